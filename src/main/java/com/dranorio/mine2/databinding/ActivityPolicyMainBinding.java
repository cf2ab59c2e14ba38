/*
 * Declares typed handles to the privacy_policy and service_agreement views of
 * activity_policy_main, plus static factories that return a binding for that layout. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * both with R.layout.activity_policy_main, and cast the result to this type. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). There is no variable to set.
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
 * Abstract binding for activity_policy_main: the two document entries.
 */
@SuppressWarnings("unused")
public abstract class ActivityPolicyMainBinding extends ViewDataBinding {

    /**
     * Slot 1 of the subclass's lookup; serviceAgreement is slot 2.
     */
    public final TextView privacyPolicy;
    public final TextView serviceAgreement;


    /**
     * The Impl passes 0: the layout observes nothing.
     */
    protected ActivityPolicyMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView privacyPolicy, TextView serviceAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyPolicy = privacyPolicy;
        this.serviceAgreement = serviceAgreement;
    }

    /**
     * With attachToRoot false the parent only lends layout params to the inflated root.
     */
    @NonNull
    public static ActivityPolicyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPolicyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPolicyMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_policy_main, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityPolicyMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPolicyMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPolicyMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_policy_main, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_policy_main.
     */
    public static ActivityPolicyMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPolicyMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPolicyMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_policy_main);
    }

}
