/*
 * Binds MainMy's views from an inflated layout and wires three click sources, imgEye, imgCash and
 * containerCard, to MainMy's handlers. Views go into MainMy's fields, and each clickable view is
 * also kept here so unbind can detach its listener. unbind nulls both sets of references and
 * throws if called a second time.
 */
package com.selnevan.library.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MainMy_ViewBinding implements Unbinder {
  private MainMy target;

  private View imgEyeView;

  private View imgCashView;

  private View containerCardView;

  public MainMy_ViewBinding(final MainMy target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view class makes the constructor throw, so a MainMy built from this
    // binding has every field set.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgEye, "field 'imgEye' and method 'onEyeClicked'");
    target.imgEye = Utils.castView(view, R.id.imgEye, "field 'imgEye'", ImageView.class);
    imgEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEyeClicked();
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txtLevel, "field 'txtLevel'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    // imgCash is looked up once as a View and used both as the typed field and as the target of
    // the onCashClicked listener.
    view = Utils.findRequiredView(source, R.id.imgCash, "field 'imgCash' and method 'onCashClicked'");
    target.imgCash = Utils.castView(view, R.id.imgCash, "field 'imgCash'", ImageView.class);
    imgCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCashClicked();
      }
    });
    // The field is insureRecycler but the layout id is recyclerView, so renaming either one must
    // keep this pairing.
    target.insureRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'insureRecycler'", RecyclerView.class);
    // containerCard is only a click source; MainMy gets no field for it.
    view = Utils.findRequiredView(source, R.id.containerCard, "method 'onCardClicked'");
    containerCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainMy target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.imgEye = null;
    target.txtName = null;
    target.txtLevel = null;
    target.txtPhone = null;
    target.txtMoney = null;
    target.imgCash = null;
    target.insureRecycler = null;

    // The listeners capture target, so they are cleared to stop the views from keeping MainMy
    // reachable.
    imgEyeView.setOnClickListener(null);
    imgEyeView = null;
    imgCashView.setOnClickListener(null);
    imgCashView = null;
    containerCardView.setOnClickListener(null);
    containerCardView = null;
  }
}
