/*
 * Shows the settlement-type step of merchant onboarding: a ViewPager with one page per settlement
 * type, a TabLayout that mirrors those pages, and a radio group for business, individual and small
 * types. Started with an account type, it goes straight to the form pages (CompanyFragment).
 * Started without one (-1), it first shows description pages (CompanyTabFragment), and their
 * confirm action runs listener to swap in the form pages. mAccountType is the shared state: radio
 * clicks, page swipes and setCurrentItem all read or write it, page changes copy it into
 * mInfoModel, and onPause saves that model to cache.
 */
package com.torderel.openmerchantsdk.activity.company;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.base.BasePageChange;
import com.torderel.openmerchantsdk.base.OpenProcessActivity;
import com.torderel.openmerchantsdk.databinding.ActivityCompanyInfoBinding;
import com.torderel.openmerchantsdk.factory.CompanyTypeFactory;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.listener.OnSelectSuccess;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.SettleTypeConfigModel;
import com.torderel.openmerchantsdk.model.SettleTypeModel;
import com.torderel.openmerchantsdk.util.Logger;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.util.ViewPagerScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：商户入驻详细信息
 */
public class CompanyInfoActivity extends OpenProcessActivity {

    /**
     * Intent key for the settlement type; when the extra is missing it reads back as -1.
     */
    @SuppressWarnings("SpellCheckingInspection")
    private static final String EXTRA_ACCOUNT_TYPE = "type";

    private ActivityCompanyInfoBinding mBinding;

    /**
     * Detail model taken from the process-wide instance; page changes write the account type into
     * it and onPause caches it.
     */
    private MerchantDetailInfoModel mInfoModel;

    /**
     * Pages of the current pager, replaced whole whenever a pager is built; onActivityResult
     * forwards results to this list.
     */
    private List<Fragment> mListFragments = new ArrayList<>();
    private CompanyFragmentAdapter mAdapter;
    /**
     * Settlement type code: 0 to 2 map to the business radio button, 3 and 4 to individual, 5 to
     * small, and -1 means none was passed in.
     */
    private int mAccountType = -1;
    /**
     * One entry per page and tab, in page order; it stays empty unless initData fills it.
     */
    private List<SettleTypeModel> settleTypeModels = new ArrayList<>();

    /**
     * Runs when a description page confirms. It rebuilds the pager as form pages before initTab,
     * because initTab reads its tabs from the adapter just set, then reselects the page for the
     * type chosen while browsing.
     */
    private OnSelectSuccess listener = () -> {
        initToolbar(R.string.title_open_merchant);
        initFillInfoViewPager();
        initTab();
        mInfoModel.setHaodaAccountType(mAccountType);
        setCurrentItem();
    };

