/*
 * Resolves data-binding lookups for this module: layout tags to layout ids, and binding ids to
 * variable names. It also lists the mappers of other modules that should be consulted. Both lookup
 * tables are static and filled once. The layout table and the flag table are empty, so getLayoutId
 * yields 0 and neither getDataBinder overload returns a binding.
 */
package com.bravivo.app;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray bindingFlags = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                       int layoutId) {
    // A layout flagged here must come with a tagged root view; bindingFlags starts empty and
    // nothing in this class adds to it.
    if (bindingFlags.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                       int layoutId) {
    // A null or empty array yields null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if (bindingFlags.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the map both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not put in BrIds, such as 9, gives null.
    String tmpVal = BrIds.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Five mappers, one per dependency module; the capacity of 5 matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.box.open.DataBinderMapperImpl());
    result.add(new com.torderel.openmerchantsdk.DataBinderMapperImpl());
    result.add(new com.torvavan.lib.DataBinderMapperImpl());
    result.add(new com.selnevan.library.DataBinderMapperImpl());
    return result;
  }

  private static class BrIds {
    static final SparseArray<String> brNames = new SparseArray<String>(10);

    static {
      // Mirrors BR, so each number must name the same constant there; for example, 4 is viewmodel
      // and 6 is viewModel, which differ only by case.
      brNames.put(1, "accountInfo");
      brNames.put(2, "fragment");
      brNames.put(3, "act");
      brNames.put(4, "viewmodel");
      brNames.put(5, "appInfo");
      brNames.put(6, "viewModel");
      brNames.put(7, "model");
      brNames.put(8, "base");
      brNames.put(0, "_all");
    }
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
