/*
 * All inflate and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.container_activity_agreement, and the result is cast to this type. The short
 * overloads only add DataBindingUtil.getDefaultComponent(). The three view fields are final and
 * are set once, from views the subclass has already found in the inflated layout.
 */
package com.dranorio.stdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranorio.stdapp.R;

/**
 * Abstract binding for the container_activity_agreement layout: the agreement text and its two
 * buttons, resolved once at construction.
 */
@SuppressWarnings("unused")
public abstract class ContainerActivityAgreementBinding extends ViewDataBinding {

    public final Button btnAgree;
    public final Button btnDisAgree;
    public final TextView textAgreement;


    /**
     * The Impl passes 0 for _localFieldCount because this layout observes nothing.
     */
    protected ContainerActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAgree, Button btnDisAgree, TextView textAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnDisAgree = btnDisAgree;
        this.textAgreement = textAgreement;
    }

    @NonNull
    public static ContainerActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContainerActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the data-binding mapper returns a binding of this type for this
        // layout id. Otherwise it throws ClassCastException.
        return (ContainerActivityAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.container_activity_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static ContainerActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContainerActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false inflates the root detached, so no parent layout params
        // are applied to it.
        return (ContainerActivityAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.container_activity_agreement, null, false, component);
    }

    public static ContainerActivityAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContainerActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists instead of inflating one, so the view must come from
        // this same layout.
        return (ContainerActivityAgreementBinding) ViewDataBinding.bind(component, view, R.layout.container_activity_agreement);
    }

}
