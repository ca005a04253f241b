/*
 * Connects MyTrainingCampActivity to its inflated views. The constructor finds each required view
 * under source and stores it in the activity's fields. Clicks on iv_back, msg_2, tv_select_1,
 * tv_select_2 and msg_1 go through debouncing listeners to onViewClicked. The views with listeners
 * are also kept in this object's own fields so that unbind can detach them. unbind works once; a
 * second call throws IllegalStateException because target has already been cleared.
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

public class MyTrainingCampActivity_ViewBinding implements Unbinder {
  private MyTrainingCampActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View ivBackView;

  private View msg2View;

  private View tvSelect1View;

  private View tvSelect2View;

  private View msg1View;

  public MyTrainingCampActivity_ViewBinding(MyTrainingCampActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyTrainingCampActivity_ViewBinding(final MyTrainingCampActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description names the field and method
    // so the error points at the binding that broke.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.msg_2, "field 'msg_2' and method 'onViewClicked'");
    target.msg_2 = Utils.castView(view, R.id.msg_2, "field 'msg_2'", TextView.class);
    msg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_1, "field 'tv_select_1' and method 'onViewClicked'");
    target.tv_select_1 = Utils.castView(view, R.id.tv_select_1, "field 'tv_select_1'", TextView.class);
    tvSelect1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_2, "field 'tv_select_2' and method 'onViewClicked'");
    target.tv_select_2 = Utils.castView(view, R.id.tv_select_2, "field 'tv_select_2'", TextView.class);
    tvSelect2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rec_v = Utils.findRequiredViewAsType(source, R.id.rec_v, "field 'rec_v'", RecyclerView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    // msg_1 has a click handler but no field, so only its view reference is stored here.
    view = Utils.findRequiredView(source, R.id.msg_1, "method 'onViewClicked'");
    msg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyTrainingCampActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields first, then removes the listeners so the views stop
    // reaching the activity through their click callbacks.
    target.iv_back = null;
    target.tv_title = null;
    target.msg_2 = null;
    target.tv_select_1 = null;
    target.tv_select_2 = null;
    target.rec_v = null;
    target.ll_null = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    msg2View.setOnClickListener(null);
    msg2View = null;
    tvSelect1View.setOnClickListener(null);
    tvSelect1View = null;
    tvSelect2View.setOnClickListener(null);
    tvSelect2View = null;
    msg1View.setOnClickListener(null);
    msg1View = null;
  }
}
