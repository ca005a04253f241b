/*
 * Binds one ShareCircleEntity into a list row: title, date, category icon, body text folded to six
 * lines with an expand toggle, and an optional first image. Clicks routed in by the ButterKnife
 * binding open the image preview, copy the body, save a composed image, or share. Saving and image
 * sharing both end in sharePic(Handler, int), which loads the first image, then a QR code for a
 * share URL, merges the two and hands the result to a Handler for saving or to ShareHelper for
 * sharing. The fold state lives in mTextStateList, keyed by entity hashCode, and is written by
 * setData's measurement and by onExpandClicked.
 */
package com.selnevan.library.ui.main.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.pelvenor.PhotoPreviewActivity;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.GlideTarget;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.util.ShareHelper;
import com.selnevan.base.widget.MyProgressDialog;
import com.selnevan.base.widget.refresh.BaseViewHolder;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.entity.ShareCircleEntity;
import com.selnevan.library.util.QRCodeUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;

public class ListHolder extends BaseViewHolder<ShareCircleEntity> {

    @BindView(R2.id.txtTitle)
    TextView txtTitle;
    @BindView(R2.id.txtDate)
    TextView txtDate;
    @BindView(R2.id.txtContent)
    TextView txtContent;
    /**
     * Last entity passed to setData; every click handler reads it, so each one acts on whatever
     * entity is bound when the click arrives.
     */
    private ShareCircleEntity entity;
    @BindView(R2.id.txtExpand)
    TextView txtExpand;
    @BindView(R2.id.txtSave)
    TextView txtSave;
    /**
     * Used only by the save flow; it is created once per holder and dismissed from saveHandler.
     */
    private MyProgressDialog progressDialog;
    @BindView(R2.id.imgCategory)
    ImageView imgCategory;
    @BindView(R2.id.imgState)
    ImageView imgState;

    /**
     * ButterKnife.bind must follow super, because itemView is inflated from main_circle_holder
     * there.
     */
    public ListHolder(ViewGroup parent) {
        super(parent, R.layout.main_circle_holder);
        ButterKnife.bind(this, itemView);
        progressDialog = new MyProgressDialog(getContext());
        progressDialog.setCancelable(true);
    }

    private final int MAX_LINE_COUNT = 6;// 最大显示行数
    /**
     * Default returned by the SparseIntArray lookup when an entity has not been measured yet.
     */
    private final int STATE_UNKNOW = -1;
    /**
     * Integer.MAX_VALUE cannot collide with -1, 2 or 3, so the four states stay distinct.
     */
    private final int STATE_NOT_OVERFLOW = Integer.MAX_VALUE;
    private final int STATE_COLLAPSED = 2;
    private final int STATE_EXPANDED = 3;

    /**
     * 存贮显示隐藏状态，
     */
    private SparseIntArray mTextStateList = new SparseIntArray();

