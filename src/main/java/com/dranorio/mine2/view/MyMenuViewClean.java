/*
 * Menu row cell for clearing the cache: it shows an icon, a title and the current cache size, and
 * blanks the size when a CleanEvent arrives on the EventBus. Each bind reads the size afresh
 * through CleanCacheUtil and puts it in the ViewModel. The subscription is kept while the view is
 * attached to a window.
 */
package com.dranorio.mine2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.dranorio.common.AppGlobals;
import com.dranorio.mine2.CleanEvent;
import com.dranorio.mine2.R;
import com.dranorio.mine2.databinding.MyMenuViewCleanBinding;
import com.dranorio.mine2.util.CleanCacheUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMenuViewClean extends BaseTangramView<MyMenuViewCleanViewModel, MyMenuViewCleanBinding> {
    public MyMenuViewClean(Context context) {
        this(context, null);
    }

    public MyMenuViewClean(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyMenuViewClean(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MyMenuViewClean(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void setDatabindViewModel() {
        binding.setViewModel(viewModel);
    }

    @Override
    protected Class<MyMenuViewCleanViewModel> getViewModelType() {
        return MyMenuViewCleanViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_menu_view_clean;
    }

    @Override
    public void cellInited(BaseCell baseCell) {
        super.cellInited(baseCell);
        setOnClickListener(baseCell);
    }

    @Override
    public void postBindView(BaseCell baseCell) {
        super.postBindView(baseCell);
        // Repeated on each bind because a recycled view may now show a different cell.
        setOnClickListener(baseCell);

        String icon = baseCell.optStringParam("icon");
        String title = baseCell.optStringParam("title");
        //获取缓存大小
        String cache = CleanCacheUtil.getTotalCacheSize(AppGlobals.getApplication());
        // 注册 EventBus 订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (!TextUtils.isEmpty(icon)) {
            viewModel.icUrl.setValue(icon);
        }
        if (!TextUtils.isEmpty(title)) {
            viewModel.title.setValue(title);
        }
        // Only null is skipped; an empty string still replaces the shown size.
        if (cache != null){
            viewModel.cache.setValue(cache);
        }

    }
    //    eventBus 清除缓存
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cacheSizeSetting(CleanEvent cleanEvent) {
        // Cleared to null here; the next bind puts in a freshly computed size.
        viewModel.cache.setValue(null);
    }

    // Registered while shown, so that the bus does not keep a row, and its activity, that is gone.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // postBindView may have registered already; the check keeps this from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }


}
