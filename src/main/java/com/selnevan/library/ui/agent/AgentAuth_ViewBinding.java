/*
 * Attaches an AgentAuth screen to its layout. It looks up each required view under source and
 * assigns it to the target field of the same name. It routes clicks on the area row, branch row,
 * next button and four image views to target through debounced listeners. Each of those clickable
 * views is also kept here so unbind can later detach its listener. unbind is single-use: it nulls
 * target's view fields, clears the listeners, and throws on any second call.
 */
package com.selnevan.library.ui.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;
import com.selnevan.library.widget.MyScrollView;
import com.selnevan.library.widget.ratio.RatioImageView;

public class AgentAuth_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses a null value to detect a
   * repeated call.
   */
  private AgentAuth target;

  /**
   * Kept only for unbind, which must reach the same view to clear its listener; the other View
   * fields serve the same purpose.
   */
  private View view7f0b0227;

  private View view7f0b022f;

  private View view7f0b0059;

  private View view7f0b0140;

  private View view7f0b0141;

  private View view7f0b0142;

  private View view7f0b0143;

  public AgentAuth_ViewBinding(final AgentAuth target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view's class does not match, so
    // every field assigned here is non-null after construction.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
    target.txtCard = Utils.findRequiredViewAsType(source, R.id.txtCard, "field 'txtCard'", EditText.class);
    target.txtBankCard = Utils.findRequiredViewAsType(source, R.id.txtBankCard, "field 'txtBankCard'", TextView.class);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
    // The view with id txtArea fills the field txtBankArea; the two names differ, so renaming
    // either one must keep the pairing.
    target.txtBankArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'txtBankArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rowArea, "field 'rowArea' and method 'onAreaClicked'");
    target.rowArea = Utils.castView(view, R.id.rowArea, "field 'rowArea'", LinearLayout.class);
    view7f0b0227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAreaClicked();
      }
    });
    target.txtBranch = Utils.findRequiredViewAsType(source, R.id.txtBranch, "field 'txtBranch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rowBranch, "field 'rowBranch' and method 'onBranchClicked'");
    target.rowBranch = Utils.castView(view, R.id.rowBranch, "field 'rowBranch'", LinearLayout.class);
    view7f0b022f = view;
    // The debounced listener drops rapid repeat taps, so onBranchClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBranchClicked();
      }
    });
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextClicked'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
    view7f0b0059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgView1, "field 'imgView1' and method 'onSelectImage'");
    target.imgView1 = Utils.castView(view, R.id.imgView1, "field 'imgView1'", RatioImageView.class);
    view7f0b0140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view reaches onSelectImage cast to ImageView, and the cast throws on any
        // other type. All four image views use this same method, so the handler tells them apart
        // by the argument it receives.
        target.onSelectImage(Utils.castParam(p0, "doClick", 0, "onSelectImage", 0, ImageView.class));
      }
    });
    // imgView2 through imgView4 get a listener but no target field; only this class keeps a
    // reference to them.
    view = Utils.findRequiredView(source, R.id.imgView2, "method 'onSelectImage'");
    view7f0b0141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectImage(Utils.castParam(p0, "doClick", 0, "onSelectImage", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.imgView3, "method 'onSelectImage'");
    view7f0b0142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectImage(Utils.castParam(p0, "doClick", 0, "onSelectImage", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.imgView4, "method 'onSelectImage'");
    view7f0b0143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectImage(Utils.castParam(p0, "doClick", 0, "onSelectImage", 0, ImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    AgentAuth target = this.target;
    // target is checked and nulled first, so a second unbind fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.txtName = null;
    target.txtCard = null;
    target.txtBankCard = null;
    target.txtBankName = null;
    target.txtBankArea = null;
    target.rowArea = null;
    target.txtBranch = null;
    target.rowBranch = null;
    target.txtPhone = null;
    target.btnNext = null;
    target.imgView1 = null;

    // Listeners are removed so clicks after release cannot call target methods that rely on the
    // now-null fields.
    view7f0b0227.setOnClickListener(null);
    view7f0b0227 = null;
    view7f0b022f.setOnClickListener(null);
    view7f0b022f = null;
    view7f0b0059.setOnClickListener(null);
    view7f0b0059 = null;
    view7f0b0140.setOnClickListener(null);
    view7f0b0140 = null;
    view7f0b0141.setOnClickListener(null);
    view7f0b0141 = null;
    view7f0b0142.setOnClickListener(null);
    view7f0b0142 = null;
    view7f0b0143.setOnClickListener(null);
    view7f0b0143 = null;
  }
}
