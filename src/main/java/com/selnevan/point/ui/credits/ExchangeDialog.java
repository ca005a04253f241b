/*
 * Dialog that asks the user to accept the points-exchange service agreement before continuing.
 * Tapping the check image toggles isChecked and swaps its icon. The apply button only dismisses
 * the dialog once the box is checked, and then records "protocol_point" as false in AppCache.
 * Tapping the underlined protocol text opens the agreement URL in a web page.
 */
package com.selnevan.point.ui.credits;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selnevan.base.core.AppCache;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.widget.circledialog.BaseCircleDialog;
import com.selnevan.point.R;
import com.selnevan.point.core.AppContext;
import com.selnevan.point.ui.PageUtil;

/**
 * 积分兑换服务协议弹窗
 */

public class ExchangeDialog extends BaseCircleDialog {
    private Unbinder unbinder;
    @BindView(R.id.txtProtocol)
    TextView txtProtocol;
    @BindView(R.id.imgCheck)
    ImageView imgCheck;
    @BindView(R.id.btnApply)
    Button btnApply;
    private boolean isChecked;
    private boolean isRead;

    public ExchangeDialog() {
    }

    /**
     * The dialog cannot be dismissed with the back key or by touching outside it, so the apply
     * button is the only path shown here that closes it.
     */
    public static ExchangeDialog getInstance() {
        ExchangeDialog dialog = new ExchangeDialog();
        dialog.setCanceledBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidth(1.0f);
        return dialog;
    }

    @Override
    public View createView(Context ctx, LayoutInflater inflater, ViewGroup parentView) {
        View view = inflater.inflate(R.layout.credits_exchange_dialog, parentView, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // setFlags replaces the paint's flags with UNDERLINE_TEXT_FLAG, so anti-aliasing is
        // switched back on right after.
        txtProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        txtProtocol.getPaint().setAntiAlias(true);
    }

    @Override
    public void onDestroyView() {
        // unbinder is null if createView never ran.
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.imgCheck)
    public void onCheckClick() {
        // The icon is chosen from the state before the flip, so unchecked shows point_checked and
        // then becomes checked.
        if (!isChecked) {
            ImageUtil.display(imgCheck, R.mipmap.point_checked);
        } else {
            ImageUtil.display(imgCheck, R.mipmap.point_unchecked);
        }
        isChecked = !isChecked;
    }

    @OnClick(R.id.btnApply)
    public void onClick() {
        if (!isChecked) {
            AppContext.toast("请勾选服务协议");
            return;
        }
        // 用户同意之后就不再提示
        AppCache.getInstance().put("protocol_point", false);
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.txtProtocol)
    public void onProtocolClick() {
        isRead = true;
        String url = AppContext.getUrlCredits();
        PageUtil.gotoWebWithNav(getActivity(), "", url);
    }

}
