/*
 * A picture with a caption and a small status badge, inflated into a RelativeLayout. Plain setters
 * pass images and text to the child views. loadImage reads a PhotoModel to choose the picture's
 * source from the network, a file or a resource. It then picks one of three small state objects
 * from the model's status, and that object shows or hides the badge.
 */
package com.torderel.openmerchantsdk.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.util.FrescoUtils;

public class IvTvCustomView extends RelativeLayout {

    private SimpleDraweeView mIvPic;

    private TextView mTvDes;

    private SimpleDraweeView mStateSdv;

    /**
     * Replaced on every loadImage call and used only right away to update the badge.
     */
    private IState mStateImpl;

    public IvTvCustomView(Context context) {
        this(context, null);
    }

    public IvTvCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so the layout is inflated exactly once whichever one
     * is used.
     */
    public IvTvCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as root attaches the layout's children to it, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_iv_tv_custom, this);

        mIvPic = (SimpleDraweeView) findViewById(R.id.iv_pic);

        mTvDes = (TextView) findViewById(R.id.tv_des);

        mStateSdv = (SimpleDraweeView) findViewById(R.id.state_icon_sdv);
    }


    public void setSrc(Drawable drawable) {
        mIvPic.setImageDrawable(drawable);
    }

    public void setText(String des) {
        mTvDes.setText(des);
    }

    public void setTextColor(ColorStateList color) {
        mTvDes.setTextColor(color);
    }


    public void setSrc(Bitmap bmp) {
        mIvPic.setImageBitmap(bmp);
    }


    public void setSrc(int resId) {
        mIvPic.setImageResource(resId);
    }

    public void setImageUri(String uri) {
        mIvPic.setImageURI(uri);
    }

    public void setImageUri(Uri uri) {
        mIvPic.setImageURI(uri);
    }


    public void loadImage(PhotoModel photoModel) {
        // A null model leaves both the picture and the badge as they were.
        if (photoModel == null) {
            return;
        }
        // The source is chosen in order: network path if flagged, then the file path if not empty,
        // then the resource id. For example, an unflagged model with an empty path shows resId.
        if (photoModel.isPathFromNet) {
            mIvPic.setImageURI(FrescoUtils.getNetUri(photoModel.networkPath));

        } else {
            String path = photoModel.getBmpPath();
            if (!TextUtils.isEmpty(path)) {
                mIvPic.setImageURI(FrescoUtils.getFileUri(path));
            } else {
                mIvPic.setImageURI(FrescoUtils.getResUri(getContext(), photoModel.resId));
            }
        }

        // 0: 默认状态, 2: 上传成功, 其他: 失败
        if (photoModel.status == 0) {
            mStateImpl = new NormalStateImpl();
        } else if (2 == photoModel.status) {
            mStateImpl = new SuccessStateImpl();
        } else {
            mStateImpl = new ErrorStateImpl();
        }

        // The badge is set once here, and stays as it is until the next loadImage call.
        mStateImpl.update();
    }


    private class NormalStateImpl implements IState {

        @Override
        public void update() {
            // The badge is hidden and its image cleared by setting resource 0.
            mStateSdv.setVisibility(GONE);
            mStateSdv.setImageResource(0);
        }
    }

    private class SuccessStateImpl implements IState {

        @Override
        public void update() {
            mStateSdv.setVisibility(VISIBLE);
            // The success icon is loaded through a Fresco resource URI rather than
            // setImageResource.
            mStateSdv.setImageURI(FrescoUtils.getResUri(getContext(), R.drawable.icon_photo_success));
        }
    }


    private class ErrorStateImpl implements IState {

        @Override
        public void update() {
            mStateSdv.setVisibility(VISIBLE);
            mStateSdv.setImageURI(FrescoUtils.getResUri(getContext(), R.drawable.icon_photo_failed));
        }
    }


    private interface IState {
        void update();
    }

}
