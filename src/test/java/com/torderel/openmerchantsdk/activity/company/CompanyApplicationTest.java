/*
 * Drives Haoda applications through CompanyInfoActivity, whose view pager first shows intro pages
 * and then, after next, shows the form fragment in the same page. The model from FormTests.start
 * is filled beforehand with licence, identity, shop and bank data, so only the short name is typed
 * on screen. The first test follows the individual settlement through services, preview, upload
 * and the merchant list. The second test checks that the activity still opens with no operator
 * info. Each screen is built from the intent the previous one started, and server steps are
 * polled.
 */
package com.torderel.openmerchantsdk.activity.company;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.torderel.openmerchantsdk.FormTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.PreviewActivity;
import com.torderel.openmerchantsdk.activity.UploadActivity;
import com.torderel.openmerchantsdk.activity.UploadSuccessActivity;
import com.torderel.openmerchantsdk.activity.merchantlist.MerchantListActivity;
import com.torderel.openmerchantsdk.activity.productservice.ProductServiceActivity;
import com.torderel.openmerchantsdk.databinding.ActivityCompanyInfoBinding;
import com.torderel.openmerchantsdk.databinding.FragmentHaodaMerchantDeatilBinding;
import com.torderel.openmerchantsdk.databinding.FragmentHaodaOpenMerchantBinding;
import com.torderel.openmerchantsdk.databinding.LayoutOpenMerchantBasicInfoBinding;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A Haoda application chooses its settlement type from
 * the intro pages, fills the individual form, gets POS and Haoda opened by default, and once
 * submitted shows in the checking list.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyApplicationTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void individualSettlementIsSubmittedAndListedAsChecking() throws Exception {
        // Licence data and the three shop photos are set here, on top of the fields the personal
        // flow needs.
        MerchantDetailInfoModel model = FormTests.start(FormTests.HAODA);
        model.setLicNo("91440300MA5DC7XK1N");
        model.setMchtName("深圳阳光商贸有限公司");
        FormTests.photo(model, "license");
        model.setUserName("张三");
        model.setUserCardNo("44030519900101123X");
        FormTests.photo(model, "idCardFront");
        FormTests.photo(model, "idCardBack");
        model.setBusinessRegionName("广东省深圳市南山区");
        model.setAddress("科技园1号");
        model.setBusinessFirstLevelDes("餐饮");
        model.setBusinessSecondLevelDes("快餐");
        FormTests.photo(model, "shopFrontImg");
        FormTests.photo(model, "shopInnerImg");
        FormTests.photo(model, "checkstandImg");
        model.setAccountNo("6222021234567890128");
        model.setBankName("中国工商银行");
        model.setBankRegionName("广东省深圳市南山区");
        model.setUnionName("工商银行深圳南山支行");
        FormTests.photo(model, "bankCard");
        FormTests.photo(model, "personWithIdCard");

        CompanyInfoActivity company = Robolectric.buildActivity(CompanyInfoActivity.class).setup().get();
        ActivityCompanyInfoBinding binding = FormTests.binding(company);
        // The intro pages describe each type; the individual one (3) is preselected.
        assertEquals(R.id.rb_individual, binding.rgTypeGroup.getCheckedRadioButtonId());
        // The intro fragment's binding is read from its view, which only works if page 0 holds the
        // fragment being shown.
        FragmentHaodaMerchantDeatilBinding intro = DataBindingUtil.getBinding(page(company, 0).getView());
        intro.btnNext.performClick();
        // Pressing next on the intro copies the checked type, individual, into the model as 3.
        assertEquals(3, model.getHaodaAccountType());

        // After next, page 0 returns the form fragment, so the same index now gives a different
        // binding.
        FragmentHaodaOpenMerchantBinding form = DataBindingUtil.getBinding(page(company, 0).getView());
        // The basic info block is the first child of the form's container.
        LayoutOpenMerchantBasicInfoBinding basic = DataBindingUtil.getBinding(form.llContainer.getChildAt(0));
        basic.teiSimpleName.setEtStatus("阳光商贸");
        FormTests.settle();
        form.btnNext.performClick();
        // A started activity shows the form passed its checks and moved on to the services screen.
        StubRun.waitFor(() -> shadowOf(company).peekNextStartedActivity() != null);

        ProductServiceActivity services = FormTests.next(company);
        RecyclerView opened = services.findViewById(R.id.rv_opened);
        // Both services are opened by default without any click, and their ids are stored on the
        // model in order.
        StubRun.waitFor(() -> opened.getAdapter().getItemCount() == 2);
        assertEquals("[3, 4]", model.getHaodaOpenServiceList().toString());
        services.findViewById(R.id.btn_next).performClick();
        PreviewActivity preview = FormTests.next(services);
        preview.toCommit(null);
        UploadActivity upload = FormTests.next(preview);
        // Waits until the upload screen finishes itself after submission.
        StubRun.waitFor(upload::isFinishing);
        UploadSuccessActivity receipt = FormTests.next(upload);
        receipt.findViewById(R.id.btn_merchant_list).performClick();
        MerchantListActivity checking = FormTests.next(receipt);
        RecyclerView list = checking.findViewById(R.id.merchant_rv);
        // The adapter may be null until the server's list arrives, hence the null check.
        StubRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    /**
     * Operator info is cleared after start, so CompanyInfoActivity is created without it and must
     * still preselect the individual type.
     */
    @Test
    public void opensWhileTheOperatorInfoIsNotLoaded() throws Exception {
        FormTests.start(FormTests.HAODA);
        MerchantInfoUtil.sOprInfoModel = null;
        CompanyInfoActivity company = Robolectric.buildActivity(CompanyInfoActivity.class).setup().get();
        ActivityCompanyInfoBinding binding = FormTests.binding(company);
        assertEquals(R.id.rb_individual, binding.rgTypeGroup.getCheckedRadioButtonId());
    }

    /**
     * Looks up a pager page through CompanyFragmentAdapter.getItem. Callers read the fragment's
     * view, so getItem has to return the fragment already attached, not a new one.
     */
    private static Fragment page(CompanyInfoActivity company, int index) {
        ActivityCompanyInfoBinding binding = FormTests.binding(company);
        // The cast holds only while vpContent's adapter is a CompanyFragmentAdapter.
        return ((CompanyFragmentAdapter) binding.vpContent.getAdapter()).getItem(index);
    }
}
