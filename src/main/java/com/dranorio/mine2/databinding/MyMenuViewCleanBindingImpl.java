/*
 * Keeps a my_menu_view_clean row in step with a MyMenuViewCleanViewModel: an icon and two texts
 * show its icUrl, title and cache LiveData. Setters and LiveData changes only mark bits in
 * mDirtyFlags and ask for a rebind. executeBindings later swaps those bits out under the lock,
 * re-reads each LiveData whose mask matches, re-registers it on its slot and writes the value to
 * its view. onFieldChange turns a slot's change back into that field's bit, so, for example, a new
 * cache value redraws only the cache text.
 */
package com.dranorio.mine2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dranorio.mine2.BR;
import com.dranorio.mine2.view.MyMenuViewCleanViewModel;

@SuppressWarnings("unused")
public class MyMenuViewCleanBindingImpl extends MyMenuViewCleanBinding {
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
        flag 2 (0x4L): viewModel.cache
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    static {
        sIncludes = null;
        // Every bound view is found by its binding_<slot> tag, so no view needs an id here.
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    /**
     * mboundView1 shows icUrl, mboundView2 the title and mboundView3 the cache text.
     */
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public MyMenuViewCleanBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are the root, the icon, the title and the cache size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MyMenuViewCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: icUrl, title and cache.
        super(bindingComponent, root, 3);
        // Each bound view's binding tag is cleared once captured, leaving its tag free.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks for it.
        setRootTag(root);
        // Called before any model exists, so the first pass sets null on the icon and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 belongs to every field mask (0x19, 0x1a, 0x1c), so this one bit forces all
            // three fields to be re-read.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero until executeBindings takes the flags.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, since this layout declares only viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((MyMenuViewCleanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyMenuViewCleanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 also sits in every field mask: binding a new model, or null, refreshes and
            // re-registers icUrl, title and cache together.
            mDirtyFlags |= 0x8L;
        }
        // Observers of the @Bindable viewModel property hear of the change; the rebind itself is
        // scheduled next.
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
                return onChangeViewModelField((MutableLiveData<String>) object, fieldId, 0x2L);
            case 2:
                // Example: a new cache string on slot 2 sets 0x4; only mask 0x1c contains it, so
                // only mboundView3 changes.
                return onChangeViewModelField((MutableLiveData<String>) object, fieldId, 0x4L);
        }
        // No other slots are registered, so nothing else triggers a rebind.
        return false;
    }

    private boolean onChangeViewModelField(MutableLiveData<String> field, int fieldId, long flag) {
        // LiveData changes arrive as BR._all; true lets the base class schedule the rebind.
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
            // Swapping the flags out in one locked step keeps a change made during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> viewModelIcUrl = null;
        String viewModelIcUrlGetValue = null;
        MutableLiveData<String> viewModelTitle = null;
        String viewModelTitleGetValue = null;
        MutableLiveData<String> viewModelCache = null;
        String viewModelCacheGetValue = null;
        // One read keeps the pass on a single model even if setViewModel runs concurrently.
        MyMenuViewCleanViewModel viewModel = mViewModel;

        // 0x1f covers all five bits, so the block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.icUrl
                    viewModelIcUrl = viewModel.icUrl;
                }
                // Called even with null, so slot 0 tracks the current model's icUrl or releases
                // the old one; LiveData is observed only once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelIcUrl);

                if (viewModelIcUrl != null) {
                    // Gives null while the LiveData has no value.
                    viewModelIcUrlGetValue = viewModelIcUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cache
                    viewModelCache = viewModel.cache;
                }
                updateLiveDataRegistration(2, viewModelCache);

                if (viewModelCache != null) {
                    viewModelCacheGetValue = viewModelCache.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null icUrl leaves the icon with no image.
            ImageViewBindingAdapter.setImageUri(this.mboundView1, viewModelIcUrlGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
        }
        // A null cache, set after a clean, shows as an empty text.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCacheGetValue);
        }
    }
}
