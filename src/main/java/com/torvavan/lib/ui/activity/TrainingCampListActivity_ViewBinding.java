/*
 * Connects TrainingCampListActivity's four annotated fields to views found by id under a root
 * view, and sends clicks on iv_back to onViewClicked. The one-argument constructor roots the
 * lookup at the window's decor view, so the layout must be set first. unbind clears the fields and
 * the back listener, and throws if it is called again.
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

public class TrainingCampListActivity_ViewBinding implements Unbinder {
  private TrainingCampListActivity target;

  private View backView;

  public TrainingCampListActivity_ViewBinding(TrainingCampListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingCampListActivity_ViewBinding(final TrainingCampListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Kept so unbind can detach the listener after it has nulled the target's iv_back field.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rec_v = Utils.findRequiredViewAsType(source, R.id.rec_v, "field 'rec_v'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrainingCampListActivity target = this.target;
    // Reaching this point with a null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.rec_v = null;
    target.ll_null = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
