/*
 * Maps layout resources to binding classes for this module. A layout id is translated to a local
 * constant, the view's tag is checked, and the matching binding is created. Only
 * container_activity_agreement is known here, and other layouts return null. collectDependencies
 * lists the mappers of the other modules and libraries.
 */
package com.dranorio.stdapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranorio.stdapp.databinding.ContainerActivityAgreementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CONTAINERACTIVITYAGREEMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_activity_agreement, LAYOUT_CONTAINERACTIVITYAGREEMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, which the > 0 check treats as not handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CONTAINERACTIVITYAGREEMENT: {
          // The tag must be exactly the layout path with the suffix _0; any other tag throws
          // IllegalArgumentException instead of creating a binding.
          if ("layout/container_activity_agreement_0".equals(tag)) {
            return new ContainerActivityAgreementBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for container_activity_agreement is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // A null or empty views array returns null before views[0] is read. No multi-view layout is
    // registered, so the switch below has no cases and even a known id ends at null.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // For example, "layout/container_activity_agreement_0" gives
    // R.layout.container_activity_agreement, and any other string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dranorio.common.DataBinderMapperImpl());
    result.add(new com.dranorio.tianse.DataBinderMapperImpl());
    result.add(new com.dranorio.pintu.DataBinderMapperImpl());
    result.add(new com.dranorio.mine2.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/container_activity_agreement_0", R.layout.container_activity_agreement);
    }
  }
}
