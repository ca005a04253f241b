/*
 * Connects TrainingCampActivity to its views. The constructor finds each required view under
 * source and assigns it to the activity's field. For iv_back, tv_code, tv_1 and tv_2 it also
 * installs a debouncing click listener that calls onViewClicked. Those four views are held here so
 * that unbind can strip their listeners after clearing the activity's fields.
 */
package com.torvavan.lib.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavan.lib.R;

public class TrainingCampActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private TrainingCampActivity target;

  private View ivBackView;

  private View tvCodeView;

  private View tv1View;

  private View tv2View;

  public TrainingCampActivity_ViewBinding(TrainingCampActivity target) {
    // Binds against the decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TrainingCampActivity_ViewBinding(final TrainingCampActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onViewClicked'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onViewClicked'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two have no click handler, so findRequiredViewAsType finds and casts them in one step
    // and no view reference is kept.
    target.rec_v = Utils.findRequiredViewAsType(source, R.id.rec_v, "field 'rec_v'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrainingCampActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_code = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.rec_v = null;
    target.ll_null = null;

    // Listeners are removed before the references are dropped; these fields are non-null only
    // between construction and unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
  }
}
