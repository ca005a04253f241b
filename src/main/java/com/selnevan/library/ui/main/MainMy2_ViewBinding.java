/*
 * Binds MainMy2's views from an inflated layout, sends their clicks to MainMy2's handlers, and
 * undoes both in unbind. The constructor finds each view by id and stores typed references in
 * MainMy2's fields. It also keeps every clickable view in a private field of its own so that
 * unbind can detach the listener later. The six views that only need a click handler, from
 * txtUnfinish to rowWallet, are held here and never given to MainMy2. unbind works once;
 * afterwards MainMy2's bound fields are null and the views no longer call it.
 */
package com.selnevan.library.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MainMy2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here means the bindings are already gone,
   * which makes a second unbind throw.
   */
  private MainMy2 target;

  /**
   * Each of these View fields keeps one clickable view so unbind can remove its listener. They are
   * typed as plain View because only setOnClickListener and its reset are needed.
   */
  private View imgEyeView;

  private View txtRepoView;

  private View txtReverseView;

  private View txtUnfinishView;

  private View txtPackView;

  private View txtFinishView;

  private View rowCardView;

  private View rowSettingView;

  private View rowWalletView;

  /**
   * Every lookup goes through findRequiredView or findRequiredViewAsType. A layout that lacks one
   * of these ids, or has a view of another class there, makes construction throw instead of
   * leaving a field null. The quoted strings only name the field or method in that error.
   */
  public MainMy2_ViewBinding(final MainMy2 target, View source) {
    this.target = target;

    View view;
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    // imgEye is both a field and a click source. It is found once as a View, cast for the field,
    // and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.imgEye, "field 'imgEye' and method 'onEyeClicked'");
    target.imgEye = Utils.castView(view, R.id.imgEye, "field 'imgEye'", ImageView.class);
    imgEyeView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before its reset runs, so a
    // quick double tap calls onEyeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEyeClicked();
      }
    });
    // txtRepo and txtReverse, bound further down, both call onReverseClicked, so tapping either
    // one runs the same handler.
    view = Utils.findRequiredView(source, R.id.txtRepo, "field 'txtRepo' and method 'onReverseClicked'");
    target.txtRepo = Utils.castView(view, R.id.txtRepo, "field 'txtRepo'", TextView.class);
    txtRepoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReverseClicked();
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtLevel = Utils.findRequiredViewAsType(source, R.id.txtLevel, "field 'txtLevel'", TextView.class);
    target.txtAuth = Utils.findRequiredViewAsType(source, R.id.txtAuth, "field 'txtAuth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtReverse, "field 'txtReverse' and method 'onReverseClicked'");
    target.txtReverse = Utils.castView(view, R.id.txtReverse, "field 'txtReverse'", TextView.class);
    txtReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReverseClicked();
      }
    });
    target.txtProfit = Utils.findRequiredViewAsType(source, R.id.txtProfit, "field 'txtProfit'", TextView.class);
    target.txtLeft = Utils.findRequiredViewAsType(source, R.id.txtLeft, "field 'txtLeft'", TextView.class);
    target.imgUnFinish = Utils.findRequiredViewAsType(source, R.id.imgUnFinish, "field 'imgUnFinish'", ImageView.class);
    target.rowRepo = Utils.findRequiredViewAsType(source, R.id.rowRepo, "field 'rowRepo'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolRecycler = Utils.findRequiredViewAsType(source, R.id.toolRecycler, "field 'toolRecycler'", RecyclerView.class);
    target.rowBox = Utils.findRequiredViewAsType(source, R.id.rowBox, "field 'rowBox'", LinearLayout.class);
    target.boxRecycler = Utils.findRequiredViewAsType(source, R.id.boxRecycler, "field 'boxRecycler'", RecyclerView.class);
    // From here on, views are looked up only for their click handlers. MainMy2 gets no field for
    // them, and the binding's private fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.txtUnfinish, "method 'onUnfinishClicked'");
    txtUnfinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnfinishClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPack, "method 'onPackClicked'");
    txtPackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPackClicked();
      }
    });
    // The id txtfinish and the handler onfinishClicked are lower case as MainMy2 declares them,
    // while the binding field is named txtFinishView.
    view = Utils.findRequiredView(source, R.id.txtfinish, "method 'onfinishClicked'");
    txtFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onfinishClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowCard, "method 'onCardClicked'");
    rowCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowSetting, "method 'onSetClicked'");
    rowSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rowWallet, "method 'onWalletClicked'");
    rowWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWalletClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainMy2 target = this.target;
    // Copying target to a local first lets the field be cleared at once, while the local is still
    // used to null MainMy2's members.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments MainMy2 no longer holds the views, and using any of them from
    // MainMy2 after unbind gives a NullPointerException.
    target.imgAvatar = null;
    target.imgEye = null;
    target.txtRepo = null;
    target.txtName = null;
    target.txtLevel = null;
    target.txtAuth = null;
    target.txtReverse = null;
    target.txtProfit = null;
    target.txtLeft = null;
    target.imgUnFinish = null;
    target.rowRepo = null;
    target.recyclerView = null;
    target.toolRecycler = null;
    target.rowBox = null;
    target.boxRecycler = null;

    // Each anonymous listener captures target. Removing the listeners keeps MainMy2 from staying
    // reachable through the views after unbind.
    imgEyeView.setOnClickListener(null);
    imgEyeView = null;
    txtRepoView.setOnClickListener(null);
    txtRepoView = null;
    txtReverseView.setOnClickListener(null);
    txtReverseView = null;
    txtUnfinishView.setOnClickListener(null);
    txtUnfinishView = null;
    txtPackView.setOnClickListener(null);
    txtPackView = null;
    txtFinishView.setOnClickListener(null);
    txtFinishView = null;
    rowCardView.setOnClickListener(null);
    rowCardView = null;
    rowSettingView.setOnClickListener(null);
    rowSettingView = null;
    rowWalletView.setOnClickListener(null);
    rowWalletView = null;
  }
}
