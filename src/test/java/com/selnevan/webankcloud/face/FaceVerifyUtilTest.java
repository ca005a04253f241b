/*
 * Drives FaceVerifyUtil.excute against a face result that the test writes as JSON to a temporary
 * file and names through the webank.face.input system property. The callback records which of its
 * three methods answered in outcome. A matching result must deliver the session's order number and
 * the photo bytes as a Base64 string. A compare error must reach verifyFail with the order number
 * and the error's reason, and an empty licence must end in initError. The property is cleared
 * after each test so that one test's face does not carry into the next.
 */
package com.selnevan.webankcloud.face;

import android.app.Activity;
import android.util.Base64;

import com.selnevan.webankcloud.ocr.OcrEntity;
import com.webank.facelight.contants.WbFaceVerifyResult;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** Face verification through the WeBank stand-in, with the face the test shows. */
@RunWith(RobolectricTestRunner.class)
public class FaceVerifyUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Holds a short text naming the callback that answered last, with its arguments, so a single
     * string assertion checks both the route taken and the values passed.
     */
    private String outcome;
    private WbFaceVerifyResult success;

    private final IFaceVerifyCallback callback = new IFaceVerifyCallback() {
        public void initError(String msg) { outcome = "initError " + msg; }
        public void verifySuccess(WbFaceVerifyResult result) { outcome = "ok"; success = result; }
        public void verifyFail(String orderNo, String msg) { outcome = "fail " + orderNo + " " + msg; }
    };

    @After
    public void noFace() {
        System.clearProperty("webank.face.input");
    }

    /**
     * Builds a complete verification request on each call, so a test can blank one field of its
     * own copy to reach a single failure path.
     */
    private FaceVerifyEntity person() {
        OcrEntity session = new OcrEntity();
        session.appId = "IDA0001";
        session.nonce = "52014832029547845621032584562012";
        session.sign = "4B5F0AD9C2E1";
        session.orderNo = "face-20261217-1";
        session.version = "1.0.0";
        session.userId = "1001";
        FaceVerifyEntity entity = new FaceVerifyEntity();
        entity.ocrEntity = session;
        entity.idCardName = "张三";
        entity.idCardNo = "110101199001011234";
        entity.keyLicence = "licence-abc";
        return entity;
    }

    /**
     * Each call gets a fresh temp file, which TemporaryFolder deletes after the test, and the
     * property points at it until noFace clears it.
     */
    private void showFace(String json) throws Exception {
        File face = tmp.newFile();
        Files.write(face.toPath(), json.getBytes("UTF-8"));
        System.setProperty("webank.face.input", face.getPath());
    }

    @Test
    public void matchingFaceHandsBackOrderAndPhoto() throws Exception {
        File photo = tmp.newFile();
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        showFace("{\"image\":\"" + photo.getPath() + "\",\"liveRate\":\"99\",\"similarity\":\"91.5\"}");
        new FaceVerifyUtil(activity, person(), callback).excute();
        assertEquals("ok", outcome);
        assertEquals("face-20261217-1", success.getOrderNo());
        // Comparing decoded bytes rather than strings checks that the photo comes through the
        // Base64 round trip unchanged, whatever line breaks the encoding holds.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Base64.decode(success.getUserImageString(), Base64.DEFAULT));
    }

    @Test
    public void failedCompareAndMissingLicenceReachTheirCallbacks() throws Exception {
        showFace("{\"error\":{\"domain\":\"WBFaceErrorDomainCompareServer\",\"code\":\"66660004\",\"desc\":\"比对失败\",\"reason\":\"人脸与证件照不符\"}}");
        new FaceVerifyUtil(activity, person(), callback).excute();
        // The failure message is the error's reason field, not its desc, preceded by the order
        // number from the session.
        assertEquals("fail face-20261217-1 人脸与证件照不符", outcome);

        FaceVerifyEntity noLicence = person();
        // An empty licence, and not only a null one, counts as missing and is reported through
        // initError.
        noLicence.keyLicence = "";
        new FaceVerifyUtil(activity, noLicence, callback).excute();
        assertEquals("initError keyLicence为空", outcome);
    }
}
