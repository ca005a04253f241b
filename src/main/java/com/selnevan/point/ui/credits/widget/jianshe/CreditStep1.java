/*
 * Shows one pager page per CreditsJianshe entry. Each page is a PagerView1 showing the entry's
 * count and given the shared click listener. A row of indicator dots follows the scroll position.
 * Each setData call rebuilds the pages, adapter and indicator. setListener must be called before
 * setData, because each page receives the listener only when it is created.
 */
package com.selnevan.point.ui.credits.widget.jianshe;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnevan.base.util.ResUtil;
import com.selnevan.point.R;
import com.selnevan.point.http.entity.CreditsJianshe;
import com.selnevan.point.ui.credits.adapter.JiansheAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreditStep1 extends LinearLayout implements ViewPager.OnPageChangeListener {
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator)
    LinearLayout indicator;
    @BindView(R.id.txtError)
    TextView txtError;

    /**
     * The same list is handed to the adapter; its indexes match the pager positions and the
     * indicator's children.
     */
    private final List<PagerView1> viewList = new ArrayList<>();
    private OnClickListener mListener;

    public CreditStep1(Context context) {
        super(context);
        inflate(context, R.layout.credits_jianshe_setp1, this);
        ButterKnife.bind(this);
    }

    public CreditStep1(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.credits_jianshe_setp1, this);
        ButterKnife.bind(this);
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    public void setData(List<CreditsJianshe> data) {
        // On null or empty input, the previous pages, adapter and pager visibility stay as they
        // were; only the error text is shown.
        if (data == null || data.isEmpty()) {
            txtError.setVisibility(VISIBLE);
            return;
        }
        viewList.clear();
        txtError.setVisibility(GONE);
        pager.setVisibility(VISIBLE);
        for (CreditsJianshe entity : data) {
            PagerView1 view = new PagerView1(getContext());
            view.setTxtPointOwn(entity.count);
            view.setType(entity.type, mListener);
            viewList.add(view);
        }

        JiansheAdapter<PagerView1> adapter = new JiansheAdapter<>(viewList);
        pager.setAdapter(adapter);
        // Removing first keeps repeated setData calls from registering this view as a page
        // listener more than once.
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        // A limit equal to the page count keeps every page attached, so swiping never destroys and
        // re-adds a view.
        pager.setOffscreenPageLimit(viewList.size());
        initPoint();
    }

    private void initPoint() {
        indicator.removeAllViews();
        // A single page gets no dots, and the indicator's children are removed. Zero pages cannot
        // reach here, because setData returns early on empty input.
        if (viewList.size() <= 1) {
            indicator.setVisibility(GONE);
            return;
        }
        indicator.setVisibility(VISIBLE);
        for (int i = 0; i < viewList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.indicator_viewpager_selector);
            // Each dot is 200 px wide and 8 dp tall; its enabled state selects which look of the
            // selector drawable is shown.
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

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // The visibility check skips the single-page case, where the indicator has no children to
        // cast. Position is the leftmost visible page. Example: with 3 pages, dragging from page 1
        // toward page 2 keeps dot 1 lit until page 2 settles.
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

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Receives clicks from the pages, which are given it through PagerView1.setType.
     */
    public interface OnClickListener {
        void onClick(int pos);
    }
}
