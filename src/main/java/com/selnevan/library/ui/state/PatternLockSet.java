/*
 * Sets a new gesture pattern in two rounds. The first valid drawing is copied onto a disabled
 * preview view, and its string form is kept in that view's tag. The second drawing must match that
 * string, ignoring case. On a match the pattern is cached under "lock" and "isLock" is set to
 * true. The screen then opens the main page, or simply closes when an "id" argument was passed.
 * Drawings with fewer than four dots are rejected before any of this happens.
 */
package com.selnevan.library.ui.state;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.core.AppCache;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.ui.PageUtil;

import java.util.List;

/* 手势密码设置 */
public class PatternLockSet extends BaseRxFragment {
    @BindView(R.id.patterTipView)
    PatternLockView patterTipView;
    @BindView(R.id.patterLockView)
    PatternLockView patterLockView;
    @BindView(R.id.txtTip)
    TextView txtTip;

    @Override
    protected int getLayoutId() {
        return R.layout.state_pattern_lock_set;
    }

    @Override
    protected void initView() {
        super.initView();
        // The preview view only displays the first drawing, so touch input is turned off.
        patterTipView.setEnabled(false);
        patterLockView.addPatternLockListener(mPatternLockViewListener);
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
            // A three-dot drawing stops here: nothing is stored and the preview stays empty, so
            // the next drawing still counts as the first round.
            if (pattern.size() < 4) {
                txtTip.setText("至少链接4个点，请重新绘制");
                int color = AppContext.getResColor(R.color.patternWrong);
                txtTip.setTextColor(color);
                return;
            }

            String result = PatternLockUtils.patternToString(patterLockView, pattern);
            // An empty preview marks the first round; once it holds a pattern, every later drawing
            // is checked against it.
            if (patterTipView.getPattern().isEmpty()) {
                patterTipView.setPattern(1, pattern);

                txtTip.setText("再次绘制解锁图案");
                int color = AppContext.getResColor(R.color.colorGray);
                txtTip.setTextColor(color);

                // The tag keeps the first round's string for the comparison in the second round.
                patterTipView.setTag(result);
                // Clears the input view so the second drawing starts from a blank grid.
                patterLockView.clearPattern();
            } else {
                String current0 = patterTipView.getTag().toString();
                // On a mismatch the first pattern stays in the preview, so the user only has to
                // redraw the confirmation.
                if (!result.equalsIgnoreCase(current0)) {
                    txtTip.setText("与上次绘制不一致，请重新绘制");
                    int color = AppContext.getResColor(R.color.patternWrong);
                    txtTip.setTextColor(color);
                } else {
                    // The key must match the "lock" key that PatternLock reads when checking an
                    // unlock attempt.
                    AppCache.getInstance().put("lock", result);
                    AppCache.getInstance().put("isLock", true);
                    String id = getStringArgument("id");
                    // Without an "id" argument the flow continues to the main page; with one, the
                    // screen closes and returns to whatever opened it.
                    if (TextUtils.isEmpty(id)) {
                        gotoMain();
                    } else {
                        finish();
                    }
                }
            }
        }

        @Override
        public void onCleared() {
        }
    };

    public void gotoMain() {
        PageUtil.gotoMain(getCtx());
    }
}
