/*
 * Declares the typed entry points for the my_menu_view layout: every inflate and bind factory
 * passes R.layout.my_menu_view to ViewDataBinding, and the library builds the concrete
 * MyMenuViewBindingImpl for that layout id. Callers then hand a MyMenuViewModel to setViewModel,
 * which the concrete class implements.
 */
package com.dranorio.mine2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranorio.mine2.R;
import com.dranorio.mine2.view.MyMenuViewModel;

/**
 * Abstract binding for my_menu_view. Its views are found by slot only, so it exposes no view fields.
 */
@SuppressWarnings("unused")
public abstract class MyMenuViewBinding extends ViewDataBinding {


    /**
     * Set by the concrete setViewModel and read back by getViewModel; null means no model is
     * bound.
     */
    @Bindable
    protected MyMenuViewModel mViewModel;


    /**
     * The Impl passes 4, one slot for each of icUrl, title, secondTitle and bgUrl.
     */
    protected MyMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MyMenuViewModel viewModel);

    @Nullable
    public MyMenuViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it; root and
        // attachToRoot keep their usual LayoutInflater meaning.
        return (MyMenuViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_menu_view, root, attachToRoot, component);
    }

    @NonNull
    public static MyMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout root's layout_ attributes are not applied, so this suits a
        // view that code adds to a container later.
        return (MyMenuViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_menu_view, null, false, component);
    }

    public static MyMenuViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from my_menu_view for the cast to hold.
        return (MyMenuViewBinding) ViewDataBinding.bind(component, view, R.layout.my_menu_view);
    }

}
