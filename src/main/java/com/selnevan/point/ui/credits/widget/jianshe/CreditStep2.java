/*
 * Lets the user pick a card by swiping pages built from CreditsJiansheCard entries, then choose
 * how many units to redeem. Each unit costs SPECIAL points when the type is 1 and UNION points
 * otherwise. The selected card's point balance drives the count, the plus, minus and apply
 * buttons, and a line showing points used and left. setType must be called before setData, because
 * mType sets the cost when the count is first filled in. Apply passes the count and the selected
 * card's bank id to the listener.
 */
package com.selnevan.point.ui.credits.widget.jianshe;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.point.R;
import com.selnevan.point.core.AppContext;
import com.selnevan.point.http.entity.CreditsJiansheCard;
import com.selnevan.point.ui.credits.adapter.JiansheAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreditStep2 extends LinearLayout implements ViewPager.OnPageChangeListener {
    /**
     * Points per unit when mType is 1; any other type uses UNION.
     */
    public static final int SPECIAL = 25000;
    public static final int UNION = 54000;

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    LinearLayout indicator;
    @BindView(R.id.imgMinus)
    ImageView imgMinus;
    @BindView(R.id.txtCount)
    TextView txtCount;
    @BindView(R.id.imgPlus)
    ImageView imgPlus;
    @BindView(R.id.btnApply)
    TextView btnApply;
    @BindView(R.id.txtLeft)
    TextView txtLeft;

    private final List<PagerView2> viewList = new ArrayList<>();
    private PagerView2 mCurrentView; // 用来保存当前选中卡
    /**
     * 1 selects SPECIAL pricing and anything else selects UNION; the field starts as 0 until
     * setType is called.
     */
    private int mType;
    private int mPoint; //当前卡对应积分
    private IJiansheListener mListener;

    public void setListener(IJiansheListener listener) {
        mListener = listener;
    }

    public CreditStep2(Context context) {
        super(context);
        inflate(context, R.layout.credits_jianshe_setp2, this);
        ButterKnife.bind(this);
    }

    public CreditStep2(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.credits_jianshe_setp2, this);
        ButterKnife.bind(this);
    }

    public void setData(List<CreditsJiansheCard> data) {
        // Resetting here means an empty list leaves no card selected, so apply only shows a toast.
        viewList.clear();
        mCurrentView = null;
        mPoint = 0;
        for (int i = 0; i < data.size(); i++) {
            PagerView2 view = new PagerView2(getContext());
            view.setCard(data.get(i).name);
            view.setPoint(data.get(i).count);
            view.setBankId(data.get(i).id);
            // The first card is preselected to match the pager's starting position 0, since
            // onPageSelected does not fire for the initial page.
            if (i == 0) {
                mCurrentView = view;
                mPoint = mCurrentView.getPoint();
            }
            viewList.add(view);
        }
        JiansheAdapter<PagerView2> adapter = new JiansheAdapter<>(viewList);
        pager.setAdapter(adapter);
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        pager.setOffscreenPageLimit(viewList.size());
        setInitPoint();
        initPoint();
    }

    private void initPoint() {
        indicator.removeAllViews();
        if (viewList.size() <= 1) {
            indicator.setVisibility(GONE);
            return;
        }
        indicator.setVisibility(VISIBLE);
        for (int i = 0; i < viewList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.indicator_viewpager_selector);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(200, ResUtil.dp2Px(getContext(), 8));
            imageView.setLayoutParams(lp);
            if (i == 0) {
                imageView.setEnabled(true);
            } else {
                imageView.setEnabled(false);
            }
            imageView.setPadding(24, 0, 24, 0);
            indicator.addView(imageView);
        }
    }

    /**
     * Starts the count at the most whole units the balance covers and disables plus at that
     * maximum. Example: type 1 with 60000 points gives 60000 / 25000 = 2 units, shown as
     * 使用50000积分, 剩余10000积分. A balance below one unit's cost shows 0 and disables all controls.
     */
    private void setInitPoint() {
        imgPlus.setEnabled(false);
        imgMinus.setEnabled(true);
        if (mType == 1) {
            setLeftPoint(mPoint / SPECIAL, mPoint);
        } else {
            setLeftPoint(mPoint / UNION, mPoint);
        }
    }

    @OnClick(R.id.btnApply)
    public void onApply() {
        if (mCurrentView == null) {
            AppContext.toast("暂时无法提交订单");
            return;
        }
        CommonUtil.hideSoftInput((Activity) getContext());
        // mListener is called without a null check, so it must be set before the button can be
        // pressed.
        mListener.onApplyClicked(Integer.parseInt(txtCount.getText().toString()), mCurrentView.getBankId());
    }

    @OnClick(R.id.imgPlus)
    public void onPlus() {
        int count = Integer.parseInt(txtCount.getText().toString()) + 1;
        if (mType == 1) {
            // Checks the next count's cost against the balance. Example: type 2 with 110000 points
            // at count 2 gives 3 * 54000 = 162000 > 110000, so the toast shows and the count stays
            // at 2.
            if (count * SPECIAL > mPoint) {
                AppContext.toast("积分不足");
                return;
            }
        } else {
            if (count * UNION > mPoint) {
                AppContext.toast("积分不足");
                return;
            }
        }
        setLeftPoint(count, mPoint);
        txtCount.setText(String.valueOf(count));
    }

    @OnClick(R.id.imgMinus)
    public void onMinus() {
        int count = Integer.parseInt(txtCount.getText().toString());
        // The floor is 1. When the balance is below one unit, the count is already 0 and minus is
        // disabled, so this is not reached by tapping.
        if (count <= 1) {
            AppContext.toast("不能再减少了");
            return;
        }
        setLeftPoint(count - 1, mPoint);
        txtCount.setText(String.valueOf(count - 1));
        // Re-enables plus, which setInitPoint disabled at the maximum.
        imgPlus.setEnabled(true);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        if (indicator.getVisibility() != VISIBLE) return;
        int newPosition = i % viewList.size();
        for (int j = 0; j < viewList.size(); j++) {
            ImageView imageView = (ImageView) indicator.getChildAt(j);
            if (newPosition == j) {
                imageView.setEnabled(true);
            } else {
                imageView.setEnabled(false);
            }
        }
    }

    /**
     * Switching cards replaces the balance and resets the count to the maximum for the new card.
     */
    @Override
    public void onPageSelected(int i) {
        PagerView2 pagerView2 = viewList.get(i);
        mCurrentView = pagerView2;
        mPoint = mCurrentView.getPoint();
        setInitPoint();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Writes the count and the used and remaining points, or writes 0 and disables every control
     * when point is below one unit. The enabled branch re-enables apply but leaves plus and minus
     * as they were, so callers set those themselves.
     */
    private void setLeftPoint(int count, int point) {
        if (mType == 1) {
            if (point < SPECIAL) {
                txtCount.setText(String.valueOf(0));
                imgMinus.setEnabled(false);
                imgPlus.setEnabled(false);
                btnApply.setEnabled(false);
                txtLeft.setText(String.format("使用0积分, 剩余%d积分", point));
            } else {
                btnApply.setEnabled(true);
                txtCount.setText(String.valueOf(count));
                txtLeft.setText(String.format("使用%d积分, 剩余%d积分", count * SPECIAL, point - count * SPECIAL));
            }
        } else {
            if (point < UNION) {
                txtCount.setText(String.valueOf(0));
                imgMinus.setEnabled(false);
                imgPlus.setEnabled(false);
                btnApply.setEnabled(false);

                txtLeft.setText(String.format("使用0积分, 剩余%d积分", point));
            } else {
                btnApply.setEnabled(true);
                txtCount.setText(String.valueOf(count));
                txtLeft.setText(String.format("使用%d积分, 剩余%d积分", count * UNION, point - count * UNION));
            }
        }

    }

    /**
     * The display is not refreshed here; the new type takes effect on the next setData, page
     * change or button press.
     */
    public void setType(int type) {
        mType = type;
    }
}
