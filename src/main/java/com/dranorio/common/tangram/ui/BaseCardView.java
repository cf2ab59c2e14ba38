/*
 * Base for Tangram card views that take pull-to-refresh and load-more signals over EventBus. Each
 * instance registers itself when constructed and picks up the fragment's Lifecycle and
 * ViewModelStore from the sticky event of its own T class. It calls the subclass's onRefresh or
 * onLoadMore for matching refresh events. Subclasses report completion by posting a fresh T
 * through onFinishRefresh or onFinishLoadMore, and a destroy event unregisters the card.
 */
package com.dranorio.common.tangram.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;
import com.dranorio.common.tangram.eventbus.EventRefresh;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tangram卡片的基础视图，通过eventbus接收下拉刷新和加载更多事件；
 */
public abstract class BaseCardView<T extends EventRefresh> extends LinearLayout implements ITangramViewLifeCycle, LifecycleOwner, ViewModelStoreOwner {
    /**
     * Both stay null until onEventSticky receives a matching event; getLifecycle and
     * getViewModelStore return them as they are.
     */
    private Lifecycle lifecycle;
    private ViewModelStore viewModelStore;

    public BaseCardView(Context context) {
        super(context);
        init();
    }

    public BaseCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //初始化函数：需要注册eventbus 进行刷新数据；
    private void init() {
        // Registering before doInit means that, when constructed on the main thread, an already
        // posted sticky T is delivered first, so subclass setup can see lifecycle and store.
        EventBus.getDefault().register(this);
        doInit();
    }

    public void onFinishRefresh() {
        try {
            T t = getTInstance();
            t.finishRefresh = 1;
            EventBus.getDefault().post(t);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the same finishRefresh flag as onFinishRefresh; the fragment's handler ends both
     * refresh and load-more on that flag, so one flag serves both.
     */
    public void onFinishLoadMore() {
        try {
            T t = getTInstance();
            t.finishRefresh = 1;
            EventBus.getDefault().post(t);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /***
     * 初始化方法；
     */
    public abstract void doInit();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * Sticky delivery hands a card created after the fragment's onCreate or onResume the last
     * posted event of its T class.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventSticky(T t) {
        if (!isOwnEvent(t)) {
            return;
        }
        // Null fields leave the values already held in place.
        if (t.lifecycle != null) {
            lifecycle = t.lifecycle;
        }
        if (t.viewModelStore != null) {
            viewModelStore = t.viewModelStore;
        }
    }

    /***
     * 重新加载数据、eventbus统一处理；
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(T t) {
        if (!isOwnEvent(t)) {
            return;
        }
        // After unregistering, the refresh checks below still run for this same event.
        if (t.destory== 1) {
            //页面销毁，取消注册。
            EventBus.getDefault().unregister(this);
        }
        if (t.refreshType == 1) {
            //下拉刷新：统一使用SmartRefresh进行处理；
            onRefresh();
        }
        if (t.refreshType == 2) {
            //加载更多：统一使用SmartRefresh进行处理
            onLoadMore();
        }
    }

    /***
     * 刷新；
     */
    public abstract void onRefresh();

    /***
     * 加载更多；
     */
    public abstract void onLoadMore();

    @Override
    public void postBindView(BaseCell cell) {

    }

    @Override
    public void postUnBindView(BaseCell cell) {
    }

    @Override
    public void cellInited(BaseCell cell) {
    }


    /**
     * T erases to EventRefresh, so EventBus hands this card the events of every subclass; only
     * those of this card's own T class are meant for it.
     */
    private boolean isOwnEvent(EventRefresh t) {
        Type type = getClass().getGenericSuperclass();
        // Only the direct superclass is inspected and the class must match exactly: for a card
        // declared as extends BaseCardView<NewsEvent>, a posted NewsEvent passes, while a subclass
        // of NewsEvent or an event of another class is ignored.
        return type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments()[0] == t.getClass();
    }

    public T getTInstance() throws IllegalAccessException, Fragment.InstantiationException {
        Type type = getClass().getGenericSuperclass();
        T entity = null;
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            if (types != null && types.length > 0) {
                // newInstance needs an accessible no-argument constructor; on
                // InstantiationException the result stays null, as it does when the direct
                // superclass carries no type argument.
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
}
