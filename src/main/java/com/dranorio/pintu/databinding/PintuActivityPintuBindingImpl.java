/*
 * Concrete binding for the main puzzle layout. mapBindings fills nine slots by view id, with the
 * root FrameLayout in slot 0, and the constructor passes them to the parent in its parameter
 * order. A PintuViewModel can be set through setViewModel, or through setVariable with
 * BR.viewModel. No expression reads the model, so storing it changes no view and requests no
 * rebind, and executeBindings only clears the dirty flag.
 */
package com.dranorio.pintu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranorio.pintu.BR;
import com.dranorio.pintu.PintuViewModel;
import com.dranorio.pintu.R;
import com.dranorio.pintu.view.JigsawRecyclerView;

@SuppressWarnings("unused")
public class PintuActivityPintuBindingImpl extends PintuActivityPintuBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        // Ids take slots 1 to 8 and the root takes slot 0, hence the 9 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.save, 2);
        sViewsWithIds.put(R.id.pintu_round, 3);
        sViewsWithIds.put(R.id.pintu_area, 4);
        sViewsWithIds.put(R.id.pintu_content, 5);
        sViewsWithIds.put(R.id.preview, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.loading, 8);
    }

    public PintuActivityPintuBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PintuActivityPintuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping by slot: back 1, save 2, pintuRound 3, pintuArea 4, pintuContent 5, preview 6,
        // recyclerView 7, loading 8, and parent 0, the root.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[8], (FrameLayout) bindings[0], (ImageView) bindings[4], (FrameLayout) bindings[5], (LinearLayout) bindings[3], (ImageView) bindings[6], (JigsawRecyclerView) bindings[7], (ImageView) bindings[2]);
        // parent is the root here, so its marker tag is cleared before setRootTag stores this
        // binding on it.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the invalidate-all bit, value 2, which keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 2L;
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted; for any other id nothing is stored and false is returned.
        // An object of the wrong type under that id throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PintuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PintuViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set, no property change is announced and no
        // rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
