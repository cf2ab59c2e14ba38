/*
 * Binds the save-picture layout to a PicSaveViewModel, observing only its isSavingPic LiveData to
 * show or hide the loading view. The bits are 0x1 for an isSavingPic change, 0x2 for a replaced
 * model and 0x4 for full invalidation. setViewModel, invalidateAll and LiveData changes each set a
 * bit and request a rebind. executeBindings then maps true to View.VISIBLE, and false, null or a
 * missing model to View.GONE.
 */
package com.dranorio.tianse.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranorio.tianse.BR;
import com.dranorio.tianse.R;

public class ActivitySavePicBindingImpl extends ActivitySavePicBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 are located by id; slot 0 is the root and slot 1 is the loading view, which
    // takes a bound value.
    sViewsWithIds.put(R.id.save_pic, 2);
    sViewsWithIds.put(R.id.btn_save, 3);
    sViewsWithIds.put(R.id.btn_continue, 4);
    sViewsWithIds.put(R.id.save_pic_back, 5);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivitySavePicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps the view tree into 6 slots (0 to 5).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySavePicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 1 local field, slot 0, which observes isSavingPic.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        );
    // Only the loading view and the root get their tags cleared; the views found by id are left as
    // they are.
    this.loading.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside the 0x7 mask, so the next pass rewrites the loading visibility.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only BR.viewModel is accepted; other ids return false, and a value of the wrong type fails the
   * cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.dranorio.tianse.coloring.PicSaveViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 makes the next pass re-register the LiveData of the new model; with null, the loading
   * view ends up GONE.
   */
  public void setViewModel(@Nullable com.dranorio.tianse.coloring.PicSaveViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSavingPic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all sets bit 0x1 and returns true, which makes the base class request a rebind.
   */
  private boolean onChangeViewModelIsSavingPic(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSavingPic, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so changes arriving during this pass stay
    // pending for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsSavingPicGetValue = false;
    com.dranorio.tianse.coloring.PicSaveViewModel viewModel = mViewModel;
    int viewModelIsSavingPicViewVISIBLEViewGONE = 0;
    java.lang.Boolean viewModelIsSavingPic = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSavingPic1 = null;

    if ((dirtyFlags & 0x7L) != 0) {



      if (viewModel != null) {
        // read viewModel.isSavingPic
        viewModelIsSavingPic1 = viewModel.isSavingPic;
      }
      // Registering null when there is no model drops the observer on a previous model's
      // isSavingPic.
      updateLiveDataRegistration(0, viewModelIsSavingPic1);


      // A null model, null LiveData or null value all unbox to false, which gives View.GONE.
      if (viewModelIsSavingPic1 != null) {
        // read viewModel.isSavingPic.getValue()
        viewModelIsSavingPic = viewModelIsSavingPic1.getValue();
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSavingPic.getValue())
      viewModelIsSavingPicGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSavingPic);
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelIsSavingPicGetValue) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSavingPic.getValue()) ? View.VISIBLE : View.GONE
        viewModelIsSavingPicViewVISIBLEViewGONE = ((viewModelIsSavingPicGetValue) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The loading view is the only view this binding updates; every mask here is 0x7, so any
      // pending bit rewrites its visibility.
      this.loading.setVisibility(viewModelIsSavingPicViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
