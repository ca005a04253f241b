/*
 * Checks that ImageUtil.saveImageTemp writes a bitmap to a file and reports through its callback.
 * It also checks that compressImageLuban replaces a large JPEG with a smaller file in the same
 * folder and passes a small file back as it is. Native graphics mode lets Bitmap encoding produce
 * real JPEG bytes.
 */
package com.selnevan.base.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Images are saved, and compressed through Luban before upload.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File compress(File file) throws InterruptedException {
        // A one-element array lets the callback lambda store its result.
        final File[] result = new File[1];
        ImageUtil.compressImageLuban(RuntimeEnvironment.getApplication(), file, f -> result[0] = f);
        // Polls up to 200 times, 10 ms apart, idling the main looper each time so a result posted
        // there gets delivered; returns null if none arrives within about two seconds.
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idle();
        }
        return result[0];
    }

    @Test
    public void savesBitmapAsJpeg() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = folder.newFile("sign.jpg");
        final boolean[] saved = new boolean[1];
        ImageUtil.saveImageTemp(bitmap, file, () -> saved[0] = true);
        // Asserted right after the call, so the callback has already run when saveImageTemp
        // returns.
        assertTrue(saved[0]);
        assertTrue(file.length() > 0);
    }

    @Test
    public void largePhotoIsCompressedSmallOneKeptAsIs() throws Exception {
        // A noisy 1600x1200 photo is far above Luban's 100 KB threshold.
        Bitmap noisy = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        // A fixed seed keeps the noise, and so the file size, the same on every run.
        Random random = new Random(7);
        int[] pixels = new int[1600 * 1200];
        for (int i = 0; i < pixels.length; i++) {
            // Opaque alpha over random RGB; noise compresses poorly, so the quality-100 JPEG stays
            // large.
            pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        }
        noisy.setPixels(pixels, 0, 1600, 0, 0, 1600, 1200);
        File big = folder.newFile("big.jpg");
        try (FileOutputStream out = new FileOutputStream(big)) {
            noisy.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        File compressed = compress(big);
        assertNotNull(compressed);
        assertNotEquals(big, compressed);
        assertEquals(big.getParent(), compressed.getParent());
        assertTrue(compressed.length() < big.length());

        File small = folder.newFile("small.jpg");
        try (FileOutputStream out = new FileOutputStream(small)) {
            // 2048 zero bytes is below the threshold, so the callback gets back the very same
            // File.
            out.write(new byte[2048]);
        }
        assertEquals(small, compress(small));
    }
}
