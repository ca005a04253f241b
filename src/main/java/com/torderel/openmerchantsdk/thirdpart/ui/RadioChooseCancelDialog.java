/*
 * Bottom-anchored action-sheet dialog that lists strings as tappable rows above a cancel row. The
 * whole dialog is built once in the constructor. Tapping a row reports its list index to the
 * listener and dismisses the dialog. The listener may be set after construction, because each
 * click reads the field when it happens.
 */
package com.torderel.openmerchantsdk.thirdpart.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;

import java.util.List;

public class RadioChooseCancelDialog {
    private Dialog mDialog;

    private List<String> mList;
    private Display mDisPlay;
    private Context mContext;

    private OnItemClickListener mItemClickListener;

    public void setOnItemClickLister(OnItemClickListener onItemClickLister) {
        this.mItemClickListener = onItemClickLister;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    /**
     * The rows are built from the list once, so later changes to the list do not appear in the
     * dialog.
     */
    public RadioChooseCancelDialog(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
        init();
    }


    private void init() {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            mDisPlay = windowManager.getDefaultDisplay();
        }
        initView();
    }

    /**
     * 加载布局
     */
    private void initView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_radio_choose_cancel, null);
        // Setting the minimum width to the display width makes the sheet span the screen.
        contentView.setMinimumWidth(mDisPlay.getWidth()); //设置宽度

        LinearLayout llChooseContainer = (LinearLayout) contentView.findViewById(R.id.ll_choose_container);
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                final View view = LayoutInflater.from(mContext).inflate(R.layout.item_radio_choose, null);
                TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                tvContent.setText(mList.get(i));

                // The lambda captures a final copy of the loop index, so the third row reports 2.
                final int index=i;
                tvContent.setOnClickListener(v -> {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(index);
                    }
                    // The dialog is dismissed after the callback even when no listener is set.
                    // mDialog is read at click time, so it is already assigned below.
                    mDialog.dismiss();
                });
                llChooseContainer.addView(view);
            }
        }

        mDialog = new Dialog(mContext, R.style.CommonActionSheetDialogStyle);
        mDialog.setContentView(contentView);
        Window dialogWindow = mDialog.getWindow();
        if (dialogWindow != null) {
            // Bottom-left gravity with x and y at 0 pins the sheet to the bottom edge.
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = 0;
            dialogWindow.setAttributes(lp);
        }
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);

        //设置点击取消按钮的监听器
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(v -> mDialog.dismiss());
    }

    public void show() {
        if (mDialog == null) {
            return;
        }
        // A dialog that is already visible is dismissed first and then shown again.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog.show();
    }
}
