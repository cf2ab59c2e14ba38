/*
 * Exposes the three ImageViews of the pintu_activity_pintu_begin layout as typed fields, and
 * offers static entry points that inflate that layout or bind a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding with this layout id fixed, then casts
 * the result to this abstract type. The overloads without a component pass DataBindingUtil's
 * default component. The constructor only stores the views it is handed; the concrete subclass
 * finds them in the view tree and passes them in.
 */
package com.dranorio.pintu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranorio.pintu.R;

@SuppressWarnings("unused")
public abstract class PintuActivityPintuBeginBinding extends ViewDataBinding {

    public final ImageView back;
    public final ImageView begin;
    public final ImageView pintuSrc;


    /**
     * _localFieldCount is the number of observable slots the subclass needs, and it is passed
     * straight to ViewDataBinding. The three views are assigned once here and never reassigned.
     */
    protected PintuActivityPintuBeginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ImageView begin, ImageView pintuSrc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.begin = begin;
        this.pintuSrc = pintuSrc;
    }

    @NonNull
    public static PintuActivityPintuBeginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any binding adapters come from whatever DataBindingUtil
        // has set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PintuActivityPintuBeginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the library picks the binding class from the layout id, which is
        // fixed to this layout.
        return (PintuActivityPintuBeginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pintu_activity_pintu_begin, root, attachToRoot,
                component);
    }

    @NonNull
    public static PintuActivityPintuBeginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PintuActivityPintuBeginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so the root's layout params are not resolved against a container
        // and the view is not attached.
        return (PintuActivityPintuBeginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pintu_activity_pintu_begin, null, false, component);
    }

    public static PintuActivityPintuBeginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PintuActivityPintuBeginBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id on a view that is already inflated, rather than
        // inflating a new tree.
        return (PintuActivityPintuBeginBinding) ViewDataBinding.bind(component, view, R.layout.pintu_activity_pintu_begin);
    }

}
