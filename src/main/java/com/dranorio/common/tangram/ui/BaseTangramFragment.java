/*
 * Base fragment that builds a Tangram engine on a subclass-supplied RecyclerView, fills it from a
 * local JSON asset, and links a SmartRefreshLayout to card views over EventBus. Pulling or loading
 * more posts a new T with refreshType set; cards answer by posting T with finishRefresh or
 * noMoreData, which this fragment turns into calls on the refresh layout. In onCreate and onResume
 * it posts its Lifecycle and ViewModelStore as a sticky T so cards can pick them up. In onDestroy
 * it posts a destroy event and removes that sticky event if it is still its own.
 */
package com.dranorio.common.tangram.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.CardSupport;
import com.dranorio.common.Utils;
import com.dranorio.common.ad.AdvBannerView;
import com.dranorio.common.ad.AdvNormalView;
import com.dranorio.common.tangram.BaseLazyFragment;
import com.dranorio.common.tangram.CellClickSupport;
import com.dranorio.common.tangram.RxOnClickListener;
import com.dranorio.common.tangram.eventbus.EventRefresh;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseTangramFragment<T extends EventRefresh> extends BaseLazyFragment implements RxOnClickListener {
    /**
     * Asset name pattern filled with createBizDomain(): a domain of "home" gives
     * "local_home.json".
     */
    private static final String LOCAL_TEMPLATE = "local_%s.json";
    SmartRefreshLayout mRefreshLayout;
    RecyclerView recyclerView;
    private JSONObject mTemplate;
    private TangramEngine mEngine;
    private ProgressBar mProgressBar;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRefreshLayout = getRefreshLayout();
        recyclerView = getRecyclerView();
        initLoadingView();
        // Cells must be registered on the builder before build(), and the engine has to be bound
        // to the RecyclerView before loadTemplate hands it data.
        TangramBuilder.InnerBuilder builder = TangramBuilder.newInnerBuilder(getContext());
        builder.registerCell(AdvNormalView.class.getSimpleName(),
                AdvNormalView.class);
        builder.registerCell(AdvBannerView.class.getSimpleName(),
                AdvBannerView.class);
        registerCell(builder);//其他类型的解析器注册；
        mEngine = builder.build();
        // Paints every card's background view white.
        mEngine.register(CardSupport.class, new CardSupport() {
            @Override
            public void onBindBackgroundView(@NonNull View view, @NonNull Card card) {
                view.setBackgroundColor(Color.WHITE);
            }
        });
        mEngine.bindView(recyclerView);
        mEngine.addSimpleClickSupport(new CellClickSupport(this));
        loadTemplate();
        initSmartRefresh();
    }

    /**
     * 初始化SmartRefresh；
     */
    private void initSmartRefresh() {
        // Without a refresh layout no listeners are set, so this fragment never posts refresh or
        // load-more events.
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            try {
                T t = getTInstance();
                // Cards whose T class matches call onRefresh; the fragment's own handlers also get
                // this event but ignore it because finishRefresh and noMoreData are 0.
                t.refreshType = 1;
                EventBus.getDefault().post(t);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Fragment.InstantiationException e) {
                e.printStackTrace();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            try {
                T t = getTInstance();
                // refreshType 2 makes matching cards call onLoadMore.
                t.refreshType = 2;
                EventBus.getDefault().post(t);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Fragment.InstantiationException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 注册子类需要的cell类型，在builder构建引擎之前调用
     */
    protected abstract void registerCell(TangramBuilder.InnerBuilder innerBuilder);

    protected abstract RecyclerView getRecyclerView();

    protected abstract SmartRefreshLayout getRefreshLayout();

    /***
     * 各种cell的点击
     */
    @Override
    public void onClick(View view, BaseCell cell, int type) {

    }
    /**
     * Same reflective lookup as in BaseCardView: a new T built from the direct superclass's type
     * argument, or null when there is none or construction fails.
     */
    public T getTInstance() throws IllegalAccessException, Fragment.InstantiationException {
        Type type = getClass().getGenericSuperclass();
        T entity = null;
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            if (types != null && types.length > 0) {
                Class<T> class_t = (Class<T>) types[0];
                try {
                    entity = class_t.newInstance();
                } catch (java.lang.InstantiationException e) {
                    e.printStackTrace();
                }
            }
        }
        return entity;
    }
    /**
     * T erases to EventRefresh, so EventBus hands this fragment the events of every subclass; only
     * those of its own T class are meant for it.
     */
    private boolean isOwnEvent(EventRefresh t) {
        Type type = getClass().getGenericSuperclass();
        return type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments()[0] == t.getClass();
    }
    /**
     * 加载本地存储的模板数据
     */
    protected void loadTemplate() {
        loadLocalTemplate();//本地版本
    }

    private void loadLocalTemplate() {
        // Returning here leaves mTemplate null and the engine without data.
        if (getContext() == null) return;
        String local_configs = new String(Utils.getAssertsFile(getContext(), String.format(LOCAL_TEMPLATE, createBizDomain())));

        // An empty asset leaves the engine without data; malformed JSON is caught below with the
        // same result.
        if (!TextUtils.isEmpty(local_configs)) {
            try {
                mTemplate = new JSONObject(local_configs);
                loadMakeupData();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void loadMakeupData() throws JSONException {
        setData();
    }

    private void setData() throws JSONException {
        // The asset must hold a top-level "template" array; a missing key throws JSONException,
        // which loadLocalTemplate catches.
        mEngine.setData(mTemplate.getJSONArray("template"));
    }

    protected abstract String createBizDomain();

    private void initLoadingView() {
        // The bar starts hidden and is added centered over the activity's content, so
        // getActivity() must be non-null here.
        mProgressBar = new ProgressBar(getContext());
        mProgressBar.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        getActivity().addContentView(mProgressBar, params);
    }

    /******************************** 处理刷新后，流程的处理; ******************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshFinished(T t) {
        //刷新结束进行回调；
        if (t.finishRefresh == 1 && mRefreshLayout != null && isOwnEvent(t)) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoMoreData(T t) {
        if (t.noMoreData == 1 && mRefreshLayout != null && isOwnEvent(t)) {
            // Marks the footer as out of data and ends the current load-more in that state.
            mRefreshLayout.setNoMoreData(true);
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
    /***
     * 注册eventbus，并发送带有生命周期和ViewModelStore的粘性事件。
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //eventbus
        EventBus.getDefault().register(this);
        try {
            T t = getTInstance();
            t.viewModelStore = getViewModelStore();
            t.lifecycle = getLifecycle();
            // postSticky keeps one event per class, so this replaces any earlier sticky T and
            // reaches cards registered now or later.
            EventBus.getDefault().postSticky(t);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Fragment.InstantiationException e) {
            e.printStackTrace();
        }
    }

    /***
     * 根据postSticky，完成对EventRefresh子类赋值；
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            T t = getTInstance();
            t.viewModelStore = getViewModelStore();
            t.lifecycle = getLifecycle();
            // Reposting on resume restores this fragment's lifecycle and store as the sticky T
            // after another fragment with the same T class replaced it.
            EventBus.getDefault().postSticky(t);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Fragment.InstantiationException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            T t = getTInstance();
            t.destory=1;
            // Cards of the same T unregister when destory is 1.
            EventBus.getDefault().post(t);
            // The sticky event holds this fragment's lifecycle and store, so it goes with the
            // fragment unless a newer fragment of the same T has replaced it.
            EventRefresh sticky = EventBus.getDefault().getStickyEvent(t.getClass());
            // Identity comparison on the lifecycle tells this fragment's event from one posted by
            // another instance.
            if (sticky != null && sticky.lifecycle == getLifecycle()) {
                EventBus.getDefault().removeStickyEvent(sticky);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Fragment.InstantiationException e) {
            e.printStackTrace();
        }
        // Unregistering last lets the destroy post above reach this fragment's handlers, which
        // ignore it.
        EventBus.getDefault().unregister(this);
    }
}
