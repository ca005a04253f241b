/*
 * Binds ShInfo1's views from the root view after the base class has bound its own, and routes taps
 * on the three photo views to ShInfo1.onViewClicked with the tapped view cast to ImageView. unbind
 * nulls every bound field and removes the three listeners before handing over to the base class,
 * and it may be called only once.
 */
package com.selnevan.library.ui.sh;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class ShInfo1_ViewBinding extends BaseInfoFragment_ViewBinding {
  private ShInfo1 target;

  /**
   * These three fields keep the photo views so that unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View view7f0c006d;

  private View view7f0c006e;

  private View view7f0c006f;

  public ShInfo1_ViewBinding(ShInfo1 target, View source) {
    // The base bindings run first, so base-class fields are set before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgView1, "field 'imgView1' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView; a mismatch throws, with the field name
    // in the message.
    target.imgView1 = Utils.castView(view, R.id.imgView1, "field 'imgView1'", ImageView.class);
    view7f0c006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to the ImageView parameter that onViewClicked expects.
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.imgView2, "field 'imgView2' and method 'onViewClicked'");
    target.imgView2 = Utils.castView(view, R.id.imgView2, "field 'imgView2'", ImageView.class);
    view7f0c006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.imgView3, "field 'imgView3' and method 'onViewClicked'");
    target.imgView3 = Utils.castView(view, R.id.imgView3, "field 'imgView3'", ImageView.class);
    view7f0c006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(Utils.castParam(p0, "doClick", 0, "onViewClicked", 0, ImageView.class));
      }
    });
    target.inputName = Utils.findRequiredViewAsType(source, R.id.inputName, "field 'inputName'", TextView.class);
    target.inputIC = Utils.findRequiredViewAsType(source, R.id.inputIC, "field 'inputIC'", TextView.class);
    target.textLimit = Utils.findRequiredViewAsType(source, R.id.textLimit, "field 'textLimit'", TextView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txtBelow1 = Utils.findRequiredViewAsType(source, R.id.txtBelow1, "field 'txtBelow1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txtBelow2 = Utils.findRequiredViewAsType(source, R.id.txtBelow2, "field 'txtBelow2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.txtBelow3 = Utils.findRequiredViewAsType(source, R.id.txtBelow3, "field 'txtBelow3'", TextView.class);
  }

  @Override
  public void unbind() {
    ShInfo1 target = this.target;
    // Calling unbind twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView1 = null;
    target.imgView2 = null;
    target.imgView3 = null;
    target.inputName = null;
    target.inputIC = null;
    target.textLimit = null;
    target.txt1 = null;
    target.txtBelow1 = null;
    target.txt2 = null;
    target.txtBelow2 = null;
    target.txt3 = null;
    target.txtBelow3 = null;

    view7f0c006d.setOnClickListener(null);
    view7f0c006d = null;
    view7f0c006e.setOnClickListener(null);
    view7f0c006e = null;
    view7f0c006f.setOnClickListener(null);
    view7f0c006f = null;

    // The base unbind runs last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
