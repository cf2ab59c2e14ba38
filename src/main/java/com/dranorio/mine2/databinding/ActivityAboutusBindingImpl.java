/*
 * Binds the activity_aboutus layout with nothing to observe: construction maps the root and back
 * views into slots, and setViewModel only stores the model. The dirty flags are the only state.
 * invalidateAll sets them, hasPendingBindings reports them and executeBindings just clears them,
 * each under the binding's own lock.
 */
package com.dranorio.mine2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranorio.mine2.AboutUsViewModel;
import com.dranorio.mine2.BR;
import com.dranorio.mine2.R;

@SuppressWarnings("unused")
public class ActivityAboutusBindingImpl extends ActivityAboutusBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so a rebind is pending from creation.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        // The back control is slot 1. Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
    }

    private final LinearLayout mboundView0;

    public ActivityAboutusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots are the root plus back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityAboutusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the view mapBindings found for R.id.back; a view of another type there
        // makes this cast throw ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Replaces the initial -1 with 2L and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Runs outside the lock: requestRebind schedules executeBindings for later rather than
        // running it now.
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
        // Any id other than BR.viewModel returns false, telling the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((AboutUsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AboutUsViewModel ViewModel) {
        // Only stores the model: the layout reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered and every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to apply. Zeroing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
