/*
 * Declares the typed handle to the version_name view of activity_version_info, plus static
 * factories that return a binding for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind with
 * R.layout.activity_version_info, casting the result to this type. Those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dranorio.mine2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranorio.mine2.R;

/**
 * Abstract binding for activity_version_info: the version text.
 */
@SuppressWarnings("unused")
public abstract class ActivityVersionInfoBinding extends ViewDataBinding {

    /**
     * VersionInfoActivity writes the formatted version name into this view.
     */
    public final TextView versionName;


    /**
     * The Impl passes 0: the layout observes nothing.
     */
    protected ActivityVersionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView versionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionName = versionName;
    }

    /**
     * attachToRoot true adds the inflated root to root; false only takes root's layout params.
     */
    @NonNull
    public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVersionInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_version_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached.
     */
    @NonNull
    public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVersionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVersionInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_version_info, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_version_info.
     */
    public static ActivityVersionInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVersionInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVersionInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_version_info);
    }

}
