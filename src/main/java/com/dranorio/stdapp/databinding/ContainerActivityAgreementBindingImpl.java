/*
 * Maps the root view and the three views with ids onto the base binding's fields, then tracks
 * whether a rebind is pending with a single flag word. invalidateAll sets the word and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. The
 * constructor maps the views, tags the root and invalidates once, so one binding pass is pending
 * before first use.
 */
package com.dranorio.stdapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranorio.stdapp.R;

/**
 * Implementation for the agreement screen. It has no variables, so binding only clears the dirty
 * flags.
 */
@SuppressWarnings("unused")
public class ContainerActivityAgreementBindingImpl extends ContainerActivityAgreementBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        // Slot 0 is the root LinearLayout; the three views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_agreement, 1);
        sViewsWithIds.put(R.id.btn_dis_agree, 2);
        sViewsWithIds.put(R.id.btn_agree, 3);
    }

    private final LinearLayout mboundView0;

    public ContainerActivityAgreementBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContainerActivityAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds, in the super constructor's argument order.
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag, which mapping read, is cleared here; setRootTag then links the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock matters because hasPendingBindings and executeBindings read and clear this
            // same word.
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
        // Every id is reported as set, yet nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 local fields, so no field change ever leads to a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
