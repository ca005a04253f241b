package com.selnevan.library.ui.mem;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnevan.base.ui.BasePageUtil;
import com.selnevan.library.ui.PageEnum;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Test side of the member pages: opens the page another screen started, reads what it shows. */
final class MemRun {

    static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the page that {@code from} started last, checking that it is {@code page}. */
    @SuppressWarnings("unchecked")
    static FragmentActivity next(Activity from, PageEnum page) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idle(); // RxBus hands taps on through the main looper
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getValue(), intent.getIntExtra(BasePageUtil.BUNDLE_KEY_PAGE, -1));
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(FragmentActivity activity) {
        return (T) activity.getSupportFragmentManager().getFragments().get(0);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown texts of the views with the given id, in screen order. */
    static List<String> texts(Activity activity, int id) {
        return texts(activity.getWindow().getDecorView(), id);
    }

    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
        if (view.getId() == id && view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    /** Clicks the list row that holds the first shown view with {@code id} and text {@code text}. */
    static void clickRow(Activity activity, int id, String text) {
        View view = find(activity.getWindow().getDecorView(), id, text);
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) view = (View) view.getParent();
        view.performClick();
    }

    /** Clicks the view with id {@code upId} that holds the first shown view with {@code id} and text {@code text}. */
    static void clickUp(Activity activity, int id, String text, int upId) {
        View view = find(activity.getWindow().getDecorView(), id, text);
        while (view.getId() != upId) view = (View) view.getParent();
        view.performClick();
    }

    static android.os.Bundle args(Activity page) {
        return page.getIntent().getBundleExtra(BasePageUtil.BUNDLE_KEY_ARGS);
    }

    private static View find(View view, int id, String text) {
        if (view.getId() == id && view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
