/*
 * Checks the list of unsubmitted drafts, which are read from the local cache instead of a server.
 * openDrafts sets the member id and the operator's type config, saves one draft per phone with
 * CacheHelper, and then opens MerchantListActivity through navigateForNotCommit. One test reopens
 * a draft in PersonInfoActivity. The other taps a row right after deleting it and expects nothing
 * to happen.
 */
package com.torderel.openmerchantsdk.activity.merchantlist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.PersonInfoActivity;
import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.base.Consts;
import com.torderel.openmerchantsdk.helper.CacheHelper;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.OprInfoModel;
import com.torderel.openmerchantsdk.model.TypeConfigModel;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The unsubmitted drafts list shows the saved draft and reopens it in its form.
 */
@RunWith(RobolectricTestRunner.class)
public class NotCommitListTest {

    /** Saves a box draft for each phone under member m1 and opens the unsubmitted list. */
    private static MerchantListActivity openDrafts(String... phones) {
        OmTests.startSdk();
        // Drafts are read back for this member id, so it is set before any draft is saved.
        Consts.MEMBER_ID = "m1";
        // The operator config that the SDK's entry loads.
        TypeConfigModel box = new TypeConfigModel();
        // The draft's channel kind matches this config, which lets the row show the config's name.
        box.setChannelKind("001001");
        box.setName("盒子");
        MerchantInfoUtil.sOprInfoModel = new OprInfoModel();
        MerchantInfoUtil.sOprInfoModel.setModule(Collections.singletonList(box));
        for (String phone : phones) {
            MerchantDetailInfoModel draft = new MerchantDetailInfoModel();
            draft.setUserPhone(phone);
            draft.setChannelKind("001001");
            draft.setMchtCnShortName("阳光小店");
            // Each draft is cached under its phone number.
            CacheHelper.saveMaterialModelToCache(phone, draft, RuntimeEnvironment.getApplication());
        }

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MerchantListActivity.navigateForNotCommit(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(MerchantListActivity.class, intent).setup().get();
    }

    @Test
    public void savedDraftIsListedAndReopensInThePersonForm() {
        MerchantListActivity activity = openDrafts("13800138000");
        RecyclerView list = activity.findViewById(R.id.merchant_rv);
        // No wait is needed because the drafts come from the cache while the activity is set up.
        assertEquals(1, list.getAdapter().getItemCount());
        // The type text joins the config name and the phone with three spaces.
        assertEquals("盒子   13800138000", ((TextView) list.getChildAt(0).findViewById(R.id.type_tv)).getText().toString());
        // The click loads the draft into the MerchantInfoUtil singleton before starting the form.
        list.getChildAt(0).performClick();

        assertEquals("13800138000", MerchantInfoUtil.getInstance().getDetailInfoModel().getUserPhone());
        assertEquals(PersonInfoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rowTappedRightAfterItsDeletionIsIgnored() {
        MerchantListActivity activity = openDrafts("13800138000", "13900139000");
        RecyclerView list = activity.findViewById(R.id.merchant_rv);
        // The menu text switches the list into edit mode, and idling the main looper runs the
        // posted view updates so the delete icons exist.
        activity.findViewById(R.id.menu_text_tv).performClick();
        ShadowLooper.idleMainLooper();

        // The second draft is deleted and tapped again before the list is laid out anew.
        View second = list.getChildAt(1);
        second.findViewById(R.id.delete_iv).performClick();
        // The confirm dialog exists only after the delete click's posted work has run.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask();
        // second still refers to the removed row's view. Tapping it must neither start an activity
        // nor change the remaining count.
        second.performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        // A null next activity shows the tap on the removed row started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
