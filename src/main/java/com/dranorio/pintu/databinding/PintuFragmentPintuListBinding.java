/*
 * Abstract binding for pintu_fragment_pintu_list, whose only exposed view is a RecyclerView; it
 * declares no variables. The inflate and bind overloads pass this layout id to ViewDataBinding and
 * cast the result, and those without a component use DataBindingUtil's default. The constructor
 * just stores the RecyclerView it is given.
 */
package com.dranorio.pintu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranorio.pintu.R;

@SuppressWarnings("unused")
public abstract class PintuFragmentPintuListBinding extends ViewDataBinding {

    /**
     * The only view exposed; the subclass keeps the root LinearLayout privately.
     */
    public final RecyclerView recyclerView;


    /**
     * The field count is passed through to ViewDataBinding; for this layout the subclass passes 0.
     */
    protected PintuFragmentPintuListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PintuFragmentPintuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PintuFragmentPintuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the library returns this layout's binding class and the cast
        // holds.
        return (PintuFragmentPintuListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pintu_fragment_pintu_list, root, attachToRoot, component);
    }

    @NonNull
    public static PintuFragmentPintuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PintuFragmentPintuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view unattached.
        return (PintuFragmentPintuListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pintu_fragment_pintu_list, null, false, component);
    }

    public static PintuFragmentPintuListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PintuFragmentPintuListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view rather than inflating a new one.
        return (PintuFragmentPintuListBinding) ViewDataBinding.bind(component, view, R.layout.pintu_fragment_pintu_list);
    }

}
