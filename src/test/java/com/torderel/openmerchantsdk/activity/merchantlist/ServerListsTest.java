/*
 * Opens each server-backed merchant list through MerchantListActivity's static navigate methods,
 * building each screen from the intent started on a bare caller. The wait-modify list is checked
 * first, including a delete confirmed through a dialog. The checking list follows, then the passed
 * list with its total and its search entry. All three lists come from one stub server started from
 * om.json.
 */
package com.torderel.openmerchantsdk.activity.merchantlist;

import android.app.Activity;
import android.content.Intent;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torderel.openmerchantsdk.OmTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.activity.merchantdetail.MerchantDetailActivity;
import com.torderel.openmerchantsdk.viewmodel.MerchantListViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

import stubserver.StubRun;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wait-modify, checking and passed lists come from the server by status; a row opens
 * its detail, a wait-modify merchant can be deleted, the passed list shows its total and search.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerListsTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Builds the list screen from the intent that navigate started on a bare caller activity.
     */
    private static MerchantListActivity open(Consumer<Activity> navigate) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        navigate.accept(caller);
        return Robolectric.buildActivity(MerchantListActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    /**
     * Reads the name text of the row view at the given index, so that row must already be laid
     * out.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.name_tv)).getText().toString();
    }

    @Test
    public void listsByStatusOpenDetailDeleteAndSearch() throws Exception {
        StubRun.start("om.json", seed -> { });
        OmTests.startSdk();
        OmTests.loadOprInfo();

        MerchantListActivity waitModify = open(MerchantListActivity::navigateForWaitModify);
        RecyclerView list = waitModify.findViewById(R.id.merchant_rv);
        // Rows come from the server, so the child count is polled.
        OmTests.await(() -> list.getChildCount() == 1);
        assertEquals("阳光小店", name(list, 0));
        // The type text joins the type name and the merchant's phone with three spaces.
        assertEquals("盒子   13800138001", ((TextView) list.getChildAt(0).findViewById(R.id.type_tv)).getText().toString());
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(waitModify).getNextStartedActivity();
        assertEquals(MerchantDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("baseId"));
        // The menu text switches to edit mode, and the delete icon appears only after that, hence
        // the wait.
        waitModify.findViewById(R.id.menu_text_tv).performClick();
        OmTests.await(() -> list.getChildAt(0).findViewById(R.id.delete_iv).isShown());
        list.getChildAt(0).findViewById(R.id.delete_iv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The row goes away asynchronously, so the count is polled.
        OmTests.await(() -> list.getAdapter().getItemCount() == 0);
        MerchantListViewModel again = new MerchantListViewModel();
        // A new view model asks the server for page 0, ten rows, with status "5", and the empty
        // answer is checked so the delete is seen on the server and not only in the adapter.
        again.getMerchantList(0, 10, "5");
        OmTests.await(() -> again.mchtListModel.getValue() != null);
        assertTrue(again.mchtListModel.getValue().getList().isEmpty());

        MerchantListActivity checking = open(MerchantListActivity::navigateForChecking);
        RecyclerView checkingList = checking.findViewById(R.id.merchant_rv);
        OmTests.await(() -> checkingList.getChildCount() == 1);
        assertEquals("晨光超市", name(checkingList, 0));

        MerchantListActivity passed = open(MerchantListActivity::navigateForPass);
        RecyclerView passedList = passed.findViewById(R.id.merchant_rv);
        OmTests.await(() -> passedList.getChildCount() == 2);
        assertEquals("星光书店", name(passedList, 0));
        // The top tip holds the passed total, 2, which matches the two rows.
        assertTrue(((TextView) passed.findViewById(R.id.tv_top_tip)).getText().toString().contains("2"));
        // The search icon opens PassSearchActivity.
        passed.findViewById(R.id.iv_search).performClick();
        assertEquals(PassSearchActivity.class.getName(), shadowOf(passed).getNextStartedActivity().getComponent().getClassName());
    }
}
