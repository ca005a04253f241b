package com.torderel.openmerchantsdk;

import android.app.Activity;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.selnevan.library.ui.Pages;
import com.torderel.openmerchantsdk.application.SdkApplication;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;
import com.torderel.openmerchantsdk.viewmodel.MainViewModel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the SDK tests share: the host app with a native library folder (Fresco's loader needs
 * one; Robolectric gives none), and waiting for server replies on the main looper.
 */
public final class OmTests {

    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().nativeLibraryDir = app.getFilesDir().getPath();
        Pages.forgetFileRoots(); // each test has its own data folder
        return app;
    }

    public static Application startSdk() {
        Application app = app();
        SdkApplication.initSdk(app);
        return app;
    }

    /** A small picture (far below the 500 KB under which the SDK doesn't shrink a photo) saved at {@code file}. */
    public static File picture(File file) throws IOException {
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Runs the main looper until the condition holds (replies arrive from OkHttp's threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Loads the operator config (channels) through the home's view model, as the SDK's entry does. */
    public static void loadOprInfo() {
        MerchantInfoUtil.sOprInfoModel = null;
        new MainViewModel().getOprInfo();
        await(() -> MerchantInfoUtil.sOprInfoModel != null);
    }

    /** The data binding of an activity's content view. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The text of the last SDK toast (the SDK shows its text in its own toast view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast_message)).getText().toString();
    }
}
