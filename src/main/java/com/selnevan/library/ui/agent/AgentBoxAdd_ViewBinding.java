/*
 * Attaches an AgentBoxAdd screen to its layout and wires its input events. The constructor fills
 * each target view field from source. It adds a text watcher on the bank card field and debounced
 * click listeners on the area row, branch row, SMS code label, next button and four image views.
 * Each view carrying a listener or watcher is also held here, and the watcher itself is kept, so
 * unbind can remove exactly what was added. unbind may run once: it nulls target's fields,
 * detaches the watcher and listeners, and throws if called again.
 */
package com.selnevan.library.ui.agent;

import android.text.Editable;
import android.text.TextWatcher;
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

public class AgentBoxAdd_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here signals that the bindings were already released.
   */
  private AgentBoxAdd target;

  /**
   * The bank card view is kept together with txtBankCardWatcher below, because removing a text
   * watcher needs the same view and the same watcher instance that was added.
   */
  private View view7f0b032f;

  /**
   * Stored rather than created inline, so unbind can pass this same object to
   * removeTextChangedListener.
   */
  private TextWatcher txtBankCardWatcher;

  private View view7f0b0227;

  private View view7f0b022f;

  private View view7f0b0344;

  private View view7f0b0059;

  private View view7f0b0140;

  private View view7f0b0141;

  private View view7f0b0142;

  private View view7f0b0143;

  public AgentBoxAdd_ViewBinding(final AgentBoxAdd target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another class, so a mismatched
    // layout fails at bind time.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
    target.txtCard = Utils.findRequiredViewAsType(source, R.id.txtCard, "field 'txtCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtBankCard, "field 'txtBankCard' and method 'onBankCardChanged'");
    // txtBankCard is bound as an EditText, so the user can type the card number and each edit
    // reaches onBankCardChanged.
    target.txtBankCard = Utils.castView(view, R.id.txtBankCard, "field 'txtBankCard'", EditText.class);
    view7f0b032f = view;
    txtBankCardWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // onTextChanged fires on every edit, including text set from code, so onBankCardChanged
        // runs once per keystroke. Typing a 16-digit number calls it 16 times.
        target.onBankCardChanged();
      }

      // Left empty, like afterTextChanged below, because only onTextChanged forwards to target.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(txtBankCardWatcher);
    target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
    // The field txtBankArea is filled from the view with id txtArea; the names differ, so a rename
    // must keep this pairing.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBranchClicked();
      }
    });
    target.inputPhone = Utils.findRequiredViewAsType(source, R.id.inputPhone, "field 'inputPhone'", EditText.class);
    target.inputCode = Utils.findRequiredViewAsType(source, R.id.inputCode, "field 'inputCode'", EditText.class);
    // The label txtCode doubles as the button for requesting an SMS code through getSmsCode.
    view = Utils.findRequiredView(source, R.id.txtCode, "field 'txtCode' and method 'getSmsCode'");
    target.txtCode = Utils.castView(view, R.id.txtCode, "field 'txtCode'", TextView.class);
    view7f0b0344 = view;
    // Debouncing keeps a fast double tap from calling getSmsCode twice in one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getSmsCode();
      }
    });
    target.txtUsed = Utils.findRequiredViewAsType(source, R.id.txtUsed, "field 'txtUsed'", TextView.class);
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
        // The four image views share onSelectImage, and castParam passes the tapped one as an
        // ImageView, throwing on any other type. The handler must tell the four apart by its
        // argument.
        target.onSelectImage(Utils.castParam(p0, "doClick", 0, "onSelectImage", 0, ImageView.class));
      }
    });
    // imgView2 through imgView4 get only a listener; target has no field for them, so this class
    // holds their only reference here.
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
    AgentBoxAdd target = this.target;
    // Reading and nulling target before any other cleanup makes a repeated unbind throw at once.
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
    target.inputPhone = null;
    target.inputCode = null;
    target.txtCode = null;
    target.txtUsed = null;
    target.btnNext = null;
    target.imgView1 = null;

    ((TextView) view7f0b032f).removeTextChangedListener(txtBankCardWatcher);
    txtBankCardWatcher = null;
    view7f0b032f = null;
    // Click listeners are cleared after the watcher so that no view can still call into target
    // once its fields are null.
    view7f0b0227.setOnClickListener(null);
    view7f0b0227 = null;
    view7f0b022f.setOnClickListener(null);
    view7f0b022f = null;
    view7f0b0344.setOnClickListener(null);
    view7f0b0344 = null;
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
