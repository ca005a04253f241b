/*
 * Drives the card pages under Robolectric: each test opens a page through Pages, either directly
 * or by launching it from a blank caller Activity, then checks what the page shows and which
 * Intent it starts next. setUp must start Pages before any page is opened, and tearDown stops it,
 * so each test begins from a fresh start. The avatar test hands the gallery's answer to the image
 * page's first fragment by hand and follows the crop page until it finishes.
 */
package com.selnevan.library.ui.card;

import static com.selnevan.library.ui.Pages.page;
import static com.selnevan.library.ui.Pages.started;
import static com.selnevan.library.ui.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.selnevan.base.core.BaseApp;
import com.selnevan.library.R;
import com.selnevan.library.RsdWebNavActivity;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.ui.Pages;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Avatar pick, crop and upload; my business card; the work badge. */
@RunWith(RobolectricTestRunner.class)
public class CardPagesTest {
    /**
     * Blank Activity built for each test; PageUtil launches start from it so that Pages.next can
     * pick up the Intent it fired.
     */
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        // The empty seed editor leaves the default data unchanged.
        Pages.start(seed -> { });
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        Pages.stop();
    }

    @Test
    public void pickedPhotoIsCroppedAndUploaded() throws Exception {
        Activity image = Pages.open(PageEnum.CARD_IMAGE, null);
        Pages.click(image, R.id.btnLocal);
        // The local-photo button must start an Activity for a result; no picker runs here, so its
        // answer is delivered by hand below.
        assertTrue(shadowOf(image).getNextStartedActivityForResult() != null);

        // A real 300x300 PNG in the app cache gives the crop page an image file it can decode.
        File photo = new File(BaseApp.getInstance().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((FragmentActivity) image).getSupportFragmentManager().getFragments().get(0)
                .onActivityResult(233, Activity.RESULT_OK, new Intent().putExtra("default_select", photo.getPath()));
        // The fragment's handling of that result starts the crop page, and Pages.next turns the
        // pending Intent into a running Activity.
        Activity crop = Pages.next(image, PageEnum.CARD_CROP);
        assertTrue(!crop.isFinishing());
        shadowOf(crop).clickMenuItem(R.id.crop_success);
        // Choosing the crop menu item sends the image on, and the page is expected to finish, so
        // the test waits on isFinishing rather than asserting at once.
        Pages.await(crop::isFinishing);
    }

    @Test
    public void businessCardShowsTheUserAndOpensItsPreview() throws Exception {
        PageUtil.gotoDarkPage(caller, PageEnum.CARD_MY, null);
        Activity card = Pages.next(caller, PageEnum.CARD_MY);
        // The name is loaded asynchronously, so the test polls until it appears.
        Pages.await(() -> "张三".equals(text(card, R.id.txtName)));
        Pages.click(card, R.id.btnPreview);
        Intent preview = started(card);
        assertEquals(RsdWebNavActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("名片预览", preview.getStringExtra("title"));
        assertTrue(preview.getStringExtra("url").contains("/rsd/index.html#/nameCard/index"));
        shadowOf(card).clickMenuItem(R.id.avatar_edit);
        // The avatar-edit menu item leads back to the image page; page() reads the PageEnum value
        // carried by the started Intent.
        assertEquals(PageEnum.CARD_IMAGE.getValue(), page(started(card)));
    }

    @Test
    public void workBadgeShowsAndOpensTheOrderPage() throws Exception {
        PageUtil.gotoGreenPage(caller, PageEnum.CARD_WORK, null);
        Activity work = Pages.next(caller, PageEnum.CARD_WORK);
        // The badge image becomes visible only after loading, which the wait covers.
        Pages.await(() -> work.findViewById(R.id.imgWorkCard).getVisibility() == View.VISIBLE);
        Pages.click(work, R.id.btnBuy);
        Intent buy = started(work);
        assertEquals("商品结算", buy.getStringExtra("title"));
        assertTrue(buy.getStringExtra("url").contains("/rsd/index.html#/nameCard/buy"));
    }
}
