/*
 * Provides the typed factories for the my_menu_view_clean layout: each inflate and bind overload
 * hands R.layout.my_menu_view_clean to ViewDataBinding, which creates the matching
 * MyMenuViewCleanBindingImpl. A MyMenuViewCleanViewModel is bound afterwards through setViewModel,
 * declared here and implemented by the concrete class.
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
import com.dranorio.mine2.view.MyMenuViewCleanViewModel;

/**
 * Abstract binding for my_menu_view_clean. Its views are found by slot only, so it exposes no view
 * fields.
 */
@SuppressWarnings("unused")
public abstract class MyMenuViewCleanBinding extends ViewDataBinding {


    /**
     * Holds the bound model for getViewModel; the concrete setViewModel writes it, and null means
     * none.
     */
    @Bindable
    protected MyMenuViewCleanViewModel mViewModel;


    /**
     * The Impl passes 3, one slot for each of icUrl, title and cache.
     */
    protected MyMenuViewCleanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MyMenuViewCleanViewModel viewModel);

    @Nullable
    public MyMenuViewCleanViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyMenuViewCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyMenuViewCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and casts the binding the library creates for its id; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return (MyMenuViewCleanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_menu_view_clean, root, attachToRoot, component);
    }

    @NonNull
    public static MyMenuViewCleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyMenuViewCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's layout_ attributes are ignored until the view
        // is placed in a container by code.
        return (MyMenuViewCleanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_menu_view_clean, null, false, component);
    }

    public static MyMenuViewCleanBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyMenuViewCleanBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from my_menu_view_clean, or the cast does not hold.
        return (MyMenuViewCleanBinding) ViewDataBinding.bind(component, view, R.layout.my_menu_view_clean);
    }

}
