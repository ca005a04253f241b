/*
 * Finds the views of a MemIndex screen inside a source view, stores them in the target's fields,
 * and attaches click listeners that forward taps to the target's handler methods. The constructor
 * does all binding at once, and unbind() undoes it by nulling the target's fields, detaching every
 * listener and dropping the held views. The private View fields exist only so unbind() can reach
 * the views whose listeners it must remove. The target field doubles as a state flag: it is null
 * after unbind(), so a second unbind() throws IllegalStateException.
 */
package com.selnevan.library.ui.mem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MemIndex_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value means the bindings are already
   * gone.
   */
  private MemIndex target;

  /**
   * Held only so unbind() can remove its click listener; the target also gets this view through
   * txtJoin.
   */
  private View txtJoinView;

  private View txtRecommendView;

  private View txtCodeView;

  private View rowOpenView;

  /**
   * The four icon views, imgBack, rowRight, rowLeft, txtUnfinish, txtPack and txtfinish are not
   * stored on the target, so these fields are the only references kept to them.
   */
  private View txtIcon1View;

  private View txtIcon2View;

  private View txtIcon3View;

  private View txtIcon4View;

  private View imgBackView;

  private View rowRightView;

  private View rowLeftView;

  private View txtUnfinishView;

  private View txtPackView;

  private View txtfinishView;

  /**
   * Every lookup is required: if an id is missing from source, or a view is not of the expected
   * class, ButterKnife throws with the quoted description, so the layout and MemIndex must stay in
   * step.
   */
  public MemIndex_ViewBinding(MemIndex target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    target.row2 = Utils.findRequiredViewAsType(source, R.id.row2, "field 'row2'", LinearLayout.class);
    target.rowEmpty1 = Utils.findRequiredViewAsType(source, R.id.rowEmpty1, "field 'rowEmpty1'", LinearLayout.class);
    target.rowEmpty2 = Utils.findRequiredViewAsType(source, R.id.rowEmpty2, "field 'rowEmpty2'", LinearLayout.class);
    target.txtMonth1 = Utils.findRequiredViewAsType(source, R.id.txtMonth1, "field 'txtMonth1'", TextView.class);
    target.txtMonth2 = Utils.findRequiredViewAsType(source, R.id.txtMonth2, "field 'txtMonth2'", TextView.class);
    // One lookup serves both the field and the listener, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.txtJoin, "field 'txtJoin' and method 'onShareClicked'");
    target.txtJoin = Utils.castView(view, R.id.txtJoin, "field 'txtJoin'", TextView.class);
    txtJoinView = view;
    // The debouncing listener ignores further clicks until the main thread has run the re-enable
    // it posts, so a quick double tap runs onShareClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    // txtJoin, txtRecommend and txtCode all call the same onShareClicked, so a tap on any of them
    // behaves the same.
    view = Utils.findRequiredView(source, R.id.txtRecommend, "field 'txtRecommend' and method 'onShareClicked'");
    target.txtRecommend = Utils.castView(view, R.id.txtRecommend, "field 'txtRecommend'", TextView.class);
    txtRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCode, "field 'txtCode' and method 'onShareClicked'");
    target.txtCode = Utils.castView(view, R.id.txtCode, "field 'txtCode'", TextView.class);
    txtCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txtMoney, "field 'txtMoney'", TextView.class);
    target.txtPeople = Utils.findRequiredViewAsType(source, R.id.txtPeople, "field 'txtPeople'", TextView.class);
    target.txtProduct = Utils.findRequiredViewAsType(source, R.id.txtProduct, "field 'txtProduct'", TextView.class);
    target.txtMoneyDelta = Utils.findRequiredViewAsType(source, R.id.txtMoneyDelta, "field 'txtMoneyDelta'", TextView.class);
    target.txtPeopleDelta = Utils.findRequiredViewAsType(source, R.id.txtPeopleDelta, "field 'txtPeopleDelta'", TextView.class);
    target.txtProfit = Utils.findRequiredViewAsType(source, R.id.txtProfit, "field 'txtProfit'", TextView.class);
    target.txtCount1 = Utils.findRequiredViewAsType(source, R.id.txtCount1, "field 'txtCount1'", TextView.class);
    target.txtCount2 = Utils.findRequiredViewAsType(source, R.id.txtCount2, "field 'txtCount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rowOpen, "field 'rowOpen' and method 'onOpenClicked'");
    target.rowOpen = Utils.castView(view, R.id.rowOpen, "field 'rowOpen'", LinearLayout.class);
    rowOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenClicked();
      }
    });
    target.rowRepo = Utils.findRequiredViewAsType(source, R.id.rowRepo, "field 'rowRepo'", LinearLayout.class);
    target.imgUnFinish = Utils.findRequiredViewAsType(source, R.id.imgUnFinish, "field 'imgUnFinish'", ImageView.class);
    // The four icons pass the clicked view to onApplyClicked(View), which is how the target can
    // tell which icon was tapped.
    view = Utils.findRequiredView(source, R.id.txtIcon1, "method 'onApplyClicked'");
    txtIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtIcon2, "method 'onApplyClicked'");
    txtIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtIcon3, "method 'onApplyClicked'");
    txtIcon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtIcon4, "method 'onApplyClicked'");
    txtIcon4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked(p0);
      }
    });
    // Unlike the icons, imgBack calls the no-argument onApplyClicked overload, so no view reaches
    // the handler.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onApplyClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyClicked();
      }
    });
    // rowRight and rowLeft share onValidClicked(View) and are told apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.rowRight, "method 'onValidClicked'");
    rowRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rowLeft, "method 'onValidClicked'");
    rowLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidClicked(p0);
      }
    });
    // Each of the three status views has its own no-argument handler.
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
    view = Utils.findRequiredView(source, R.id.txtfinish, "method 'onfinishClicked'");
    txtfinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onfinishClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before any other work, so a repeated call fails
    // at the check instead of touching the views twice.
    MemIndex target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the target's references to its views so they do not outlive the view hierarchy the
    // binding was made from.
    target.txtTitle = null;
    target.txtEmpty = null;
    target.row2 = null;
    target.rowEmpty1 = null;
    target.rowEmpty2 = null;
    target.txtMonth1 = null;
    target.txtMonth2 = null;
    target.txtJoin = null;
    target.txtRecommend = null;
    target.txtCode = null;
    target.txtMoney = null;
    target.txtPeople = null;
    target.txtProduct = null;
    target.txtMoneyDelta = null;
    target.txtPeopleDelta = null;
    target.txtProfit = null;
    target.txtCount1 = null;
    target.txtCount2 = null;
    target.rowOpen = null;
    target.rowRepo = null;
    target.imgUnFinish = null;

    // Each listener captured target, so detaching it breaks the link from the view back to
    // MemIndex before the held view is released.
    txtJoinView.setOnClickListener(null);
    txtJoinView = null;
    txtRecommendView.setOnClickListener(null);
    txtRecommendView = null;
    txtCodeView.setOnClickListener(null);
    txtCodeView = null;
    rowOpenView.setOnClickListener(null);
    rowOpenView = null;
    txtIcon1View.setOnClickListener(null);
    txtIcon1View = null;
    txtIcon2View.setOnClickListener(null);
    txtIcon2View = null;
    txtIcon3View.setOnClickListener(null);
    txtIcon3View = null;
    txtIcon4View.setOnClickListener(null);
    txtIcon4View = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rowRightView.setOnClickListener(null);
    rowRightView = null;
    rowLeftView.setOnClickListener(null);
    rowLeftView = null;
    txtUnfinishView.setOnClickListener(null);
    txtUnfinishView = null;
    txtPackView.setOnClickListener(null);
    txtPackView = null;
    txtfinishView.setOnClickListener(null);
    txtfinishView = null;
  }
}
