/*
 * Connects TrainingCampCompleteActivity's annotated fields to views found by id under a root view,
 * and sends clicks on iv_back, tv_true and tv_7 to onViewClicked. The one-argument constructor
 * uses the window's decor view as that root, so the activity's content layout must already be set
 * before binding. unbind nulls every field and detaches the three click listeners. It can run only
 * once per binding, because a second call throws.
 */
package com.torvavan.lib.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavan.lib.R;

public class TrainingCampCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value is how a repeated unbind is detected.
   */
  private TrainingCampCompleteActivity target;

  /**
   * The three clickable views are held here as well as in the target's fields, because unbind
   * nulls the target fields before it detaches the listeners.
   */
  private View backView;

  private View trueView;

  private View saveView;

  public TrainingCampCompleteActivity_ViewBinding(TrainingCampCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingCampCompleteActivity_ViewBinding(final TrainingCampCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout. The description string names
    // both the field and the click method so that failure can say which binding is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener filters rapid repeated clicks. Every bound view forwards the
    // clicked view itself, so onViewClicked tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    // v_1 is stored as a plain View, so no cast is needed.
    target.v_1 = Utils.findRequiredView(source, R.id.v_1, "field 'v_1'");
    view = Utils.findRequiredView(source, R.id.tv_true, "field 'tv_true' and method 'onViewClicked'");
    target.tv_true = Utils.castView(view, R.id.tv_true, "field 'tv_true'", TextView.class);
    trueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_7, "field 'tv_7' and method 'onViewClicked'");
    target.tv_7 = Utils.castView(view, R.id.tv_7, "field 'tv_7'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind call hits
    // the null check and throws.
    TrainingCampCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_select = null;
    target.iv_icon = null;
    target.iv_1 = null;
    target.v_1 = null;
    target.tv_true = null;
    target.tv_title = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.ll_1 = null;

    // Listeners are removed through the saved view references, since the target's fields were
    // nulled just above.
    backView.setOnClickListener(null);
    backView = null;
    trueView.setOnClickListener(null);
    trueView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
