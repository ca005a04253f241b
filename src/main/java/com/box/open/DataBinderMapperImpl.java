/*
 * Data-binding mapper for this module that binds no layouts of its own: tagCheckArray and the
 * layout-id table are empty, so both getDataBinder overloads return null and getLayoutId returns
 * 0. It still maps binding-variable ids to names through InnerBrLookup, matching the constants in
 * BR, and collectDependencies returns the base adapters mapper and the SDK module's mapper.
 */
package com.box.open;

import android.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  private final static android.util.SparseIntArray tagCheckArray
      = new android.util.SparseIntArray(0);

  public DataBinderMapperImpl() {

  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, android.view.View view,
      int layoutId) {
    int tagCheckLayoutId;
    // SparseIntArray.get returns 0 for a missing key, so with this empty array the check never
    // passes and no tag is checked.
    if ((tagCheckLayoutId = tagCheckArray.get(layoutId)) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, android.view.View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int tagCheckLayoutId;
    if ((tagCheckLayoutId = tagCheckArray.get(layoutId)) > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 8.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    java.util.ArrayList<DataBinderMapper> result
        = new java.util.ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torderel.openmerchantsdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is filled on first use; the entries must stay in step with the
   * constants in BR.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys
        = new android.util.SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountInfo");
      sKeys.put(2, "fragment");
      sKeys.put(3, "act");
      sKeys.put(4, "viewmodel");
      sKeys.put(5, "appInfo");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "model");
      sKeys.put(8, "base");
    }
  }

  /**
   * Empty, so every lookup in getLayoutId yields 0.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys
        = new java.util.HashMap<String, Integer>(0);
  }
}
