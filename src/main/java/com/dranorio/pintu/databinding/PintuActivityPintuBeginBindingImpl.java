/*
 * Concrete binding for the begin layout. It walks the inflated tree once to collect views by id
 * into an array, hands the three ImageViews to the parent constructor, and keeps the root
 * FrameLayout to itself. The layout has no variables or observed fields. setVariable therefore
 * reports every id as handled, onFieldChange ignores every change, and executeBindings only clears
 * the dirty flag.
 */
package com.dranorio.pintu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranorio.pintu.R;

@SuppressWarnings("unused")
public class PintuActivityPintuBeginBindingImpl extends PintuActivityPintuBeginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings resets it.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        // Maps view ids to slots in the bindings array. Slot 0 is the root, so ids start at 1, and
        // mapBindings is given 4 slots, one more than the highest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pintu_src, 1);
        sViewsWithIds.put(R.id.begin, 2);
        sViewsWithIds.put(R.id.back, 3);
    }

    private final FrameLayout mboundView0;

    public PintuActivityPintuBeginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PintuActivityPintuBeginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go over in the parent's parameter order, not slot order: back comes from slot 3,
        // begin from 2 and pintuSrc from 1. The field count is 0 because nothing is observed.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the marker tag on the root, and setRootTag then stores this binding on the root
        // view so a later bind of that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag. Setting it makes hasPendingBindings true until the rebind
            // that requestRebind schedules has run.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled, even though the layout declares none and nothing is
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
