package com.torderel.openmerchantsdk;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.torderel.openmerchantsdk.base.Consts;
import com.torderel.openmerchantsdk.model.MerchantDetailInfoModel;
import com.torderel.openmerchantsdk.model.OprInfoModel;
import com.torderel.openmerchantsdk.model.PhotoModel;
import com.torderel.openmerchantsdk.model.SecondConfigModel;
import com.torderel.openmerchantsdk.model.SettleTypeConfigModel;
import com.torderel.openmerchantsdk.model.TypeConfigModel;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import stubserver.StubRun;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the application-form tests share: the server stand-in with the form seed, the operator's
 * channels as the SDK's entry loads them, a new application of one channel, photos on disk.
 */
public final class FormTests {

    public static final String BOX = "001001";
    public static final String HAODA = "000000";

    /** Starts the SDK and the server stand-in, and begins a new application of {@code channelKind}. */
    public static MerchantDetailInfoModel start(String channelKind) throws Exception {
        OmTests.startSdk();
        StubRun.start("openmerchant-form.json", seed -> { });
        Consts.MEMBER_ID = "m1";
        MerchantInfoUtil.sOprInfoModel = new OprInfoModel();
        MerchantInfoUtil.sOprInfoModel.setModule(Arrays.asList(channel(BOX, "盒子"), channel(HAODA, "好哒")));
        // Haoda's settlement types: individual (own and entrusted account) and business (public, private, entrusted).
        SecondConfigModel types = new SecondConfigModel();
        types.setIndividual(Arrays.asList("individual_private_settlement", "individual_entrusted_settlement"));
        types.setBusiness(Arrays.asList("enterprise_public_settlement", "enterprise_private_settlement", "enterprise_entrusted_settlement"));
        SettleTypeConfigModel haoda = new SettleTypeConfigModel();
        haoda.setChannelKind(HAODA);
        haoda.setDetail(types);
        MerchantInfoUtil.sOprInfoModel.setSettleType(Collections.singletonList(haoda));
        MerchantDetailInfoModel model = new MerchantDetailInfoModel();
        model.setUserPhone("13800138000");
        model.setChannelKind(channelKind);
        MerchantInfoUtil.getInstance().setDetailInfoModel(model);
        return model;
    }

    private static TypeConfigModel channel(String kind, String name) {
        TypeConfigModel type = new TypeConfigModel();
        type.setChannelKind(kind);
        type.setName(name);
        type.setShowSwitch("1");
        return type;
    }

    /** A photo taken with the camera, saved at a local path. */
    public static PhotoModel photo(MerchantDetailInfoModel model, String key) throws Exception {
        File file = new File(OmTests.app().getFilesDir(), key + ".jpg");
        Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        PhotoModel photo = new PhotoModel();
        photo.photoNameKey = key;
        photo.setBmpPath(file.getPath());
        photo.setPicSource(PhotoModel.IMAGE_FROM_CAMERA);
        model.getPhotoModels().put(key, photo);
        return photo;
    }

    /**
     * Taps a photo tile of {@code screen}: the camera opens for a result, a picture is saved where
     * the screen asked and the camera's answer is handed back (the camera itself: CameraActivityTest).
     */
    public static void takePhoto(Activity screen, View tile) throws Exception {
        shadowOf(OmTests.app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tile.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        // The camera covers the screen while the picture is taken.
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(screen);
        String path = camera.intent.getStringExtra("key_save_path");
        OmTests.picture(new File(path));
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("key_path_photo_file", path).putExtra("source_photo", PhotoModel.IMAGE_FROM_CAMERA));
        instrumentation.callActivityOnResume(screen);
    }

    /** A finishing page pauses (and saves what it holds). */
    public static void closed(Activity page) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(page);
    }

    /** The first tile of a photo grid, laid out so that it can be tapped. */
    public static View tile(android.support.v7.widget.RecyclerView grid, int position) {
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 1600);
        return grid.getChildAt(position);
    }

    /** Starts the activity that {@code from} asked for (with or without a result). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets a second pass on the screen: typing pauses end, bindings apply on the next frame. */
    public static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
    }

    /** The text of the latest toast (the SDK's toasts carry their own view). */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(R.id.tv_toast_message)).getText().toString();
    }

    /** The data binding of an activity's layout (its bound views have no ids). */
    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> B binding(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (B) DataBindingUtil.getBinding(root);
    }
}
