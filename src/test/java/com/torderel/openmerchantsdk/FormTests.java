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
import com.torderel.openmerchantsdk.model.TypeConfigModel;
import com.torderel.openmerchantsdk.util.MerchantInfoUtil;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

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
