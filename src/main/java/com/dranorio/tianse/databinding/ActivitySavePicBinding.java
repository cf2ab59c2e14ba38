/*
 * Declares the typed view references and the inflate and bind entry points for the save-picture
 * layout, together with a PicSaveViewModel variable that subclasses bind. Every factory method
 * passes R.layout.activity_save_pic to the data binding library, which creates the matching
 * binding.
 */
package com.dranorio.tianse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranorio.tianse.R;
import com.dranorio.tianse.coloring.PicSaveViewModel;

public abstract class ActivitySavePicBinding extends ViewDataBinding {

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final ImageView savePic;

  @NonNull
  public final ImageView savePicBack;

  @Bindable
  protected PicSaveViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ActivitySavePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, Button btnSave, LinearLayout loading, ImageView savePic,
      ImageView savePicBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnSave = btnSave;
    this.loading = loading;
    this.savePic = savePic;
    this.savePicBack = savePicBack;
  }

  public abstract void setViewModel(@Nullable PicSaveViewModel viewModel);

  @Nullable
  public PicSaveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; root may be null when attaching is
   * not wanted.
   */
  @NonNull
  public static ActivitySavePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySavePicBinding>inflateInternal(inflater, R.layout.activity_save_pic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params that would come from a parent are not applied to the
   * root view.
   */
  @NonNull
  public static ActivitySavePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySavePicBinding>inflateInternal(inflater, R.layout.activity_save_pic, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static ActivitySavePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavePicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySavePicBinding)bind(component, view, R.layout.activity_save_pic);
  }
}
