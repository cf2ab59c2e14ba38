/*
 * Resolves which generated binding class belongs to each of four layouts of this module. A layout
 * resource id is first turned into a local code from 1 to 4. The inflated root's tag must then
 * equal the expected layout/<name>_0 string before the matching BindingImpl is built. Tags map
 * back to layout ids, BR ids map to variable names, and collectDependencies lists the mappers of
 * the modules this one builds on.
 */
package com.dranorio.pintu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranorio.pintu.databinding.PintuActivityPintuBeginBindingImpl;
import com.dranorio.pintu.databinding.PintuActivityPintuBindingImpl;
import com.dranorio.pintu.databinding.PintuActivityPintuSuccessBindingImpl;
import com.dranorio.pintu.databinding.PintuFragmentPintuListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the layout
   * is not from this module.
   */
  private static final int LAYOUT_PINTUACTIVITYPINTU = 1;

  private static final int LAYOUT_PINTUACTIVITYPINTUBEGIN = 2;

  private static final int LAYOUT_PINTUACTIVITYPINTUSUCCESS = 3;

  private static final int LAYOUT_PINTUFRAGMENTPINTULIST = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pintu_activity_pintu, LAYOUT_PINTUACTIVITYPINTU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pintu_activity_pintu_begin, LAYOUT_PINTUACTIVITYPINTUBEGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pintu_activity_pintu_success, LAYOUT_PINTUACTIVITYPINTUSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pintu_fragment_pintu_list, LAYOUT_PINTUFRAGMENTPINTULIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.pintu_activity_pintu gives 1, while a layout from any other module
    // gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Any of these four layouts reaching here without a tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PINTUACTIVITYPINTU: {
          if ("layout/pintu_activity_pintu_0".equals(tag)) {
            return new PintuActivityPintuBindingImpl(component, view);
          }
          // A tag that does not match the expected string throws instead of building a binding for
          // the wrong view tree.
          throw new IllegalArgumentException("The tag for pintu_activity_pintu is invalid. Received: " + tag);
        }
        case  LAYOUT_PINTUACTIVITYPINTUBEGIN: {
          if ("layout/pintu_activity_pintu_begin_0".equals(tag)) {
            return new PintuActivityPintuBeginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pintu_activity_pintu_begin is invalid. Received: " + tag);
        }
        case  LAYOUT_PINTUACTIVITYPINTUSUCCESS: {
          if ("layout/pintu_activity_pintu_success_0".equals(tag)) {
            return new PintuActivityPintuSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pintu_activity_pintu_success is invalid. Received: " + tag);
        }
        case  LAYOUT_PINTUFRAGMENTPINTULIST: {
          if ("layout/pintu_fragment_pintu_list_0".equals(tag)) {
            return new PintuFragmentPintuListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pintu_fragment_pintu_list is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null; otherwise only the first view's tag is checked, and
    // every path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same not-found value that getDataBinder reads from its
    // lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list and new mapper instances on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dranorio.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized only on first access, so each map is built when it is
   * first looked up.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/pintu_activity_pintu_0", R.layout.pintu_activity_pintu);
      sKeys.put("layout/pintu_activity_pintu_begin_0", R.layout.pintu_activity_pintu_begin);
      sKeys.put("layout/pintu_activity_pintu_success_0", R.layout.pintu_activity_pintu_success);
      sKeys.put("layout/pintu_fragment_pintu_list_0", R.layout.pintu_fragment_pintu_list);
    }
  }
}
