/*
 * Both tests open the settlement page from the personal form's own start request, with a name and
 * a bank card photo seeded on the model. The first test starts from a rejected account number that
 * carries a remark. It checks that the name is shown, that editing the number drops the remark,
 * and that a number in use sets the bank-number error and the repeat icon while the open-account
 * error stays false. Another number then clears the error. A bank, a region returned by hand, and
 * a branch are picked, next closes the page, and RESULT_OK turns the form's settlement label into
 * the filled text. The second test seeds a complete settlement with a remark on bankName and
 * expects next to be refused with the change-bank-name toast.
 */
package com.torderel.openmerchantsdk.activity.subpage;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.torderel.openmerchantsdk.FormTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.PersonInfoActivity;
import com.torderel.openmerchantsdk.activity.customlist.BankBranchActivity;
import com.torderel.openmerchantsdk.activity.customlist.BankChooseActivity;
import com.torderel.openmerchantsdk.databinding.ActivityOpenBankBranchBinding;
import com.torderel.openmerchantsdk.databinding.ActivitySettleInfoBinding;
import com.torderel.openmerchantsdk.model.DetailAreaModel;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settlement account of a personal application. A card
 * number already in use is flagged (and stays flagged for the settlement section), then the
 * right card, its bank, region and branch are picked and the section is complete.
 */
@RunWith(RobolectricTestRunner.class)
public class SettleInfoTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void accountBankRegionAndBranchCompleteTheSettlement() throws Exception {
        MerchantDetailInfoModel model = FormTests.start(FormTests.BOX);
        model.setUserName("张三");
        model.setAccountNo("6222020000000000009");
        // The remark key is the model's field name for the account number, so editing the number
        // is what should clear it.
        model.remarkMap.put("accountNo", "卡号有误");
        FormTests.photo(model, "bankCard");
        PersonInfoActivity form = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        form.toSettlement(null);
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        SettleInfoActivity settle = Robolectric.buildActivity(SettleInfoActivity.class, request.intent).setup().get();
        ActivitySettleInfoBinding binding = FormTests.binding(settle);
        FormTests.settle();
        // The account name shown on the page is the user name set on the model, read after settle.
        assertEquals("张三", binding.accountNameTcv.getText());

        // Editing the rejected number clears its remark; a number in use shows the repeat mark.
        binding.cardNumberEt.setText("6222020000000000001");
        // This is asserted straight after setText with no waiting, so the remark is dropped at the
        // moment of the edit, before any server round trip.
        assertFalse(model.remarkMap.containsKey("accountNo"));
        FormTests.settle();
        StubRun.waitFor(model::isBankNoError);
        FormTests.settle();
        assertEquals(View.VISIBLE, binding.cardNumberRepeatIconTv.getVisibility());
        // A repeated number affects only the settlement flag: the open-account flag for the other
        // account type must stay false.
        assertFalse(model.isOpenBankNoError());
        binding.cardNumberEt.setText("6222021234567890128");
        FormTests.settle();
        StubRun.waitFor(() -> !model.isBankNoError());