    /**
     * 进本页面
     *
     * @param context     context
     * @param accountType 结算类型
     */
    public static void navigate(Context context, int accountType) {
        Intent intent = new Intent(context, CompanyInfoActivity.class);
        intent.putExtra(EXTRA_ACCOUNT_TYPE, accountType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData, which may show rbSmall through it; initData must
        // run before the other two steps because both use mAccountType and settleTypeModels.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_company_info);
        initData();
        initRadioButton();
        initView();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof CompanyTabFragment) {
            ((CompanyTabFragment) fragment).setListener(listener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cached under the user's phone number, so entered data is kept when the screen is left.
        CacheHelper.saveMaterialModelToCache(mInfoModel.getUserPhone(), mInfoModel, this);
    }

    private void initData() {
        mInfoModel = getInstance().getDetailInfoModel();
        // settleTypeModels is only assigned when sOprInfoModel is present; otherwise it stays
        // empty.
        if (MerchantInfoUtil.sOprInfoModel != null) {
            List<SettleTypeConfigModel> settleTypeConfigModels = MerchantInfoUtil.sOprInfoModel.getSettleType();
            // Falls back to the factory's built-in configs when the operator info carries none.
            if (settleTypeConfigModels == null) {
                settleTypeConfigModels = CompanyTypeFactory.getModels();
            }
            CompanyTypeFactory factory = new CompanyTypeFactory(settleTypeConfigModels, this);
            settleTypeModels = factory.getSettleTypeModels(mInfoModel.getChannelKind());
            // The small-merchant radio button keeps its layout visibility unless this channel kind
            // offers a small type.
            if (factory.isHaveSmall(mInfoModel.getChannelKind())) {
                mBinding.rbSmall.setVisibility(View.VISIBLE);
            }
        }
        mAccountType = getIntent().getIntExtra(EXTRA_ACCOUNT_TYPE, -1);
    }

    private void initView() {
        // No type was passed in: start on the description pages with individual checked, and
        // default to type 3 so that setCurrentItem opens its page.
        if (mAccountType == -1) {
            mBinding.rgTypeGroup.check(R.id.rb_individual);
            initToolbar(R.string.title_merchant_detail);
            initTypeDescriptionViewPager();
            mAccountType = 3;
        } else {
            initToolbar(R.string.title_open_merchant);
            initFillInfoViewPager();
        }
        initTab();
        setCurrentItem();
    }

    private void initRadioButton() {
        mBinding.rbIndividual.setOnClickListener(v -> {
            mBinding.rgTypeGroup.check(R.id.rb_individual);

            // Already on an individual type: keep it, so a tap while on type 4 does not jump to
            // type 3.
            if (mAccountType == 3 || mAccountType == 4) {
                return;
            }
            mAccountType = 3;
            setCurrentItem();
        });

        mBinding.rbBusiness.setOnClickListener(v -> {
            mBinding.rgTypeGroup.check(R.id.rb_business);

            // Already on a business type (0 to 2): keep it rather than resetting to 0.
            if (mAccountType == 0 || mAccountType == 1 || mAccountType == 2) {
                return;
            }
            mAccountType = 0;
            setCurrentItem();

        });

        mBinding.rbSmall.setOnClickListener(v -> {
            mBinding.rgTypeGroup.check(R.id.rb_small);
            // Small has only type 5, so a tap always sets it.
            mAccountType = 5;
            setCurrentItem();
        });
    }

    private void initToolbar(int resId) {
        mBinding.tb.toolbarTitle.setText(resId);
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();
    }

    private void setCurrentItem() {
        // Selects the page whose settle type equals mAccountType. For types [0, 3, 5] and
        // mAccountType 3 this selects index 1. With no match the pager stays where it is, and with
        // several matches the last one wins because each match calls setCurrentItem.
        for (SettleTypeModel res : settleTypeModels) {
            if (res.getSettleType() == mAccountType) {
                mBinding.vpContent.setCurrentItem(settleTypeModels.indexOf(res));
            }
        }
        setTitleItem();
    }

    private void setTitleItem() {
        // Unknown codes, including -1, fall back to the individual button.
        switch (mAccountType) {
            case 0:
            case 1:
            case 2:
                mBinding.rgTypeGroup.check(R.id.rb_business);
                break;
            case 3:
            case 4:
                mBinding.rgTypeGroup.check(R.id.rb_individual);
                break;
            case 5:
                mBinding.rgTypeGroup.check(R.id.rb_small);
                break;
            default:
                mBinding.rgTypeGroup.check(R.id.rb_individual);
                break;
        }
    }

    private void initTab() {
        // A zero height hides the indicator line, leaving the custom tab views to carry the look.
        mBinding.tlTab.setSelectedTabIndicatorHeight(0);
        mBinding.tlTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        ViewCompat.setElevation(mBinding.tlTab, 10);
        // setupWithViewPager creates one tab per adapter page, so the pager must have its adapter
        // before this runs.
        mBinding.tlTab.setupWithViewPager(mBinding.vpContent);


        if (settleTypeModels != null && settleTypeModels.size() > 0) {
            for (int i = 0; i < settleTypeModels.size(); i++) {
                TabLayout.Tab tab = mBinding.tlTab.getTabAt(i);
                SettleTypeModel model = settleTypeModels.get(i);
                // getTabAt returns null for an index beyond the tabs that were created, so such
                // entries get no custom view.
                if (tab != null) {
                    tab.setCustomView(R.layout.item_haoda_merchant_detail);
                    ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setText(model.getTabText());
                }
            }
        }
    }

    private void initTypeDescriptionViewPager() {
        mListFragments = new ArrayList<>();
        for (SettleTypeModel model : settleTypeModels) {
            CompanyTabFragment fragment = CompanyTabFragment.newInstance(model.getDesTitle(), model.getDesContent(), model.getDesPicId());
            fragment.setListener(listener);
            mListFragments.add(fragment);
        }
        mAdapter = new CompanyFragmentAdapter(getSupportFragmentManager(), mListFragments);
        mBinding.vpContent.setPageMargin(50);
        // Keeps up to four pages on each side alive, so the scale transformer has neighbouring
        // pages to draw.
        mBinding.vpContent.setOffscreenPageLimit(4);
        mBinding.vpContent.setAdapter(mAdapter);
        mBinding.vpContent.setPageTransformer(true, new ViewPagerScaleInTransformer());
        mBinding.vpContent.addOnPageChangeListener(new BasePageChange() {
            @Override
            public void onPageSelected(int position) {
                // Swiping through the descriptions records the chosen type, so the confirm
                // listener later opens the form page for that same type.
                mAccountType = settleTypeModels.get(position).getSettleType();
                mInfoModel.setHaodaAccountType(mAccountType);
                setTitleItem();
            }
        });
    }

    private void initFillInfoViewPager() {
        mListFragments = new ArrayList<>();
        for (SettleTypeModel model : settleTypeModels) {
            mListFragments.add(CompanyFragment.newInstance(model.getSettleType()));
        }

        mAdapter = new CompanyFragmentAdapter(getSupportFragmentManager(), mListFragments);

        mBinding.vpContent.setPageMargin(50);
        mBinding.vpContent.setAdapter(mAdapter);
        // Keeps every form page alive so none is torn down when swiped away; with four types the
        // limit is 3.
        mBinding.vpContent.setOffscreenPageLimit(mListFragments.size() - 1);

        // Replaces the pager's layout params with full-size, zero-margin ones for the form pages.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        layoutParams.setMargins(0, 0, 0, 0);
        mBinding.vpContent.setLayoutParams(layoutParams);


        mBinding.vpContent.addOnPageChangeListener(new BasePageChange() {
            @Override
            public void onPageSelected(int position) {

                mAccountType = settleTypeModels.get(position).getSettleType();
                mInfoModel.setHaodaAccountType(mAccountType);

                setTitleItem();

                // Only form pages get initViewFromCache as they are selected; the type check skips
                // any other fragment.
                Fragment fragment = mListFragments.get(position);

                if (fragment instanceof CompanyFragment) {
                    ((CompanyFragment) fragment).initViewFromCache();
                    Logger.d("accountType = " + mAccountType);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes each result delivered to the activity on to every page of the current pager; null
        // entries are skipped.
        if (mListFragments != null) {
            for (Fragment fragment : mListFragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