    @Override
    public void setData(int index, ShareCircleEntity entity) {
        this.entity = entity;
        // Keyed by hashCode, so two entities with equal hash codes share one fold state.
        int state = mTextStateList.get(this.entity.hashCode(), STATE_UNKNOW);

        if (state == STATE_UNKNOW) {
            // Unknown state: the line count is measured on the next pre-draw, once layout has run
            // with no line limit.
            txtContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing the listener first makes it fire once per bind, so later frames do
                    // not reset the user's expand choice.
                    txtContent.getViewTreeObserver().removeOnPreDrawListener(this);
                    // For example, text laid out in 9 lines exceeds 6, so it is clamped, the
                    // toggle is shown and COLLAPSED is stored; 4 lines hide the toggle and store
                    // NOT_OVERFLOW.
                    if (txtContent.getLineCount() > MAX_LINE_COUNT) {
                        txtContent.setMaxLines(MAX_LINE_COUNT);
                        txtExpand.setVisibility(View.VISIBLE);
                        txtExpand.setText("全文");
                        // Reads the entity field at pre-draw time, so if the holder was rebound
                        // before drawing, the state is stored under the newer entity's key.
                        mTextStateList.put(ListHolder.this.entity.hashCode(), STATE_COLLAPSED);
                    } else {
                        txtExpand.setVisibility(View.GONE);
                        mTextStateList.put(ListHolder.this.entity.hashCode(), STATE_NOT_OVERFLOW);
                    }
                    // Returning true lets the current draw pass go ahead with the adjusted line
                    // limit.
                    return true;
                }
            });
            // Line limit and text are set after the listener is added, so the first pre-draw
            // measures this text in full.
            txtContent.setMaxLines(Integer.MAX_VALUE);
            txtContent.setText(entity.txt);
        } else {
            // A known state is restored straight from the map, with no new measurement.
            switch (state) {
                case STATE_NOT_OVERFLOW:
                    txtExpand.setVisibility(View.GONE);
                    break;
                case STATE_COLLAPSED:
                    txtContent.setMaxLines(MAX_LINE_COUNT);
                    txtExpand.setVisibility(View.VISIBLE);
                    txtExpand.setText("全文");
                    break;
                case STATE_EXPANDED:
                    txtContent.setMaxLines(Integer.MAX_VALUE);
                    txtExpand.setVisibility(View.VISIBLE);
                    txtExpand.setText("收起");
                    break;
            }
            txtContent.setText(entity.txt);
        }

        ImageUtil.display(imgCategory, entity.icon);
        txtDate.setText(entity.ymd);
        txtTitle.setText(entity.title);
        // Null or empty images hide the picture; txtSave goes INVISIBLE and keeps its space, while
        // imgState goes GONE and collapses.
        if (entity.images != null && !entity.images.isEmpty()) {
            ImageUtil.display(imgState, entity.images.get(0));
            imgState.setVisibility(View.VISIBLE);
            txtSave.setVisibility(View.VISIBLE);
        } else {
            txtSave.setVisibility(View.INVISIBLE);
            imgState.setVisibility(View.GONE);
        }
    }

    @OnClick(R2.id.imgState)
    public void onPicClicked() {
        ArrayList<String> list = new ArrayList<>();
        // imgState is visible only when images is non-empty, so the first image is present here.
        list.add(entity.images.get(0));
        // The preview activity receives a one-element "list" and an "index" of 0.
        Intent intent = new Intent(txtContent.getContext(), PhotoPreviewActivity.class);
        intent.putExtra("index", 0);
        intent.putStringArrayListExtra("list", list);
        txtContent.getContext().startActivity(intent);
    }

    @OnClick(R2.id.txtExpand)
    public void onExpandClicked() {
        // Only COLLAPSED and EXPANDED toggle; unknown or non-overflowing text ignores the click.
        int state = mTextStateList.get(entity.hashCode(), STATE_UNKNOW);
        if (state == STATE_COLLAPSED) {
            txtContent.setMaxLines(Integer.MAX_VALUE);
            txtExpand.setText("收起");
            mTextStateList.put(entity.hashCode(), STATE_EXPANDED);
        } else if (state == STATE_EXPANDED) {
            txtContent.setMaxLines(MAX_LINE_COUNT);
            txtExpand.setText("全文");
            mTextStateList.put(entity.hashCode(), STATE_COLLAPSED);
        }
    }

    @OnClick(R2.id.txtCopy)
    public void onCopyClicked() {
        copyText();
        AppContext.toast("文字复制成功, 可直接粘贴");
    }

    @OnClick(R2.id.txtSave)
    public void onSaveClicked() {
        // Bound to the main looper, so the toasts and the dismiss run on the UI thread; what 0
        // means success, any other value failure.
        final Handler saveHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    AppContext.toast("保存成功");
                } else {
                    AppContext.toast("保存失败");
                }
                progressDialog.dismiss();
            }
        };
        // getContext() must be an Activity here, or the cast throws ClassCastException.
        RxPermissions rxPermissions = new RxPermissions((Activity) getContext());
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                // Posting through txtTitle runs the dialog setup and the load on the UI thread's
                // queue.
                txtTitle.post(() -> {
                    progressDialog.setMessage("图片保存中...");
                    // Save cannot be cancelled while running, although the constructor made the
                    // dialog cancelable.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    sharePic(saveHandler, 0);
                });
            } else {
                AppContext.toast("请允许读写手机存储");
            }
        });
    }

    /**
     * waitDialog and shareHelper are replaced by showWaitDialog and read later by the delayed
     * callbacks of the share flow.
     */
    private AlertDialog waitDialog;
    private ShareHelper shareHelper;

    /**
     * 显示等待框
     */
    private void showWaitDialog() {
        // An open dialog is closed first, so only one is ever tracked in waitDialog.
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(R.layout.main_circle_dialog);
        builder.setCancelable(false);
        waitDialog = builder.create();
        waitDialog.show();
        // Recreated on each share; the delayed share callback in sharePic uses it.
        shareHelper = new ShareHelper((Activity) getContext());
    }

    /**
     * 复制文字到剪贴板
     */
    private void copyText() {
        ClipboardManager clipboard = (ClipboardManager) AppContext.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the app package name; the clip text is the entity body.
        ClipData clip = ClipData.newPlainText(AppContext.getInstance().getPackageName(), entity.txt);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }

    @OnClick(R2.id.txtShare)
    public void onSignClicked() {
        // Text-only entities go to ShareHelper's own dialog; entities with images open the bottom
        // sheet, which composes an image.
        if (entity.images == null || entity.images.isEmpty()) { // 无图片进入分享
            ShareHelper shareHelper = new ShareHelper(CommonUtil.getActivityFromView(txtTitle));
            shareHelper.showShareDialog("我要分享", entity.txt, false);
        } else { // 有图片进入微信复制
            this.showShareDialog();
        }
    }

    /**
     * 显示分享
     */
    private void showShareDialog() {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getContext());
        View view = ResUtil.inflate(R.layout.share_dialog);

        TextView txtTitle = (TextView) view.findViewById(R.id.txtTitle);
        LinearLayout wechat = (LinearLayout) view.findViewById(R.id.wechatContainer);
        LinearLayout pengyouquan = (LinearLayout) view.findViewById(R.id.friendCircleContainer);
        LinearLayout pengyouquanContainer = (LinearLayout) view.findViewById(R.id.qrContainer);
        // The qrContainer option is hidden, leaving two targets: type 0 and type 1.
        pengyouquanContainer.setVisibility(View.GONE);
        txtTitle.setText("我要分享");

        wechat.setOnClickListener(v -> {
            sharePic(0);
            mBottomSheetDialog.dismiss();
        });

        pengyouquan.setOnClickListener(v -> {
            sharePic(1);
            mBottomSheetDialog.dismiss();
        });

        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
    }

    /**
     * 分享带图片信息
     *
     * @param shareType 是朋友圈还是发送给朋友 0-好友，1-朋友圈
     */
    private void sharePic(int shareType) {
        // showWaitDialog must run first, because the findViewById below reads the shown dialog's
        // layout.
        showWaitDialog();
        copyText();
        TextView txtContent = (TextView) waitDialog.findViewById(R.id.txtContent);
        txtContent.setText("文字复制成功，直接粘贴即可\n耐心等待几秒，正在合成图片\n");
        // A null handler selects the share branch of the composer.
        sharePic(null, shareType);
    }

    /**
     * 合成图片和二维码；handler 不为空时保存到本地，否则直接分享
     */
    private void sharePic(Handler handler, int type) {
        // The first image is requested as a bitmap at 750 by 1334 through GlideTarget.
        Glide.with(txtTitle.getContext()).asBitmap().load(entity.images.get(0)).into(new GlideTarget<Bitmap>(750, 1334) {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // Failure: the share path appends a failure line and closes the wait dialog; the
                // save path sends what 1, which saveHandler shows as failure.
                if (handler == null) {
                    updateWaitDialog(false);
                    dismissWaitDialog();
                } else {
                    handler.obtainMessage(1).sendToTarget();
                }
            }

            @Override
            public void onResourceReady(final Bitmap picture, Transition<? super Bitmap> transition) {
                Activity activity = CommonUtil.getActivityFromView(txtTitle);
                // The share URL is filled from AppContext's format template with phone and uid, in
                // that order.
                String url = String.format(AppContext.getShareCardUrl(), AppContext.getPhone(), AppContext.getUid());
                // The QR bitmap is loaded through Glide only after the picture is ready, so both
                // are available for the merge.
                Glide.with(txtTitle.getContext()).asBitmap().load(QRCodeUtil.encode(activity, url, 0, 180)).into(new GlideTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        final Bitmap bitmap;
                        // The 750 width threshold picks the merge: for example, a 640-wide picture
                        // goes to appendBitmap, a 1080-wide one to newBitmap.
                        if (picture.getWidth() < 750) {
                            bitmap = ImageUtil.appendBitmap(picture, resource);
                        } else {
                            bitmap = ImageUtil.newBitmap(picture, resource);
                        }

                        if (handler != null) {
                            // The save path hands the bitmap and handler to ImageUtil, which
                            // reports back to saveHandler.
                            ImageUtil.saveImageToSdcard(bitmap, handler);
                        } else {
                            updateWaitDialog(true);
                            dismissWaitDialog();
                            // Sharing starts after 1000 ms, before the wait dialog closes at 1200
                            // ms; a null shareHelper skips it.
                            txtTitle.postDelayed(() -> {
                                if (shareHelper != null) {
                                    shareHelper.shareImage(bitmap, type);
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
            }
        });
    }

    /**
     * Appends rather than replaces, so the result line follows the copy notice set in
     * sharePic(int); a missing view is skipped.
     */
    private void updateWaitDialog(boolean success) {
        TextView txtContent = (TextView) waitDialog.findViewById(R.id.txtContent);
        if (txtContent != null) {
            if (success) {
                txtContent.append("图片合成成功，自动调起微信");
            } else {
                txtContent.append("图片合成失败，重新点击分享");
            }
        }
    }

    private void dismissWaitDialog() {
        // The result line stays visible for 1200 ms before the dialog closes; an already closed or
        // never created dialog is left alone.
        txtTitle.postDelayed(() -> {
            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
        }, 1200);
    }
}
