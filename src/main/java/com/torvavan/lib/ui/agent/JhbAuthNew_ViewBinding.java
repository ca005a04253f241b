/*
 * Binds the fields of JhbAuthNew and routes clicks on nine views to its handlers through
 * debouncing listeners. Each clickable view is also kept in a private field so unbind can remove
 * its listener. Several views share one handler and are told apart by the clicked view passed in.
 */
package com.torvavan.lib.ui.agent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvavan.lib.R;
import com.selnevan.library.widget.MyScrollView;
import com.selnevan.library.widget.ratio.RatioImageView;

public class JhbAuthNew_ViewBinding implements Unbinder {
    private JhbAuthNew target;

    /**
     * Each view... field holds a clickable view only so unbind can clear its listener later.
     */
    private View viewProvince;

    private View viewCity;

    private View viewArea;

    private View viewRowBranch;

    private View viewNext;

    private View viewImg1;

    private View viewImg2;

    private View viewImg3;

    private View viewImg4;

    public JhbAuthNew_ViewBinding(final JhbAuthNew target, View source) {
        this.target = target;

        View view;
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
        target.txtCard = Utils.findRequiredViewAsType(source, R.id.txtCard, "field 'txtCard'", EditText.class);
        target.txtBankCard = Utils.findRequiredViewAsType(source, R.id.txtBankCard, "field 'txtBankCard'", TextView.class);
        target.txtBankName = Utils.findRequiredViewAsType(source, R.id.txtBankName, "field 'txtBankName'", TextView.class);
        // Province, city and area all call onCityClicked with the clicked view, so the handler
        // must branch on which one was tapped.
        view = Utils.findRequiredView(source, R.id.txtProvince, "field 'txtProvince' and method 'onCityClicked'");
        target.txtProvince = Utils.castView(view, R.id.txtProvince, "field 'txtProvince'", TextView.class);
        viewProvince = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCityClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtCity, "field 'txtCity' and method 'onCityClicked'");
        target.txtCity = Utils.castView(view, R.id.txtCity, "field 'txtCity'", TextView.class);
        viewCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCityClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txtArea, "field 'txtArea' and method 'onCityClicked'");
        target.txtArea = Utils.castView(view, R.id.txtArea, "field 'txtArea'", TextView.class);
        viewArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCityClicked(p0);
            }
        });
        target.txtBranch = Utils.findRequiredViewAsType(source, R.id.txtBranch, "field 'txtBranch'", TextView.class);
        // rowBranch is both assigned as a field and wired to onBranchClicked, which takes no
        // argument.
        view = Utils.findRequiredView(source, R.id.rowBranch, "field 'rowBranch' and method 'onBranchClicked'");
        target.rowBranch = Utils.castView(view, R.id.rowBranch, "field 'rowBranch'", LinearLayout.class);
        viewRowBranch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBranchClicked();
            }
        });
        target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", EditText.class);
        // btnNext is bound as a field and wired to onNextClicked.
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextClicked'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
        viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClicked();
            }
        });
        // imgView1 is the only image bound as a field; all four images share onSelectImage.
        view = Utils.findRequiredView(source, R.id.imgView1, "field 'imgView1' and method 'onSelectImage'");
        target.imgView1 = Utils.castView(view, R.id.imgView1, "field 'imgView1'", RatioImageView.class);
        viewImg1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam checks that the clicked view is an ImageView before passing it to
                // onSelectImage.
                target.onSelectImage(Utils.castParam(p0, "doClick", 0, "onSelectImage", 0, ImageView.class));
            }
        });
        // imgView2 to imgView4 get only a click handler, with no field on the target.
        view = Utils.findRequiredView(source, R.id.imgView2, "method 'onSelectImage'");
        viewImg2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectImage(Utils.castParam(p0, "doClick", 0, "onSelectImage", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.imgView3, "method 'onSelectImage'");
        viewImg3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectImage(Utils.castParam(p0, "doClick", 0, "onSelectImage", 0, ImageView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.imgView4, "method 'onSelectImage'");
        viewImg4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectImage(Utils.castParam(p0, "doClick", 0, "onSelectImage", 0, ImageView.class));
            }
        });
    }

    @Override
    public void unbind() {
        JhbAuthNew target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.txtName = null;
        target.txtCard = null;
        target.txtBankCard = null;
        target.txtBankName = null;
        target.txtProvince = null;
        target.txtCity = null;
        target.txtArea = null;
        target.txtBranch = null;
        target.rowBranch = null;
        target.txtPhone = null;
        target.btnNext = null;
        // Only imgView1 is nulled because the other three images were never stored on the target.
        target.imgView1 = null;

        // Each clickable view loses its listener so it no longer refers to the target after
        // unbind.
        viewProvince.setOnClickListener(null);
        viewProvince = null;
        viewCity.setOnClickListener(null);
        viewCity = null;
        viewArea.setOnClickListener(null);
        viewArea = null;
        viewRowBranch.setOnClickListener(null);
        viewRowBranch = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewImg1.setOnClickListener(null);
        viewImg1 = null;
        viewImg2.setOnClickListener(null);
        viewImg2 = null;
        viewImg3.setOnClickListener(null);
        viewImg3 = null;
        viewImg4.setOnClickListener(null);
        viewImg4 = null;
    }
}
