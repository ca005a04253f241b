/*
 * Connects MemTeamList to its layout. The constructor looks up each view by id, stores txtSearch
 * and imgClose in the fragment, and routes text changes and clicks to the fragment's handlers.
 * unbind later detaches the same listeners and clears the fields. Each view is kept in a field
 * here so that unbind can reach it.
 */
package com.selnevan.library.ui.mem;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnevan.library.R;

public class MemTeamList_ViewBinding implements Unbinder {
  private MemTeamList target;

  private View txtSearchView;
  private TextWatcher txtSearchWatcher;
  private View imgCloseView;
  private View imgBackView;
  private View btnSearchView;

  public MemTeamList_ViewBinding(final MemTeamList target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.txtSearch, "field 'txtSearch' and method 'onTextChanged'");
    target.txtSearch = Utils.castView(view, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    txtSearchView = view;
    // Only onTextChanged forwards, passing just the text; the other two callbacks do nothing.
    txtSearchWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(txtSearchWatcher);
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onSearchClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClose();
      }
    });
    // imgBack and btnSearch get only click listeners; the fragment keeps no field for them.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onSearch'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
  }

  @Override
  public void unbind() {
    MemTeamList target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSearch = null;
    target.imgClose = null;

    ((TextView) txtSearchView).removeTextChangedListener(txtSearchWatcher);
    txtSearchWatcher = null;
    txtSearchView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
