/*
 * Resolves data-binding classes for this module's layouts. getDataBinder maps a layout resource id
 * to a small local id, checks the root view's tag against the expected variant and builds the
 * matching binding. getLayoutId and convertBrIdToString run the reverse lookups, from tag to
 * layout id and from BR id to variable name. collectDependencies supplies the mappers of the base
 * adapters library and the common module.
 */
package com.dranorio.mine2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranorio.mine2.databinding.ActivityAboutusBindingImpl;
import com.dranorio.mine2.databinding.ActivityFeedbackBindingImpl;
import com.dranorio.mine2.databinding.ActivityPolicyMainBindingImpl;
import com.dranorio.mine2.databinding.ActivityVersionInfoBindingImpl;
import com.dranorio.mine2.databinding.FragmentMyBindingImpl;
import com.dranorio.mine2.databinding.MyMenuViewBindingImpl;
import com.dranorio.mine2.databinding.MyMenuViewCleanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means a
   * layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYPOLICYMAIN = 3;

  private static final int LAYOUT_ACTIVITYVERSIONINFO = 4;

  private static final int LAYOUT_FRAGMENTMY = 5;

  private static final int LAYOUT_MYMENUVIEW = 6;

  private static final int LAYOUT_MYMENUVIEWCLEAN = 7;

  /**
   * Sized for the seven layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranorio.mine2.R.layout.activity_aboutus, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranorio.mine2.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranorio.mine2.R.layout.activity_policy_main, LAYOUT_ACTIVITYPOLICYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranorio.mine2.R.layout.activity_version_info, LAYOUT_ACTIVITYVERSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranorio.mine2.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranorio.mine2.R.layout.my_menu_view, LAYOUT_MYMENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranorio.mine2.R.layout.my_menu_view_clean, LAYOUT_MYMENUVIEWCLEAN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module looks up as 0 and falls through to return null without
    // touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag names layout and variant, so a binding cannot be chosen without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // For activity_aboutus the tag must be "layout/activity_aboutus_0"; any other tag throws
          // instead of binding the view. Each case below follows the same pattern.
          if ("layout/activity_aboutus_0".equals(tag)) {
            return new ActivityAboutusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICYMAIN: {
          if ("layout/activity_policy_main_0".equals(tag)) {
            return new ActivityPolicyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSIONINFO: {
          if ("layout/activity_version_info_0".equals(tag)) {
            return new ActivityVersionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_MYMENUVIEW: {
          if ("layout/my_menu_view_0".equals(tag)) {
            return new MyMenuViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_menu_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MYMENUVIEWCLEAN: {
          if ("layout/my_menu_view_clean_0".equals(tag)) {
            return new MyMenuViewCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_menu_view_clean is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays give null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists, so for any of this module's layouts the multi-root variant only enforces
      // the tag and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, like an unknown one, gives 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_my_0" gives R.layout.fragment_my.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0 and 1; 1 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dranorio.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized by the JVM only on first access, so each table is filled
   * when its lookup is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Values mirror the constants in BR.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Keys are the same tags that getDataBinder checks, so both stay in step with
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_aboutus_0", com.dranorio.mine2.R.layout.activity_aboutus);
      sKeys.put("layout/activity_feedback_0", com.dranorio.mine2.R.layout.activity_feedback);
      sKeys.put("layout/activity_policy_main_0", com.dranorio.mine2.R.layout.activity_policy_main);
      sKeys.put("layout/activity_version_info_0", com.dranorio.mine2.R.layout.activity_version_info);
      sKeys.put("layout/fragment_my_0", com.dranorio.mine2.R.layout.fragment_my);
      sKeys.put("layout/my_menu_view_0", com.dranorio.mine2.R.layout.my_menu_view);
      sKeys.put("layout/my_menu_view_clean_0", com.dranorio.mine2.R.layout.my_menu_view_clean);
    }
  }
}
