/*
 * Unlocks the app with a gesture pattern. On setup it shows the masked phone number and an app
 * icon, taken from an assets file or else from the launcher mipmap. When a drawing is completed,
 * the pattern is turned into a string and compared, ignoring case, with the one cached under
 * "lock". A match opens the main page; a mismatch shows a red error tip and stays on the screen.
 * Both the forget link and the login link lead to the login page.
 */
package com.selnevan.library.ui.state;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.ui.PageUtil;

import java.util.List;

/* 手势密码解锁 */
public class PatternLock extends BaseRxFragment {
    /**
     * Views are filled in by the generated PatternLock_ViewBinding, so they are only usable after
     * binding.
     */
    @BindView(R.id.patterLockView)
    PatternLockView patterLockView;
    @BindView(R.id.txtTip)
    TextView txtTip;
    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.iv_lock_icon)
    ImageView mLock_icon;

    @Override
    protected int getLayoutId() {
        return R.layout.state_pattern_lock;
    }

    @Override
    protected void initView() {
        super.initView();
        // The listener must be attached here, once the views are bound; before that patterLockView
        // is still null.
        patterLockView.addPatternLockListener(mPatternLockViewListener);

        String phone = getPhone();
        phone = ValidateUtil.getMaskPhone(phone);
        txtPhone.setText(phone);

        String url = "ic_launcher_normal.png";
        // If the asset cannot be loaded as a bitmap, the launcher mipmap is shown instead.
        Bitmap bitmap = CommonUtil.getLoacalBitmapByAssets(getActivity(), url);
        if (bitmap != null) {
            mLock_icon.setImageBitmap(bitmap);
        } else {
            mLock_icon.setImageResource(R.mipmap.ic_launcher);
        }
    }

    public String getPhone() {
        return AppContext.getPhone();
    }

    private PatternLockViewListener mPatternLockViewListener = new PatternLockViewListener() {
        @Override
        public void onStarted() {
        }

        @Override
        public void onProgress(List<PatternLockView.Dot> progressPattern) {
        }

        @Override
        public void onComplete(List<PatternLockView.Dot> pattern) {
            // The same conversion is used when the pattern is saved in PatternLockSet, so the two
            // strings are comparable.
            String result = PatternLockUtils.patternToString(patterLockView, pattern);
            String keyLock = AppCache.getInstance().getString("lock");
            if (!keyLock.equalsIgnoreCase(result)) {
                txtTip.setText("手势密码错误");
                int color = AppContext.getResColor(R.color.patternWrong);
                txtTip.setTextColor(color);
            } else {
                gotoMain();
            }
        }

        @Override
        public void onCleared() {
        }
    };

    /**
     * Both the txtForget and txtLogin views share this handler.
     */
    @OnClick({R.id.txtForget, R.id.txtLogin})
    void onForgetClicked() {
        gotoLogin();
    }

    public void gotoLogin() {
        PageUtil.gotoLogin(getCtx());
    }

    public void gotoMain() {
        PageUtil.gotoMain(getCtx());
    }
}
