/*
 * Declares typed access to the activity_coloring layout: the coloring canvas, color picker and
 * selector views, tool buttons, two frames with their labels, and a bottom toolbar. It also holds
 * a bindable ColoringViewModel, which subclasses set through setViewModel and which getViewModel
 * reads back. The static inflate and bind overloads work as in other bindings. Those without a
 * component use DataBindingUtil's default one, and all of them end in ViewDataBinding's
 * inflateInternal or bind with the activity_coloring layout id.
 */
package com.dranorio.tianse.databinding;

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

import com.dranorio.tianse.R;
import com.dranorio.tianse.coloring.ColoringViewModel;
import com.dranorio.tianse.view.ColorPickView;
import com.dranorio.tianse.view.ColorSelectView;
import com.dranorio.tianse.view.ColourImageView;

public abstract class ActivityColoringBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomTool;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final ColourImageView colorImageView;

  @NonNull
  public final ImageView colorPan;

  @NonNull
  public final ColorPickView colorPick;

  @NonNull
  public final FrameLayout colors;

  @NonNull
  public final ColorSelectView currentColor;

  @NonNull
  public final FrameLayout lyColoring;

  @NonNull
  public final FrameLayout lyOginal;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ImageView toggleBottom;

  @NonNull
  public final TextView tvColoringPic;

  @NonNull
  public final TextView tvOginalPic;

  @Bindable
  protected ColoringViewModel mViewModel;

  /**
   * The subclass passes views in exactly this order, so changing the order or the types must be
   * matched in the caller.
   */
  protected ActivityColoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout bottomTool, ImageView btnClear, ImageView btnDel,
      ImageView btnUndo, ColourImageView colorImageView, ImageView colorPan,
      ColorPickView colorPick, FrameLayout colors, ColorSelectView currentColor,
      FrameLayout lyColoring, FrameLayout lyOginal, ImageView save, ImageView toggleBottom,
      TextView tvColoringPic, TextView tvOginalPic) {
    // The parent constructor runs first, then each final field is assigned once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomTool = bottomTool;
    this.btnClear = btnClear;
    this.btnDel = btnDel;
    this.btnUndo = btnUndo;
    this.colorImageView = colorImageView;
    this.colorPan = colorPan;
    this.colorPick = colorPick;
    this.colors = colors;
    this.currentColor = currentColor;
    this.lyColoring = lyColoring;
    this.lyOginal = lyOginal;
    this.save = save;
    this.toggleBottom = toggleBottom;
    this.tvColoringPic = tvColoringPic;
    this.tvOginalPic = tvOginalPic;
  }

  /**
   * Subclasses store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ColoringViewModel viewModel);

  @Nullable
  public ColoringViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityColoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes root and attachToRoot on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityColoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding to this type for the activity_coloring layout.
    return ViewDataBinding.<ActivityColoringBinding>inflateInternal(inflater, R.layout.activity_coloring, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityColoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityColoringBinding>inflateInternal(inflater, R.layout.activity_coloring, null, false, component);
  }

  public static ActivityColoringBinding bind(@NonNull View view) {
    // Fills in the default component before binding the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityColoringBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the activity_coloring layout id and casts the result
    // to this type.
    return (ActivityColoringBinding)bind(component, view, R.layout.activity_coloring);
  }
}
