/*
 * Runs OcrUtil.excute for several card types against a card result that the test writes as JSON
 * and names through the webank.ocr.card system property, then checks which of the five callback
 * methods answered. The JSON's PHOTO token is replaced with the path of a real small JPEG, so
 * image paths in the results can be checked on disk. Successful reads must copy the fields into
 * the SDK result objects together with the session's order number. A missing sign must end in
 * initError, and a call made with no card set must reach the error callback of its card family.
 */
package com.selnevan.webankcloud.ocr;

import android.app.Activity;
import android.graphics.Bitmap;

import com.selnevan.webankcloud.Const;
import com.webank.mbank.ocr.net.EXBankCardResult;
import com.webank.mbank.ocr.net.EXIDCardResult;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Card OCR through the WeBank stand-in, with the card the test holds to the camera. */
@RunWith(RobolectricTestRunner.class)
public class OcrUtilTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private String outcome;
    private EXIDCardResult idCard;
    private EXBankCardResult bankCard;

    private final IOcrCallback callback = new IOcrCallback() {
        public void initError() { outcome = "initError"; }
        public void resultIdCardSuccess(EXIDCardResult r) { outcome = "id"; idCard = r; }
        public void resultIdCardError(String msg) { outcome = "idError " + msg; }
        public void resultBankCardSuccess(EXBankCardResult r) { outcome = "bank"; bankCard = r; }
        public void resultBankCardError(String msg) { outcome = "bankError " + msg; }
    };

    @After
    public void noCard() {
        System.clearProperty("webank.ocr.card");
    }

    /**
     * Static and package-visible, it returns a fresh session on each call, so a test can null one
     * field without touching any other copy.
     */
    static OcrEntity session() {
        OcrEntity entity = new OcrEntity();
        entity.appId = "IDA0001";
        entity.nonce = "52014832029547845621032584562012";
        entity.sign = "4B5F0AD9C2E1";
        entity.orderNo = "ocr-20261217-1";
        entity.version = "1.0.0";
        entity.userId = "1001";
        return entity;
    }

    /**
     * The bitmap is compressed to JPEG so that the path put into the JSON names a decodable 16 by
     * 10 image, not just arbitrary bytes.
     */
    private void holdCard(String json) throws Exception {
        File photo = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(16, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        File card = tmp.newFile();
        // Only the literal PHOTO token is replaced, so JSON that lacks it is written unchanged.
        Files.write(card.toPath(), json.replace("PHOTO", photo.getPath()).getBytes("UTF-8"));
        System.setProperty("webank.ocr.card", card.getPath());
    }

    @Test
    public void idCardFrontIsReadIntoTheResult() throws Exception {
        holdCard("{\"name\":\"张三\",\"cardNum\":\"110101199001011234\",\"birth\":\"19900101\",\"frontWarning\":\"000000\",\"image\":\"PHOTO\"}");
        new OcrUtil(activity, Const.TYPE_FRONT_IDCARD, session(), callback).excute();
        assertEquals("id", outcome);
        assertEquals("110101199001011234", idCard.cardNum);
        assertEquals("张三", idCard.name);
        assertEquals("ocr-20261217-1", idCard.orderNo);
        // The front image path must name an existing file, so the result has to point at a stored
        // picture and not only carry a string.
        assertTrue(new File(idCard.frontFullImageSrc).isFile());
    }

    @Test
    public void bankCardGivesNumberAndPhoto() throws Exception {
        holdCard("{\"bankcardNo\":\"6222020200112233445\",\"image\":\"PHOTO\"}");
        new OcrUtil(activity, Const.TYPE_BANK_CARD, session(), callback).excute();
        assertEquals("bank", outcome);
        assertEquals("6222020200112233445", bankCard.bankcardNo);
        // The bank card photo is only checked for presence; its content is not compared.
        assertNotNull(bankCard.bankcardNoPhoto);
    }

    @Test
    public void backingOutAndBadSessionReachTheirCallbacks() {
        // Types without their own mode (face verify) fall back to the bank card, so its error callback answers.
        new OcrUtil(activity, Const.TYPE_FACE_VERIFY, session(), callback).excute();
        assertTrue(outcome.startsWith("bankError"));
        // With no card property set, the back of the ID card still belongs to the ID family and
        // answers through resultIdCardError.
        new OcrUtil(activity, Const.TYPE_BACK_IDCARD, session(), callback).excute();
        assertTrue(outcome.startsWith("idError"));

        OcrEntity unsigned = session();
        // A null sign is enough to fail initialisation, which is reported by initError with no
        // message.
        unsigned.sign = null;
        new OcrUtil(activity, Const.TYPE_FRONT_IDCARD, unsigned, callback).excute();
        assertEquals("initError", outcome);
    }
}
