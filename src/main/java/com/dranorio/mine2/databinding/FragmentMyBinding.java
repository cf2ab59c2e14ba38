/*
 * Declares the typed handle to the RecyclerView in fragment_my, plus static factories that return
 * a binding for that layout. The inflate overloads end in ViewDataBinding.inflateInternal and the
 * bind overloads in ViewDataBinding.bind with R.layout.fragment_my, casting the result to this
 * type. Those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dranorio.mine2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranorio.mine2.R;

/**
 * Abstract binding for fragment_my. It holds the menu's RecyclerView and no variables.
 */
@SuppressWarnings("unused")
public abstract class FragmentMyBinding extends ViewDataBinding {

    /**
     * Slot 1 of the subclass's lookup; nothing in this binding sets an adapter or layout manager
     * on it.
     */
    public final RecyclerView recyclerView;


    /**
     * The Impl passes 0: nothing in this layout is observed.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot false the container only lends layout params.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from fragment_my.
     */
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my);
    }

}
