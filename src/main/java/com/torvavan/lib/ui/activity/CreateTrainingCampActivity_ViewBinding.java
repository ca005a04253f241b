/*
 * Binds the activity's views and click handlers by id, and releases them again. The constructor
 * looks up each view in source and stores it into the activity's fields. For the six clickable
 * views it also keeps its own reference and installs a listener that forwards to onViewClicked.
 * unbind must come after binding and only once: it nulls the activity fields, detaches the
 * listeners through the kept references and then drops them.
 */
package com.torvavan.lib.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavan.lib.R;

public class CreateTrainingCampActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which lets a second unbind detect that it already ran and throw.
   */
  private CreateTrainingCampActivity target;

  /**
   * These view references are kept only so unbind can detach the click listeners; the activity
   * fields are cleared separately.
   */
  private View ivBackView;

  private View ivOneView;

  private View tvTrueView;

  private View tvOneView;

  private View tvTwoView;

  private View tvThreeView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set.
   */
  public CreateTrainingCampActivity_ViewBinding(CreateTrainingCampActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateTrainingCampActivity_ViewBinding(final CreateTrainingCampActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source, and its message names the field
    // and method that need the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one, so a double tap on the
    // confirm button does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv_1' and method 'onViewClicked'");
    target.iv_1 = Utils.castView(view, R.id.iv_1, "field 'iv_1'", ImageView.class);
    ivOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text inputs get no listener, so no extra reference is kept for unbind.
    target.et_1 = Utils.findRequiredViewAsType(source, R.id.et_1, "field 'et_1'", EditText.class);
    target.et_2 = Utils.findRequiredViewAsType(source, R.id.et_2, "field 'et_2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_true, "field 'tv_true' and method 'onViewClicked'");
    target.tv_true = Utils.castView(view, R.id.tv_true, "field 'tv_true'", TextView.class);
    tvTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onViewClicked'");
    target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onViewClicked'");
    target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv_3' and method 'onViewClicked'");
    target.tv_3 = Utils.castView(view, R.id.tv_3, "field 'tv_3'", TextView.class);
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateTrainingCampActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_1 = null;
    target.et_1 = null;
    target.et_2 = null;
    target.tv_true = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_title = null;

    // Listeners are detached so the views no longer reference the activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivOneView.setOnClickListener(null);
    ivOneView = null;
    tvTrueView.setOnClickListener(null);
    tvTrueView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
  }
}
