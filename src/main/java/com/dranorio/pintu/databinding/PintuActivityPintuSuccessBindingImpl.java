/*
 * Concrete binding for the success screen that ties three views' visibility to the view model's
 * celebriting LiveData. The constructor maps six slots, clears the tags on the root and the three
 * bound views, and calls invalidateAll. Each rebind reads celebriting, registers it as observed
 * field 0, unboxes its value and sets visibility. Dirty bits are 1 when celebriting changes, 2
 * when the model is replaced and 4 for invalidate-all, and any of them leads to the next rebind
 * re-reading the value.
 */
package com.dranorio.pintu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dranorio.pintu.BR;
import com.dranorio.pintu.PintuSuccessViewModel;
import com.dranorio.pintu.R;

@SuppressWarnings("unused")
public class PintuActivityPintuSuccessBindingImpl extends PintuActivityPintuSuccessBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with all bits set, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        // Only pintu_content (slot 4) and back (slot 5) are found by id. Slots 0 to 3 are views
        // the layout tags because they carry expressions, so those tags are cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pintu_content, 4);
        sViewsWithIds.put(R.id.back, 5);
    }

    private final FrameLayout mboundView0;

    public PintuActivityPintuSuccessBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three tagged views and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PintuActivityPintuSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves the single observable slot used for celebriting. Slots go back 5,
        // bubbles 2, lihua 1, nextPintu 3, pintuContent 4.
        super(bindingComponent, root, 1, (ImageView) bindings[5], (LinearLayout) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4]);
        // Clears the marker tags used during mapping on each expression-bound view.
        this.bubbles.setTag(null);
        this.lihua.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextPintu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4; together with bits 1 and 2 it makes up the 7 mask checked in
            // executeBindings.
            mDirtyFlags = 4L;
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
        // Only BR.viewModel is accepted; any other id returns false. An object of the wrong type
        // under that id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PintuSuccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PintuSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings re-read celebriting from the new model.
            mDirtyFlags |= 2L;
        }
        // Announces the property change to listeners, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the celebriting LiveData. Changes from any other
        // slot return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCelebriting((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCelebriting(MutableLiveData<Boolean> ViewModelCelebriting, int fieldId) {
        // A change reported for BR._all sets bit 1 and returns true so the base class schedules a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them under the lock, so a change that lands during binding
        // marks a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelCelebriting = null;
        Boolean viewModelCelebritingGetValue = null;
        PintuSuccessViewModel viewModel = mViewModel;
        int viewModelCelebritingViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCelebritingViewVISIBLEViewGONE = 0;

        // Mask 7 covers all three bits, so any trigger re-reads the value.
        if ((dirtyFlags & 7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.celebriting
                    viewModelCelebriting = viewModel.celebriting;
                }
                // Registers slot 0 even when the value is null. Replacing the model therefore
                // drops the old LiveData's observation, and LiveData updates arrive only while a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelCelebriting);

                if (viewModelCelebriting != null) {
                    // getValue is null before any value is posted, and safeUnbox turns null into
                    // false, as does a missing model.
                    viewModelCelebritingGetValue = viewModelCelebriting.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.celebriting.getValue())
                boolean celebrating = ViewDataBinding.safeUnbox(viewModelCelebritingGetValue);
            if((dirtyFlags & 7L) != 0) {
                if(celebrating) {
                        dirtyFlags |= 16L;
                        dirtyFlags |= 64L;
                }
                else {
                        dirtyFlags |= 8L;
                        dirtyFlags |= 32L;
                }
            }


            // while celebrating, the effects are shown and the next-puzzle button is hidden
            viewModelCelebritingViewGONEViewVISIBLE = (celebrating ? View.GONE : View.VISIBLE);
            // Example: true gives bubbles and lihua VISIBLE and nextPintu GONE; false or null
            // gives the opposite.
            androidxDatabindingViewDataBindingSafeUnboxViewModelCelebritingViewVISIBLEViewGONE = (celebrating ? View.VISIBLE : View.GONE);
        }
        // Views are touched only when one of the three bits was set.
        if ((dirtyFlags & 7L) != 0) {

            this.bubbles.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCelebritingViewVISIBLEViewGONE);
            this.lihua.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCelebritingViewVISIBLEViewGONE);
            this.nextPintu.setVisibility(viewModelCelebritingViewGONEViewVISIBLE);
        }
    }
}
