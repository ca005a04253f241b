/*
 * Binds AgentCheck's three content text views and its submit button from a source view, and sends
 * submit taps to target.onClick() through a debouncing listener. The constructor fills the
 * target's fields; unbind() later nulls them and detaches the listener. The binding holds the
 * target and the button view between those two calls, and unbind() may run only once.
 */
package com.selnevan.library.ui.agent;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selnevan.library.R;

public class AgentCheck_ViewBinding implements Unbinder {
  private AgentCheck target;
  private View view_btnSubmit;

  public AgentCheck_ViewBinding(final AgentCheck target, View source) {
    this.target = target;

    target.mTxtContent1 = Utils.findRequiredViewAsType(source, R.id.txtContent1, "field 'mTxtContent1'", TextView.class);
    target.mTxtContent2 = Utils.findRequiredViewAsType(source, R.id.txtContent2, "field 'mTxtContent2'", TextView.class);
    target.mTxtContent4 = Utils.findRequiredViewAsType(source, R.id.txtContent4, "field 'mTxtContent4'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    // The button is looked up a second time as a plain View and kept in view_btnSubmit, so
    // unbind() can remove the listener without going through the target's field.
    view_btnSubmit = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    // The debouncing listener ignores a tap that comes right after another, so a quick double tap
    // calls onClick() once.
    view_btnSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind() already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTxtContent1 = null;
    target.mTxtContent2 = null;
    target.mTxtContent4 = null;
    target.btnSubmit = null;
    // Removing the listener drops the anonymous class's hold on the target, so the button no
    // longer keeps the fragment alive.
    view_btnSubmit.setOnClickListener(null);
    view_btnSubmit = null;
    target = null;
  }
}
