/*
 * Resolves this module's data-binding layouts. getDataBinder turns an R.layout id into a local
 * constant, checks the root view's tag string, and constructs the matching BindingImpl.
 * getLayoutId and convertBrIdToString do the reverse lookups, from tag strings and from BR ids.
 * Layouts and ids this mapper does not know give null or 0. The lookup tables are static and are
 * filled once, when their classes load.
 */
package com.dranorio.tianse;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranorio.tianse.databinding.ActivityClassifyItemBindingImpl;
import com.dranorio.tianse.databinding.ActivityColoringBindingImpl;
import com.dranorio.tianse.databinding.ActivitySavePicBindingImpl;
import com.dranorio.tianse.databinding.FragmentClassifyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes. Layouts from other modules resolve through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These constants only tell the switch cases apart. They are not resource ids and are never
   * returned to callers.
   */
  private static final int LAYOUT_ACTIVITYCLASSIFYITEM = 1;

  private static final int LAYOUT_ACTIVITYCOLORING = 2;

  private static final int LAYOUT_ACTIVITYSAVEPIC = 3;

  private static final int LAYOUT_FRAGMENTCLASSIFY = 4;

  /**
   * Maps R.layout ids to the local constants 1 to 4. SparseIntArray returns 0 for unknown ids, so
   * the constants must start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify_item, LAYOUT_ACTIVITYCLASSIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coloring, LAYOUT_ACTIVITYCOLORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_pic, LAYOUT_ACTIVITYSAVEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not one of this module's, so null is returned for another mapper to
    // handle.
    if(localizedLayoutId > 0) {
      // Data binding tags the root of each processed layout with a string like
      // "layout/fragment_classify_0". An untagged root means the view was not inflated through
      // data binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLASSIFYITEM: {
          // The _0 suffix is the only variant listed for this layout, so any other tag on the same
          // layout id throws instead of binding.
          if ("layout/activity_classify_item_0".equals(tag)) {
            return new ActivityClassifyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classify_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLORING: {
          if ("layout/activity_coloring_0".equals(tag)) {
            return new ActivityColoringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coloring is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEPIC: {
          if ("layout/activity_save_pic_0".equals(tag)) {
            return new ActivitySavePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFY: {
          if ("layout/fragment_classify_0".equals(tag)) {
            return new FragmentClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds several root views, so after the tag check this always returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as the single-view overload, so a known id with an untagged first
    // view still throws before reaching the empty switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse lookup from tag string to R.layout id. A null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives 0 rather than unboxing null, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the dependent modules' mappers: the base adapters library and the common module.
    // Capacity 2 matches the two entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dranorio.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The ids here must agree with BR in this package: 0 is _all and 1 is viewModel.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder checks, so these two tables must be
   * edited together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_classify_item_0", R.layout.activity_classify_item);
      sKeys.put("layout/activity_coloring_0", R.layout.activity_coloring);
      sKeys.put("layout/activity_save_pic_0", R.layout.activity_save_pic);
      sKeys.put("layout/fragment_classify_0", R.layout.fragment_classify);
    }
  }
}
