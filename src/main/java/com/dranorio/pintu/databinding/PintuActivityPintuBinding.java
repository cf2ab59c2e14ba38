/*
 * Abstract binding for pintu_activity_pintu. It exposes nine views as typed fields, among them a
 * JigsawRecyclerView, a loading TextView and two FrameLayouts, plus a bindable PintuViewModel
 * variable. The inflate and bind overloads all pass this layout id to ViewDataBinding and cast the
 * result; those without a component use DataBindingUtil's default. The view model sits in a
 * protected field. The subclass writes it through setViewModel, and callers read it back through
 * getViewModel.
 */
package com.dranorio.pintu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranorio.pintu.PintuViewModel;
import com.dranorio.pintu.R;
import com.dranorio.pintu.view.JigsawRecyclerView;

@SuppressWarnings("unused")
public abstract class PintuActivityPintuBinding extends ViewDataBinding {

    public final ImageView back;
    public final TextView loading;
    /**
     * Receives slot 0 from the subclass, which is the root of the inflated tree.
     */
    public final FrameLayout parent;
    public final ImageView pintuArea;
    public final FrameLayout pintuContent;
    public final LinearLayout pintuRound;
    public final ImageView preview;
    /**
     * Typed as the app's JigsawRecyclerView rather than a plain RecyclerView, so the layout must
     * declare that class for the cast in the subclass to succeed.
     */
    public final JigsawRecyclerView recyclerView;
    public final ImageView save;

    @Bindable
    protected PintuViewModel mViewModel;


    protected PintuActivityPintuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, TextView loading, FrameLayout parent, ImageView pintuArea, FrameLayout pintuContent, LinearLayout pintuRound, ImageView preview, JigsawRecyclerView recyclerView, ImageView save) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.loading = loading;
        this.parent = parent;
        this.pintuArea = pintuArea;
        this.pintuContent = pintuContent;
        this.pintuRound = pintuRound;
        this.preview = preview;
        this.recyclerView = recyclerView;
        this.save = save;
    }

    /**
     * The concrete class decides what storing a model does. For this layout it only keeps the
     * reference and asks for no rebind.
     */
    public abstract void setViewModel(@Nullable PintuViewModel viewModel);

    @Nullable
    public PintuViewModel getViewModel() {
        // Returns null until setViewModel, or setVariable with BR.viewModel, has stored a model.
        return mViewModel;
    }

    @NonNull
    public static PintuActivityPintuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PintuActivityPintuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so the library returns this layout's binding class and the cast
        // holds.
        return (PintuActivityPintuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pintu_activity_pintu, root, attachToRoot, component);
    }

    @NonNull
    public static PintuActivityPintuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PintuActivityPintuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached and its layout params are not
        // resolved against a container.
        return (PintuActivityPintuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pintu_activity_pintu, null, false, component);
    }

    public static PintuActivityPintuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PintuActivityPintuBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; no new view tree is created.
        return (PintuActivityPintuBinding) ViewDataBinding.bind(component, view, R.layout.pintu_activity_pintu);
    }

}
