/*
 * Centered dialog that shows one image, loaded from the string given to setImage, with a close
 * button. Tapping the image notifies the listener passed to getInstance and then dismisses. The
 * back key and outside touches do not close it. The listener is held both per instance and in a
 * static field, and clicks call the static one.
 */
package com.selnevan.library.ui.main;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.widget.circledialog.BaseCircleDialog;
import com.selnevan.library.R;
import com.selnevan.library.R2;

/**
 * 显示图片弹窗
 */
public class ImageDialog extends BaseCircleDialog {

    @BindView(R2.id.imgUrl)
    ImageView imgUrl;

    private Unbinder unbinder;
    private String mImage;
    /**
     * Holds the listener from the most recent getInstance call and is shared by every instance.
     */
    private static OnClickListener sListener;
    private OnClickListener mListener;

    /**
     * Must be called before the view is created, since initView reads mImage only once.
     */
    public void setImage(String image){
        mImage = image;
    }

    public static ImageDialog getInstance(OnClickListener listener) {
        sListener = listener;
        ImageDialog dialog = new ImageDialog();
        dialog.mListener = listener;
        dialog.setCanceledBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidth(1f);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.main_image_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView(){
        ImageUtil.display(imgUrl, mImage);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared listener only if it still belongs to this dialog, so a newer dialog's
        // listener survives.
        if (sListener == mListener) {
            sListener = null;
        }
        mListener = null;
    }

    @OnClick(R2.id.imgClose)
    public void onClick(){
        dismissAllowingStateLoss();
    }

    @OnClick(R2.id.imgUrl)
    public void onImgClick(){
        // The listener runs before dismissal; with no listener the tap just closes the dialog.
        if (sListener != null) {
            sListener.onClick();
        }
        dismissAllowingStateLoss();
    }

    public interface OnClickListener {
        void onClick();
    }
}
