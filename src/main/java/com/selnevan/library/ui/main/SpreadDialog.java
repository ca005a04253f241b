/*
 * A centred dialog with a content text, an apply button and a close image; it cannot be dismissed
 * with Back or by touching outside. getInstance stores the callback in a static field and sets up
 * the dialog. setContent must be called before the view is created, because initView reads
 * mContent and mUrl only once. Content and URL survive recreation through the saved-instance
 * Bundle. Apply dismisses the dialog and calls the callback only when a URL is set; close only
 * dismisses.
 */
package com.selnevan.library.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.widget.circledialog.BaseCircleDialog;
import com.selnevan.library.R;

public class SpreadDialog extends BaseCircleDialog {

    /**
     * Static, so each getInstance call replaces the listener for every SpreadDialog. It is
     * released when the dialog is destroyed other than for a configuration change.
     */
    private static OnClickListener sListener;

    @BindView(R.id.txtContent)
    TextView txtContent;
    @BindView(R.id.btnApply)
    Button btnApply;

    private Unbinder unbinder;

    private String mContent;
    private String mUrl;

    public SpreadDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated dialog restores here. On first creation the fields keep whatever
        // setContent stored.
        if (savedInstanceState != null) {
            mContent = savedInstanceState.getString("spread_content");
            mUrl = savedInstanceState.getString("spread_url");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("spread_content", mContent);
        outState.putString("spread_url", mUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is kept while the activity is being recreated for a configuration change,
        // so the new dialog can still call it. A null activity also clears it.
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            sListener = null;
        }
    }

    public void setContent(String content, String url) {
        this.mContent = content;
        this.mUrl = url;
    }

    public static SpreadDialog getInstance(OnClickListener listener){
        sListener = listener;
        SpreadDialog dialog = new SpreadDialog();
        dialog.setCanceledBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidth(1f);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.main_spread_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView(){
        txtContent.setText(mContent);
        // With a URL, the button text changes to "view now". Without one, the layout's own text
        // stays.
        if(!TextUtils.isEmpty(mUrl)){
            btnApply.setText("立即查看");
        }
    }

    @Override
    public void onDestroyView() {
        CommonUtil.hideSoftInput(getActivity());
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.btnApply)
    public void onClick() {
        // dismissAllowingStateLoss lets the dialog close even after the host's state has been
        // saved. With an empty mUrl, the button only closes the dialog.
        dismissAllowingStateLoss();
        if(!TextUtils.isEmpty(mUrl) && sListener != null){
            sListener.onClick();
        }
    }

    @OnClick(R.id.imgClose)
    public void onCloseClick(){
        dismissAllowingStateLoss();
    }

    public interface OnClickListener{
        void onClick();
    }
}