        binding.bankNameTcv.performClick();
        ShadowActivity.IntentForResult bankRequest = shadowOf(settle).getNextStartedActivityForResult();
        BankChooseActivity banks = Robolectric.buildActivity(BankChooseActivity.class, bankRequest.intent).setup().get();
        ListView bankList = banks.findViewById(R.id.bank_lv);
        // The stub server returns two banks. Waiting for a count of exactly 2 makes sure the list
        // is complete before the first row is clicked.
        StubRun.waitFor(() -> bankList.getAdapter() != null && bankList.getAdapter().getCount() == 2);
        bankList.performItemClick(null, 0, 0);
        shadowOf(settle).receiveResult(bankRequest.intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        // The first bank's code lands in the model's bank number only once the result has been
        // delivered back to the settle page.
        assertEquals("102", model.getBankNo());

        // The region comes back from the province, city and county lists.
        DetailAreaModel area = new DetailAreaModel();
        // The region page is never built. Its result is delivered directly, with this area under
        // the extraAreaModel extra, and only the names and the district code are set.
        area.setProvName("广东省");
        area.setCityName("深圳市");
        area.setDistrictName("南山区");
        area.setDistrictCode("440305");
        binding.bankAddrTcv.performClick();
        ShadowActivity.IntentForResult regionRequest = shadowOf(settle).getNextStartedActivityForResult();
        shadowOf(settle).receiveResult(regionRequest.intent, Activity.RESULT_OK, new Intent().putExtra("extraAreaModel", area));
        // The stored region name is the province, city and district names joined with no
        // separator. For example, 广东省 + 深圳市 + 南山区 gives 广东省深圳市南山区.
        assertEquals("广东省深圳市南山区", model.getBankRegionName());

        binding.bankBranchTcv.performClick();
        ShadowActivity.IntentForResult branchRequest = shadowOf(settle).getNextStartedActivityForResult();
        BankBranchActivity branches = Robolectric.buildActivity(BankBranchActivity.class, branchRequest.intent).setup().get();
        ActivityOpenBankBranchBinding branchBinding = FormTests.binding(branches);
        branchBinding.inputCet.setText("工商银行深圳南山支行");
        FormTests.settle();
        // The branch list appears only after the typed search returns, so the wait checks both
        // that the view exists and that it holds exactly one row.
        StubRun.waitFor(() -> branches.findViewById(R.id.common_rv) != null
                && ((RecyclerView) branches.findViewById(R.id.common_rv)).getAdapter().getItemCount() == 1);
        RecyclerView branchList = branches.findViewById(R.id.common_rv);
        // A RecyclerView has no child views until it has been measured and laid out, and
        // getChildAt(0) would return null without these two calls. A size of 480 by 800 leaves
        // room for the single row.
        branchList.measure(0, 0);
        branchList.layout(0, 0, 480, 800);
        branchList.getChildAt(0).performClick();
        shadowOf(settle).receiveResult(branchRequest.intent, shadowOf(branches).getResultCode(), shadowOf(branches).getResultIntent());
        // The chosen branch's union number is stored on the model as zbankNo.
        assertEquals("102584000123", model.getZbankNo());

        shadowOf(settle).clickMenuItem(R.id.next);
        assertTrue(settle.isFinishing());
        // The account number kept on the model is the last one typed, not the rejected one it
        // started with.
        assertEquals("6222021234567890128", model.getAccountNo());
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(form.getString(R.string.open_merchant_filled), ((com.torderel.openmerchantsdk.viewmodel.PersonInfoViewModel)
                android.arch.lifecycle.ViewModelProviders.of(form).get(com.torderel.openmerchantsdk.viewmodel.PersonInfoViewModel.class)).mTxtSetllement.get());
    }

    @Test
    public void rejectedBankNameHasToBeChanged() throws Exception {
        MerchantDetailInfoModel model = FormTests.start(FormTests.BOX);
        model.setUserName("张三");
        model.setAccountNo("6222021234567890128");
        model.setBankNo("102");
        model.setBankName("中国工商银行");
        model.setZbankRegionCode("440305");
        model.setBankRegionName("广东省深圳市南山区");
        model.setZbankNo("102584000123");
        model.setUnionName("工商银行深圳南山支行");
        // Every other settlement field is filled, so the bankName remark, with the bank name left
        // unchanged, is the only reason for next to be refused.
        model.remarkMap.put("bankName", "开户行有误");
        FormTests.photo(model, "bankCard");
        PersonInfoActivity form = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        form.toSettlement(null);
        SettleInfoActivity settle = Robolectric.buildActivity(SettleInfoActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        FormTests.settle();

        shadowOf(settle).clickMenuItem(R.id.next);
        assertEquals(settle.getString(R.string.open_merchant_change_bank_name), FormTests.toast());
        assertFalse(settle.isFinishing());
    }
}
