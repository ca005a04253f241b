/*
 * Drives the device-transfer pages through the shared Pages helpers. Each test opens a page, waits
 * until stub data is on screen, then acts on its views and checks enabled states, texts, a toast
 * or the page started next. setUp starts the stub before each test with a seed editor that changes
 * nothing, and tearDown stops it.
 */
package com.selnevan.library.ui.transfer;

import static com.selnevan.library.ui.Pages.shows;
import static com.selnevan.library.ui.Pages.toast;
import static com.selnevan.library.ui.Pages.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.selnevan.base.BackActivity;
import com.selnevan.library.R;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.Pages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Transferring devices and refusing an incoming transfer. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    @Before
    public void setUp() throws Exception {
        Pages.start(seed -> { });
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    @Test
    public void transferWantsAWholePhoneAndADeviceThenConfirms() throws Exception {
        BackActivity page = Pages.open(PageEnum.TRANSFER_MAIN, null);
        Pages.await(() -> shows(page, "SN:SN101"));
        // Ten digits keep apply disabled even after a device is tapped below; only the
        // eleven-digit number typed next enables it, and the label then counts one selected
        // device.
        type(page, R.id.inputPhone, "1390000000");
        Pages.tap(page, "SN:SN101");
        assertFalse(page.findViewById(R.id.btnApply).isEnabled());
        type(page, R.id.inputPhone, "13900000000");
        assertTrue(page.findViewById(R.id.btnApply).isEnabled());
        assertEquals("提交(1)", Pages.text(page, R.id.btnApply));

        Pages.click(page, R.id.btnApply);
        Pages.confirm();
        // Confirming finishes this page, and the page number in the intent it started must be the
        // success page.
        Pages.await(page::isFinishing);
        assertEquals(PageEnum.TRANSFER_SUCCESS.getValue(), Pages.page(Pages.started(page)));
    }

    @Test
    public void incomingTransferListsItsDevicesAndARefusalWantsAReason() throws Exception {
        Bundle args = new Bundle();
        args.putInt("id", 5);
        BackActivity page = Pages.open(PageEnum.TRANSFER_NOTICE, args);
        Pages.await(() -> shows(page, "SN:SN002"));
        assertEquals("2026-12-05 10:00", Pages.text(page, R.id.txtTime));
        assertEquals("李四 给你转了 2个 未开通机器", Pages.text(page, R.id.txtCount));

        // Refusing opens a dialog fragment tagged "dialog", whose own apply button and reason
        // field are separate from the page's.
        Pages.click(page, R.id.btnRefuse);
        View dialog = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
        dialog.findViewById(R.id.btnApply).performClick();
        // Idling the main looper runs the posted work so the toast can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入拒绝理由", toast());
        ((android.widget.TextView) dialog.findViewById(R.id.inputReason)).setText("机具已够用");
        dialog.findViewById(R.id.btnApply).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With a reason given, the refusal hides the page's apply container once the request
        // answers.
        Pages.await(() -> page.findViewById(R.id.containerApply).getVisibility() == View.GONE);
    }
}
