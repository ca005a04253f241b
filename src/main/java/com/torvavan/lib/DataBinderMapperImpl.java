/*
 * Supplies data binding lookups for this module and lists the mappers of four dependency modules.
 * Its own tables are nearly empty: no layout needs a tag and no tag maps to a layout, so binder
 * lookups return null and layout lookups return 0. Only the variable-name table holds data, and it
 * reverses BR's ids.
 */
package com.torvavan.lib;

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
  private static final SparseIntArray tagRequiredIds;

  static {
    // This map is created empty, so get returns the default 0 for every layout id and the tag
    // checks below never run.
    SparseIntArray requiredIds = new SparseIntArray(0);
    tagRequiredIds = requiredIds;
  }

  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    } else {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags, which while the map is empty means every tag, come back as 0. The null check
    // avoids unboxing a null Integer.
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that has no name, for example 9.
    return BrIdNames.names.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the four mappers added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.box.open.DataBinderMapperImpl());
    result.add(new com.torderel.openmerchantsdk.DataBinderMapperImpl());
    result.add(new com.selnevan.library.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  private static class BrIdNames {
    static final SparseArray<String> names = new SparseArray<String>(10);
	  static {
	    names.put(0, "_all");
	    names.put(2, "fragment");
	    names.put(3, "act");
	    names.put(4, "viewmodel");
	    names.put(5, "appInfo");
	    names.put(6, "viewModel");
	    names.put(7, "model");
	    names.put(8, "base");
	    names.put(1, "accountInfo");
	  }
  }
}
