/*
 * Checks the merchant history pages against the "sh.json" stub, always entering through the home
 * page's status tiles. A tile opens its status tab with the server's records. A rejected record
 * leads through its reasons page to an editable preview, and an approved record opens a read-only
 * detail. Rows are located by text with find(), which only accepts shown direct children of a
 * RecyclerView, so rows in tab pages that are not showing are ignored. setUp and tearDown reset
 * AppCache and the form cache around each test.
 */
package com.selnevan.library.ui.sh;

import static com.selnevan.library.Screens.click;
import static com.selnevan.library.Screens.next;
import static com.selnevan.library.Screens.pageOf;
import static com.selnevan.library.Screens.shown;
import static com.selnevan.library.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Clicks;

import com.selnevan.base.BackActivity;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubRun;
import stubserver.StubServer;

/** History by status, rejection reasons and the record detail. */
@RunWith(RobolectricTestRunner.class)
public class ShHistoryTest {
    /**
     * Plain activity used only to launch the home page.
     */
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        // Starts the stub and puts a phone in AppCache; tearDown stops the stub and clears both
        // caches.
        StubRun.start("sh.json", seed -> { });
        AppCache.getInstance().put(AppCache.PHONE, "13800000000");
        BasePageUtil.register(PageEnum.values());
        Clicks.enable();
        AppContext.resetShCache();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        StubServer.stop();
        AppCache.getInstance().clear();
        AppContext.resetShCache();
    }

    /** The history page opened from the home page's status tile {@code tile}, once its tab shows {@code first}. */
    private BackActivity history(int tile, String first) throws Exception {
        // The home page is opened first because the history is reached by clicking one of its
        // tiles, chosen by child index.
        PageUtil.gotoWhiteMemPage(caller, PageEnum.SH_HOME, null);
        BackActivity home = next(caller);
        RecyclerView tiles = home.findViewById(R.id.recyclerView);
        tiles.getChildAt(tile).performClick();
        BackActivity history = next(home);
        // The history's list loads after it opens, so the helper waits until the expected first
        // text is shown.
        StubRun.waitFor(() -> shown(history.findViewById(android.R.id.content), first));
        return history;
    }

    /** The shown row of the history list (the one list of the current tab that holds {@code text}). */
    private static View row(BackActivity history, String text) {
        // Searches the whole content view of the page.
        return find(history.findViewById(android.R.id.content), text);
    }

    /**
     * Depth-first search that returns the first view sitting directly in a RecyclerView, shown on
     * screen and containing the text, so a match nested deeper inside a row still returns the row
     * itself. A row of a tab that is not showing fails isShown; that is why row() returns null for
     * the approved shop while tile 1's tab is shown.
     */
    private static View find(View view, String text) {
        if (view.getParent() instanceof RecyclerView && view.isShown() && shown(view, text)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void tileOpensItsStatusTabWithTheServersRecords() throws Exception {
        BackActivity history = history(1, "李四便利店");
        View row = row(history, "李四便利店");
        // The rejected row shows its reason and a details button.
        assertEquals("手持照片不清晰", ((android.widget.TextView) row.findViewById(R.id.txtReason)).getText().toString());
        assertEquals("查看详情", ((android.widget.TextView) row.findViewById(R.id.txtApply)).getText().toString());
        assertEquals(null, row(history, "王五面馆"));
    }

    @Test
    public void rejectedRecordShowsItsReasonsAndReopensForEditing() throws Exception {
        BackActivity history = history(1, "李四便利店");
        // The row's details button, not the row itself, opens the reasons page.
        row(history, "李四便利店").findViewById(R.id.txtApply).performClick();
        BackActivity reason = next(history);
        assertEquals(ShReason.class, pageOf(reason));
        // Waits for a text the reasons page loads before looking for the reason.
        StubRun.waitFor(() -> shown(reason.findViewById(android.R.id.content), "2026-12-03"));
        assertNotNull(find(reason.findViewById(android.R.id.content), "手持照片不清晰"));
        // Reopening for editing leads to a preview filled from the server's record, which also
        // offers the delete menu item.
        click(reason, R.id.txtApply);
        BackActivity preview = next(reason);
        StubRun.waitFor(() -> "李四便利店".equals(text(preview, R.id.txtShName)));
        assertEquals("工商银行深圳南山支行", text(preview, R.id.txtBranch));
        assertNotNull(shadowOf(preview).getOptionsMenu().findItem(R.id.action_delete));
    }

    @Test
    public void approvedRecordOpensItsReadOnlyDetail() throws Exception {
        BackActivity history = history(3, "王五面馆");
        // For an approved record, clicking the row itself opens the detail.
        row(history, "王五面馆").performClick();
        BackActivity detail = next(history);
        StubRun.waitFor(() -> "王五".equals(text(detail, R.id.txtName)));
        assertEquals("已通过", text(detail, R.id.txtState));
        assertEquals("SN0003", text(detail, R.id.txtSn));
        assertEquals("后海2号", text(detail, R.id.txtAddress));
    }
}
