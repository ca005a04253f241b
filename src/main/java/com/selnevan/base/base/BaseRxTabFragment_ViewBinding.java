/*
 * Generated view binder: the constructor looks up the required tab strip and pager in the source
 * view and stores them in the fragment's fields, and unbind clears them again. A second unbind
 * throws, because the first one nulls the stored target.
 */
package com.selnevan.base.base;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnevan.base.R;

public class BaseRxTabFragment_ViewBinding implements Unbinder {
  private BaseRxTabFragment target;

  public BaseRxTabFragment_ViewBinding(BaseRxTabFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BaseRxTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mPager = null;
  }
}
