/*
 * Connects a TeamSearch instance to its inflated layout. The constructor looks up each required
 * view by id, stores it in the matching field, and attaches a text watcher and three click
 * listeners that forward to the fragment's handlers. unbind reverses this: it clears the fields,
 * detaches every listener and drops its own references. A binding can be unbound only once.
 */
package com.selnevan.library.ui.team;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class TeamSearch_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind and used as the marker that unbinding already happened.
   */
  private TeamSearch target;

  /**
   * These views and the watcher are kept only so that unbind can remove exactly the listeners
   * added here.
   */
  private View txtContentView;
  private TextWatcher txtContentTextWatcher;
  private View rowSearchView;
  private View txtAddView;
  private View btnSearchView;

  public TeamSearch_ViewBinding(final TeamSearch target, View source) {
    this.target = target;

    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.txtTips = Utils.findRequiredViewAsType(source, R.id.txtTips, "field 'txtTips'", TextView.class);
    View view;
    // The description text appears in the error raised when the layout lacks this id, and it names
    // both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.txtContent, "field 'txtContent' and method 'OnTextChanged'");
    target.txtContent = Utils.castView(view, R.id.txtContent, "field 'txtContent'", EditText.class);
    txtContentView = view;
    // Only onTextChanged forwards to the fragment, so the result row hides on each change while
    // the other two callbacks do nothing.
    txtContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(txtContentTextWatcher);
    view = Utils.findRequiredView(source, R.id.rowSearch, "field 'rowSearch' and method 'onClick'");
    target.rowSearch = Utils.castView(view, R.id.rowSearch, "field 'rowSearch'", RelativeLayout.class);
    rowSearchView = view;
    // Clicks use a debouncing listener, so a quick repeated tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.picName = Utils.findRequiredViewAsType(source, R.id.picName, "field 'picName'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.imgPhone, "field 'imgPhone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txtAdd, "field 'txtAdd' and method 'onAddClick'");
    target.txtAdd = Utils.castView(view, R.id.txtAdd, "field 'txtAdd'", TextView.class);
    txtAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    // The search button is not stored on the fragment; it exists only to receive clicks.
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onSearchClicked'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TeamSearch target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled, so any handler that runs after unbind would find them
    // null.
    target.view = null;
    target.viewBottom = null;
    target.txtTips = null;
    target.txtContent = null;
    target.rowSearch = null;
    target.picName = null;
    target.txtName = null;
    target.txtPhone = null;
    target.txtTime = null;
    target.imgPhone = null;
    target.txtAdd = null;

    ((TextView) txtContentView).removeTextChangedListener(txtContentTextWatcher);
    txtContentTextWatcher = null;
    txtContentView = null;
    // Removing each click listener releases its reference to the fragment through the anonymous
    // class.
    rowSearchView.setOnClickListener(null);
    rowSearchView = null;
    txtAddView.setOnClickListener(null);
    txtAddView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
