/*
 * Walks the signing flow. FlutterPageUtil.gotoSign starts SignActivity from a plain caller, and
 * the test builds SignActivity from that intent. The signing pad stays GONE until onPageFinished,
 * which is called by hand here, and then turns VISIBLE. Tapping txtApply and confirming the dialog
 * saves the signature, which is checked through the media-scan broadcast for a non-empty file.
 */
package com.selnevan.flutter.page;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selnevan.flutter.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The signature drawn under the document is saved as an image for the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignActivityTest {

    @Test
    public void signatureIsSavedToGallery() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        FlutterPageUtil.INSTANCE.gotoSign(caller, "签约", "https://img.prodsite.example/contract.html");
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        View pad = sign.findViewById(R.id.scrollView);
        assertEquals(View.GONE, pad.getVisibility());
        sign.onPageFinished((WebView) sign.findViewById(R.id.webView), "https://img.prodsite.example/contract.html");
        assertEquals(View.VISIBLE, pad.getVisibility());

        sign.findViewById(R.id.txtApply).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets posted work run so the save and its broadcast happen before the broadcasts are
        // read.
        ShadowLooper.idleMainLooper();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Takes the last broadcast, because the media-scanner request is expected to be the newest
        // one sent.
        Intent scan = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        File image = new File(Uri.parse(scan.getDataString()).getPath());
        assertTrue(image.length() > 0);
    }
}
