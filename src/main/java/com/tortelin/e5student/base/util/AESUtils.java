/*
 * Static helpers that turn request text into the forms the server expects. encode and decode are
 * inverses: UTF-8 text, AES with a fixed 16-byte key, and Base64 without line breaks. Every
 * failure in the three methods comes back as an IllegalStateException.
 */
package com.tortelin.e5student.base.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request protocol's encoding: the `_data` form field and a secure reply's `data` are
 * AES/ECB/PKCS5 with the app's key, as Base64 text; passwords travel as lowercase hex MD5.
 */
public class AESUtils {
    private static final byte[] KEY = "e5student#2017!k".getBytes(StandardCharsets.UTF_8);

    public static String encode(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            // PKCS5 pads to whole 16-byte blocks: 5 bytes of text give 16 bytes and 24 Base64
            // characters, while 16 bytes give 32 bytes and 44 characters.
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decode(String encoded) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            // Input that is not valid Base64, or that fails the padding check under this key, ends
            // up as an IllegalStateException.
            return new String(cipher.doFinal(Base64.decode(encoded, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // The mask stops sign extension, so byte 0x0a prints as 0a and byte -1 as ff; the
                // 16-byte digest gives 32 hex characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
