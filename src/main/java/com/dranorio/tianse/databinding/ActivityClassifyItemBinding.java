/*
 * Declares typed access to the activity_classify_item layout, whose one exposed view is a
 * RecyclerView. Static inflate and bind overloads without a component fill in DataBindingUtil's
 * default component, then pass it on to ViewDataBinding's inflateInternal or bind with this
 * layout's id. Those calls build the concrete subclass that fills the field.
 */
package com.dranorio.tianse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dranorio.tianse.R;

public abstract class ActivityClassifyItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classifyRecyclerview;

  /**
   * Called only by subclasses, which pass in the RecyclerView already found in the inflated view
   * tree.
   */
  protected ActivityClassifyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView classifyRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyRecyclerview = classifyRecyclerview;
  }

  @NonNull
  public static ActivityClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and then follows the same path as the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flag go to the inflater unchanged, so attachToRoot true adds the
    // view to root.
    return ViewDataBinding.<ActivityClassifyItemBinding>inflateInternal(inflater, R.layout.activity_classify_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a parent
    // itself.
    return ViewDataBinding.<ActivityClassifyItemBinding>inflateInternal(inflater, R.layout.activity_classify_item, null, false, component);
  }

  public static ActivityClassifyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityClassifyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the view is bound as activity_classify_item, and the result is cast
    // to this type.
    return (ActivityClassifyItemBinding)bind(component, view, R.layout.activity_classify_item);
  }
}
