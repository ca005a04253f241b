/*
 * Connects ShInfo3 to its layout with ButterKnife. The constructor first lets the base binding
 * connect the shared views, then finds each view by id, casts it into the target's field and
 * routes clicks on the image, area and branch rows to onViewClicked. unbind reverses this: it
 * nulls every field, detaches the three click listeners and then calls the base unbind. The target
 * is held only between construction and unbind.
 */
package com.selnevan.library.ui.sh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class ShInfo3_ViewBinding extends BaseInfoFragment_ViewBinding {
  /**
   * Cleared by unbind, so a second unbind finds it null and throws.
   */
  private ShInfo3 target;

  /**
   * These keep the clickable views so that unbind can remove their listeners after the target
   * fields are nulled.
   */
  private View imgViewClick;
  private View rowAreaClick;
  private View rowBranchClick;

  public ShInfo3_ViewBinding(final ShInfo3 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails with the given description when the layout lacks the id; the text
    // names both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.imgView, "field 'imgView' and method 'onViewClicked'");
    target.imgView = Utils.castView(view, R.id.imgView, "field 'imgView'", ImageView.class);
    imgViewClick = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open the camera or
    // branch page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputName = Utils.findRequiredViewAsType(source, R.id.inputName, "field 'inputName'", TextView.class);
    target.inputBankCard = Utils.findRequiredViewAsType(source, R.id.inputBankCard, "field 'inputBankCard'", TextView.class);
    target.inputBank = Utils.findRequiredViewAsType(source, R.id.inputBank, "field 'inputBank'", TextView.class);
    target.rowBank = Utils.findRequiredViewAsType(source, R.id.rowBank, "field 'rowBank'", LinearLayout.class);
    target.inputArea = Utils.findRequiredViewAsType(source, R.id.inputArea, "field 'inputArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rowArea, "field 'rowArea' and method 'onViewClicked'");
    target.rowArea = Utils.castView(view, R.id.rowArea, "field 'rowArea'", LinearLayout.class);
    rowAreaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inputBranch = Utils.findRequiredViewAsType(source, R.id.inputBranch, "field 'inputBranch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rowBranch, "field 'rowBranch' and method 'onViewClicked'");
    target.rowBranch = Utils.castView(view, R.id.rowBranch, "field 'rowBranch'", LinearLayout.class);
    rowBranchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.txtBelow = Utils.findRequiredViewAsType(source, R.id.txtBelow, "field 'txtBelow'", TextView.class);
  }

  @Override
  public void unbind() {
    ShInfo3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.inputName = null;
    target.inputBankCard = null;
    target.inputBank = null;
    target.rowBank = null;
    target.inputArea = null;
    target.rowArea = null;
    target.inputBranch = null;
    target.rowBranch = null;
    target.txt = null;
    target.txtBelow = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    imgViewClick.setOnClickListener(null);
    imgViewClick = null;
    rowAreaClick.setOnClickListener(null);
    rowAreaClick = null;
    rowBranchClick.setOnClickListener(null);
    rowBranchClick = null;

    super.unbind();
  }
}
