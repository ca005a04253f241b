/*
 * ButterKnife binding for BaseInfoFragment. The constructor looks up each annotated view in the
 * given root, assigns it to the fragment's fields, and attaches a debounced click listener to
 * txtApply that calls onViewClicked. unbind nulls those fields and detaches the listener. It may
 * run only once per binding, because a second call throws.
 */
package com.selnevan.library.ui.sh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class BaseInfoFragment_ViewBinding implements Unbinder {
  private BaseInfoFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View txtApplyView;

  public BaseInfoFragment_ViewBinding(final BaseInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = view;
    target.imgStep2 = Utils.findRequiredViewAsType(source, R.id.imgStep2, "field 'imgStep2'", ImageView.class);
    target.txtStep2 = Utils.findRequiredViewAsType(source, R.id.txtStep2, "field 'txtStep2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = view;
    target.imgStep3 = Utils.findRequiredViewAsType(source, R.id.imgStep3, "field 'imgStep3'", ImageView.class);
    target.txtStep3 = Utils.findRequiredViewAsType(source, R.id.txtStep3, "field 'txtStep3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view4 = view;
    target.imgStep4 = Utils.findRequiredViewAsType(source, R.id.imgStep4, "field 'imgStep4'", ImageView.class);
    target.txtStep4 = Utils.findRequiredViewAsType(source, R.id.txtStep4, "field 'txtStep4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtApply, "field 'txtApply' and method 'onViewClicked'");
    target.txtApply = Utils.castView(view, R.id.txtApply, "field 'txtApply'", TextView.class);
    txtApplyView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so onViewClicked is not fired twice by
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BaseInfoFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view2 = null;
    target.imgStep2 = null;
    target.txtStep2 = null;
    target.view3 = null;
    target.imgStep3 = null;
    target.txtStep3 = null;
    target.view4 = null;
    target.imgStep4 = null;
    target.txtStep4 = null;
    target.txtApply = null;

    txtApplyView.setOnClickListener(null);
    txtApplyView = null;
  }
}
