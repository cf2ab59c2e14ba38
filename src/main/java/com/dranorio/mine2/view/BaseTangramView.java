/*
 * Base for Tangram cell views that inflate a data-binding layout into themselves and serve as
 * their own lifecycle owner and ViewModel store. The constructor gets the subclass's ViewModel
 * from that store, inflates the subclass's layout and hands the ViewModel to the binding. Tangram
 * then drives the lifecycle: binding a cell moves it to RESUMED, and unbinding moves it back to
 * CREATED.
 */
package com.dranorio.mine2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

public abstract class BaseTangramView<T extends ViewModel, U extends ViewDataBinding>
        extends LinearLayout
        implements ITangramViewLifeCycle, LifecycleOwner, ViewModelStoreOwner {

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public final T viewModel;

    public final U binding;

    /**
     * One store per view, so each view instance gets its own ViewModel instead of sharing one with
     * other cells.
     */
    private final ViewModelStore viewModelStore;

    public BaseTangramView(Context context) {
        this(context, null);
    }

    public BaseTangramView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTangramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BaseTangramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // The store must be assigned before ViewModelProvider(this) below, because the provider
        // reads it through getViewModelStore.
        viewModelStore = new ViewModelStore();

        // getViewModelType, getLayoutId and setDatabindViewModel run inside this super
        // constructor, before any subclass field initializer, so overrides must not rely on
        // subclass fields.
        Class<T> cls = getViewModelType();

        viewModel = new ViewModelProvider(this).get(cls);

        // Inflated with attachToRoot true, so the layout's root becomes a child of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true);

        // With this owner, LiveData in the layout updates the views only while the state is at
        // least STARTED, which postBindView brings about.
        binding.setLifecycleOwner(this);

        setDatabindViewModel();


        /**
         * 1.设置阴影
         * 2.设置默认内边距
         */
        setElevation(0.0f);
        // Runs after super, so it overrides any elevation or padding given by XML attributes or
        // style.
        setPadding(0, 0, 0, 0);

    }

    protected abstract void setDatabindViewModel();

    protected abstract Class<T> getViewModelType();


    public abstract int getLayoutId();

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }


    @Override
    public void cellInited(BaseCell baseCell) {

    }

    @Override
    public void postBindView(BaseCell baseCell) {
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    public void postUnBindView(BaseCell baseCell) {
        // CREATED makes the binding's observers inactive but keeps them for the next bind, since
        // the recycled view is bound again. Clearing the store calls onCleared. The final
        // viewModel field keeps the same, now cleared, instance.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        viewModelStore.clear();
    }
}
