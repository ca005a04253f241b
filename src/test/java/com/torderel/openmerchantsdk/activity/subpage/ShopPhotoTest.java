/*
 * Drives the shop photo screen under Robolectric. A form model is started, the screen is opened
 * from a plain activity, and its view binding is used to tap the door sample row and the photo
 * tiles. The next menu item is pressed twice. The first press comes with only one photo taken, so
 * the photo store error toast must show. The second comes with all three taken, so the screen must
 * finish and the photo manager must hold the path stored under each of the three photo keys.
 */
package com.torderel.openmerchantsdk.activity.subpage;

import android.app.Activity;
import android.view.View;

import com.torderel.openmerchantsdk.FormTests;
import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.databinding.ActivityMerchantShopPhotoBinding;
import com.torderel.openmerchantsdk.manager.PhotoManager;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Door, inner shop and checkstand photos are all needed; each is taken with the camera
 * and kept in the application.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopPhotoTest {

    /**
     * Runs after every test so the stub server is stopped and no test leaves it running for the
     * next one.
     */
    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void threeShopPhotosAreTakenAndKept() throws Exception {
        MerchantDetailInfoModel model = FormTests.start(FormTests.HAODA);
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        ShopPhotoActivity.navigate(form, 1008);
        ShopPhotoActivity photos = FormTests.next(form);
        ActivityMerchantShopPhotoBinding binding = FormTests.binding(photos);
        // Each sample is a row that holds its label; a tap on it shows the sample full screen.
        ArrayList<View> label = new ArrayList<>();
        binding.getRoot().findViewsWithText(label, "门头照片示例", View.FIND_VIEWS_WITH_TEXT);
        // The label text view sits inside the clickable sample row, so its parent is the view that
        // is measured and tapped. A height above zero shows the row was laid out before the tap.
        View doorSample = (View) label.get(0).getParent();
        assertTrue(doorSample.getHeight() > 0);
        doorSample.performClick();
        assertTrue(photos.mIsBigPic.get());
        // cancle is called with a null view to close the full-screen sample before any photo is
        // taken.
        photos.cancle(null);
        // Only the first tile has a photo at this point, so pressing next must be refused with the
        // photo store error toast.
        FormTests.takePhoto(photos, FormTests.tile(binding.photoRv, 0));
        shadowOf(photos).clickMenuItem(R.id.next);
        assertEquals(photos.getString(R.string.error_photo_store), FormTests.toast());

        // Tiles 1 and 2 fill the other two slots. With all three photos taken, next finishes the
        // screen.
        FormTests.takePhoto(photos, FormTests.tile(binding.photoRv, 1));
        FormTests.takePhoto(photos, FormTests.tile(binding.photoRv, 2));
        shadowOf(photos).clickMenuItem(R.id.next);
        assertTrue(photos.isFinishing());
        FormTests.closed(photos);
        // The key doubles as the assertion message, so a failure names the photo whose path the
        // manager lacks.
        for (String key : new String[]{"shopFrontImg", "shopInnerImg", "checkstandImg"}) {
            assertTrue(key, PhotoManager.getInstance().isContainPhotoPath(model.getPhotoModels().get(key)));
        }
    }
}
