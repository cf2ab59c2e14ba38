/*
 * Abstract binding for pintu_activity_pintu_success. It exposes five views (back, nextPintu, the
 * content image, an ImageView named lihua and a LinearLayout of bubbles) and a bindable
 * PintuSuccessViewModel. The inflate and bind overloads pass this layout id to ViewDataBinding and
 * cast the result; those without a component use DataBindingUtil's default. The model is held in a
 * protected field. The subclass writes that field in setViewModel, which also schedules the rebind
 * that sets views' visibility from the model.
 */
package com.dranorio.pintu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranorio.pintu.PintuSuccessViewModel;
import com.dranorio.pintu.R;

@SuppressWarnings("unused")
public abstract class PintuActivityPintuSuccessBinding extends ViewDataBinding {

    public final ImageView back;
    /**
     * In the subclass, bubbles, lihua and nextPintu have their visibility driven by the model,
     * while back and pintuContent are only held for callers.
     */
    public final LinearLayout bubbles;
    public final ImageView lihua;
    public final ImageView nextPintu;
    public final ImageView pintuContent;

    @Bindable 
    protected PintuSuccessViewModel mViewModel;


    protected PintuActivityPintuSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, LinearLayout bubbles, ImageView lihua, ImageView nextPintu, ImageView pintuContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bubbles = bubbles;
        this.lihua = lihua;
        this.nextPintu = nextPintu;
        this.pintuContent = pintuContent;
    }

    /**
     * The subclass stores the model, marks it dirty, announces the property change and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable PintuSuccessViewModel ViewModel);

    @Nullable
    public PintuSuccessViewModel getViewModel() {
        // Returns null until a model has been set.
        return mViewModel;
    }

    @NonNull
    public static PintuActivityPintuSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PintuActivityPintuSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the library returns this layout's binding class and the cast
        // holds.
        return (PintuActivityPintuSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pintu_activity_pintu_success, root, attachToRoot, component);
    }

    @NonNull
    public static PintuActivityPintuSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PintuActivityPintuSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return (PintuActivityPintuSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pintu_activity_pintu_success, null, false, component);
    }

    public static PintuActivityPintuSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PintuActivityPintuSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of creating one.
        return (PintuActivityPintuSuccessBinding) ViewDataBinding.bind(component, view, R.layout.pintu_activity_pintu_success);
    }

}
