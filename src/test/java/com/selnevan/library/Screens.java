package com.selnevan.library;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnevan.base.BackActivity;
import com.selnevan.library.ui.Pages;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubRun;

/** Test side of the library's pages: follow the page a tap opens, tap, read, take a photo, pick. */
public final class Screens {
    /** The page that {@code from} started last, set up as the app would. */
    public static BackActivity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return (BackActivity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Taps a view and lets the main looper run, so ButterKnife takes the next tap too. */
    public static void click(Activity page, int id) {
        page.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment a page hosts. */
    public static Class<?> pageOf(BackActivity page) {
        return page.getSupportFragmentManager().getFragments().get(0).getClass();
    }

    /** Taps a photo slot and hands the camera a picture file for it. */
    public static void shoot(BackActivity page, int slot) throws Exception {
        Pages.forgetFileRoots();
        click(page, slot);
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        Uri uri = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        String rest = uri.getPath().substring(uri.getPath().indexOf('/', 1) + 1);
        File root = uri.getPathSegments().get(0).equals("external_files") ? page.getExternalFilesDir(null) : Environment.getExternalStorageDirectory();
        File photo = new File(root, rest);
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
    }

    /** Picks row {@code index} of the list dialog that shows last (the picker's column). */
    public static void pick(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog.getListView()).performItemClick(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps until the page's picker has its data and opens, then picks a row per column. */
    public static void choose(BackActivity page, int id, int... rows) throws Exception {
        ShadowAlertDialog.reset();
        StubRun.waitFor(() -> {
            click(page, id);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        for (int row : rows) pick(row);
    }

    public static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    public static boolean shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shown(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
