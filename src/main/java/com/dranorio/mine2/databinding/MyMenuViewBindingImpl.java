/*
 * Keeps a my_menu_view layout in step with a MyMenuViewModel: two images and two texts show the
 * model's bgUrl, icUrl, title and secondTitle LiveData. setViewModel, invalidateAll and LiveData
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads and re-registers each field whose mask matches, and
 * pushes the values into the views. onFieldChange maps each registered LiveData slot back to its
 * own bit, so a change to one field refreshes just its view.
 */
package com.dranorio.mine2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dranorio.mine2.BR;
import com.dranorio.mine2.view.MyMenuViewModel;

@SuppressWarnings("unused")
public class MyMenuViewBindingImpl extends MyMenuViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, so the first executeBindings applies every value.
     */
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.icUrl
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.secondTitle
        flag 3 (0x8L): viewModel.bgUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    static {
        sIncludes = null;
        // Every bound view is found by its binding_<slot> tag, so no view needs an id here.
        sViewsWithIds = null;
    }

    private final FrameLayout mboundView0;
    /**
     * mboundView1 shows bgUrl and mboundView2 shows icUrl; mboundView3 and mboundView4 show title
     * and secondTitle.
     */
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    public MyMenuViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root, the background, the icon and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MyMenuViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: icUrl, title, secondTitle and bgUrl.
        super(bindingComponent, root, 4);
        // Clearing each binding tag once its view is captured leaves the view's tag free.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding and bind can find
        // it later.
        setRootTag(root);
        // Runs before any model is set, so the first pass binds null values to all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every field mask (0x31, 0x32, 0x34, 0x38), so this single bit makes
            // the next pass re-read all four fields; it replaces the flags rather than adding to
            // them.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or LiveData change until executeBindings clears the
            // flags.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout declares no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((MyMenuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is also in every field mask, so a new model, or null, re-reads and re-registers
            // all four LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of the @Bindable viewModel property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot registered by updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelField((MutableLiveData<String>) object, fieldId, 0x1L);
            case 1:
                // Example: a new title value comes in on slot 1 and sets 0x2; of the masks in
                // executeBindings only 0x32 contains it, so only mboundView3 is updated.
                return onChangeViewModelField((MutableLiveData<String>) object, fieldId, 0x2L);
            case 2:
                return onChangeViewModelField((MutableLiveData<String>) object, fieldId, 0x4L);
            case 3:
                return onChangeViewModelField((MutableLiveData<String>) object, fieldId, 0x8L);
        }
        // An unknown slot reports no change, so nothing is rebound.
        return false;
    }

    private boolean onChangeViewModelField(MutableLiveData<String> field, int fieldId, long flag) {
        // A LiveData change arrives as BR._all. Returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that lands during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelIcUrl = null;
        String viewModelIcUrlGetValue = null;
        MutableLiveData<String> viewModelTitle = null;
        String viewModelTitleGetValue = null;
        MutableLiveData<String> viewModelSecondTitle = null;
        String viewModelSecondTitleGetValue = null;
        MutableLiveData<String> viewModelBgUrl = null;
        String viewModelBgUrlGetValue = null;
        // Read once so the whole pass works on one model even if setViewModel runs meanwhile.
        MyMenuViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.icUrl
                    viewModelIcUrl = viewModel.icUrl;
                }
                // Runs even when the field is null, so slot 0 follows the current model's icUrl or
                // drops the old one; LiveData is observed only while the binding has a lifecycle
                // owner.
                updateLiveDataRegistration(0, viewModelIcUrl);

                if (viewModelIcUrl != null) {
                    // A LiveData with no value yet gives null, as does a missing model or field.
                    viewModelIcUrlGetValue = viewModelIcUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondTitle
                    viewModelSecondTitle = viewModel.secondTitle;
                }
                updateLiveDataRegistration(2, viewModelSecondTitle);

                if (viewModelSecondTitle != null) {
                    viewModelSecondTitleGetValue = viewModelSecondTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bgUrl
                    viewModelBgUrl = viewModel.bgUrl;
                }
                updateLiveDataRegistration(3, viewModelBgUrl);

                if (viewModelBgUrl != null) {
                    viewModelBgUrlGetValue = viewModelBgUrl.getValue();
                }
            }
        }
        // android:src="@{viewModel.bgUrl}" and "@{viewModel.icUrl}" go through the adapters'
        // String-to-Uri setter.
        if ((dirtyFlags & 0x38L) != 0) {
            // mboundView1 is the background image; a null string leaves it with no image.
            ImageViewBindingAdapter.setImageUri(this.mboundView1, viewModelBgUrlGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ImageViewBindingAdapter.setImageUri(this.mboundView2, viewModelIcUrlGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null title shows as empty text.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelSecondTitleGetValue);
        }
    }
}
