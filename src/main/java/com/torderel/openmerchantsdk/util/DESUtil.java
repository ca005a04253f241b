/*
 * Builds a new DES cipher in ECB mode with PKCS5 padding from the fixed 8-byte key on every call.
 * encrypt turns UTF-8 text into Base64 without line breaks, and decrypt reverses both steps.
 */
package com.torderel.openmerchantsdk.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES of the saved session token, Base64 text in and out.
 */
public class DESUtil {

    private static final byte[] KEY = "torderel".getBytes(StandardCharsets.UTF_8);

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DESKeySpec uses the first 8 bytes of KEY; fewer than 8 bytes would throw
        // InvalidKeyException.
        cipher.init(mode, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY)));
        return cipher;
    }

    public String encrypt(String text) throws Exception {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String decrypt(String text) throws Exception {
        // Bad Base64, a padding error or a wrong key surfaces as an exception to the caller;
        // nothing is caught here.
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
