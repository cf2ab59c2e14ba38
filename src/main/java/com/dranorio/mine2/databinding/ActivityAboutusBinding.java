/*
 * Declares the typed handle to the back view and the AboutUsViewModel slot for the
 * activity_aboutus layout, plus static factories that return a binding for it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.activity_aboutus, and the result is cast to this type.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass
 * supplies setViewModel and finds the views.
 */
package com.dranorio.mine2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranorio.mine2.AboutUsViewModel;
import com.dranorio.mine2.R;

/**
 * Abstract binding for activity_aboutus. It exposes the back control and a nullable AboutUsViewModel.
 */
@SuppressWarnings("unused")
public abstract class ActivityAboutusBinding extends ViewDataBinding {

    public final TextView back;

    /**
     * Only the subclass's setViewModel writes this, and getViewModel returns it unchanged, so it
     * is null until a model is set.
     */
    @Bindable
    protected AboutUsViewModel mViewModel;


    /**
     * The Impl passes 0: the layout observes nothing.
     */
    protected ActivityAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
    }

    public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

    @Nullable
    public AboutUsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the parent only supplies layout params; with true the inflated root
     * is added to it.
     */
    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAboutusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_aboutus, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the inflated root is attached nowhere.
     */
    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAboutusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_aboutus, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_aboutus instead of inflating a new one.
     */
    public static ActivityAboutusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutusBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAboutusBinding) ViewDataBinding.bind(component, view, R.layout.activity_aboutus);
    }

}
