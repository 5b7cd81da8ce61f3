/*
 * Encrypts text to single-line Base64 and decrypts such text back, with both directions built on
 * one private helper that turns the key string into a DESede key. Text and key are read as UTF-8,
 * so a key string and text encrypted with encryptMode come back unchanged through decryptMode with
 * the same key string.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES 加解密：DESede/ECB/PKCS5Padding，密钥取字符串的 UTF-8 字节截取或补零到 24 位，密文为 Base64
 */
public class DESedeUtil {

    /**
     * A new Cipher is built on every call, so nothing is shared between threads. Key bytes past
     * the 24th are dropped: a key of ten Chinese characters is 30 UTF-8 bytes and only its first
     * 24 are used.
     */
    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24);
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "DESede"));
        return cipher;
    }

    /**
     * Checked crypto failures are wrapped in IllegalStateException, so callers need no throws
     * clause. NO_WRAP keeps the output on one line.
     */
    public static String encryptMode(String key, String text) {
        try {
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Unlike encryptMode, this lets GeneralSecurityException reach the caller. The input is
     * trimmed before decoding, so leading or trailing whitespace and newlines are ignored.
     */
    public static String decryptMode(String key, String text) throws GeneralSecurityException {
        byte[] decrypted = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text.trim(), Base64.NO_WRAP));
        return new String(decrypted, StandardCharsets.UTF_8);
    }
}
