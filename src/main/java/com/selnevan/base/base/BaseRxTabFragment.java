/*
 * Base fragment that pairs a TabLayout with a ViewPager and replaces each tab's stock view with an
 * inflated custom layout. A subclass calls setupTabPager after initView has found the views.
 * setupTabPager wires the adapter, tab mode and listener, then marks tab 0 as selected by hand.
 * Selection styling goes through the custom view's android.R.id.text1 title: black and fake-bold
 * when selected, tabTextColor and normal weight when unselected. setBadgeCount and setTabIcon
 * reach into the same custom views by tab position, so they only work after setupTabPager has run.
 */
package com.selnevan.base.base;

import android.support.annotation.DrawableRes;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selnevan.base.R;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.widget.BadgeTextView;

public class BaseRxTabFragment extends BaseRxFragment implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.pager)
    public ViewPager mPager;

    protected void setupTabPager(PagerAdapter pagerAdapter, int resIdTab, int pageLimit) {

        mPager.setAdapter(pagerAdapter);
        mPager.setOffscreenPageLimit(pageLimit);
        mTabLayout.setupWithViewPager(mPager); //这个关联只会创建原始的tab，原生tab创建后，再替换成自定义

        //超过4个tab时可滚动，否则固定
        if (pagerAdapter.getCount() > 4)
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        else
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The listener is added after setupWithViewPager, so the selection made during that setup
        // never reaches this class; the manual onTabSelected call at the end makes up for it.
        mTabLayout.addOnTabSelectedListener(this);

        // Zero selects the library's default indicator layout; the two-argument overload always
        // passes zero.
        if (resIdTab == 0)
            resIdTab = R.layout.widget_tab_indicator;
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // Inflated without a parent, so TabLayout supplies the layout params when the view is
            // attached; the tag records the page position on the view.
            View view = LayoutInflater.from(getCtx()).inflate(resIdTab, null);
            // Tabs exist for each position the adapter counts, so getTabAt(i) is non-null inside
            // this loop.
            final TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            tabAt.setCustomView(view);
            view.setTag(i);
        }

        mPager.setCurrentItem(0);
        // Needs at least one page, because with an empty adapter getTabAt(0) is null and
        // onTabSelected dereferences it. This call styles tab 0's custom view, which did not exist
        // yet when tab 0 was first selected.
        onTabSelected(mTabLayout.getTabAt(0));
    }

    protected void setupTabPager(PagerAdapter pagerAdapter, int pageLimit) {
        setupTabPager(pagerAdapter, 0, pageLimit);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_fragment_tab_viewpager;
    }

    @Override
    protected void initView() {
        super.initView();
        // The generated binding also sets these fields; this assigns them again straight from
        // rootView.
        mTabLayout = rootView.findViewById(R.id.tabLayout);
        mPager = rootView.findViewById(R.id.pager);
    }

    protected void setBadgeCount(int resIdTab, int count) {
        // The first argument is used as a tab position for getTabAt, so a position past the last
        // tab gets null there.
        final View customView = mTabLayout.getTabAt(resIdTab).getCustomView();
        if (customView == null)
            return;
        final View txtBadge = customView.findViewById(R.id.txtBadge);
        if (txtBadge == null)
            return;
        if (txtBadge instanceof BadgeTextView) {
            final BadgeTextView badge = (BadgeTextView) txtBadge;

            // -1 means decrement: the current badge text is parsed and reduced by one, so "3"
            // becomes 2 and stays shown, while "1" becomes 0 and hides the badge. With empty text
            // the count stays -1 and the badge is hidden. The text must be a plain integer for
            // parseInt.
            if (count == -1)
                if (!TextUtils.isEmpty(badge.getText().toString()))
                    count = Integer.parseInt(badge.getText().toString()) - 1;

            if (count > 0) {
                badge.setBadgeCount(count);
                txtBadge.setVisibility(View.VISIBLE);
            } else
                txtBadge.setVisibility(View.GONE);
        }
        if (txtBadge instanceof TextView) {
            final TextView badge = (TextView) txtBadge;

            // Same decrement rule for a plain TextView, with the new number written back as text.
            if (count == -1)
                if (!TextUtils.isEmpty(badge.getText().toString()))
                    count = Integer.parseInt(badge.getText().toString()) - 1;

            if (count > 0) {
                badge.setText(String.valueOf(count));
                txtBadge.setVisibility(View.VISIBLE);
            } else
                txtBadge.setVisibility(View.GONE);
        }
    }

    protected void setTabIcon(int resIdTab, @DrawableRes int idIcon) {
        final View customView = mTabLayout.getTabAt(resIdTab).getCustomView();
        if (customView == null)
            return;
        final ImageView icon = customView.findViewById(R.id.icon);
        if (icon != null)
            ImageUtil.display(icon, idIcon);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Returns early for calls that arrive before the pager field is set.
        if (mPager == null) {
            return;
        }
        // A tab click moves the pager with smooth scrolling; the link from setupWithViewPager
        // moves the tab when the page is swiped.
        mPager.setCurrentItem(tab.getPosition(), true);
        final View customView = tab.getCustomView();
        if (customView != null) {
            // Expects the custom layout to hold a TextView with id android.R.id.text1, the id
            // TabLayout fills with the page title.
            final TextView title = customView.findViewById(android.R.id.text1);
            title.setTextColor(
                    ContextCompat.getColor(getCtx(), R.color.colorBlack));
            title.getPaint().setFakeBoldText(true);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        final View customView = tab.getCustomView();
        if (customView != null) {
            // Reverses the colour and bold styling applied in onTabSelected.
            final TextView title = customView.findViewById(android.R.id.text1);
            title.setTextColor(
                    ContextCompat.getColor(getCtx(), R.color.tabTextColor));
            title.getPaint().setFakeBoldText(false);
        }
    }

}
