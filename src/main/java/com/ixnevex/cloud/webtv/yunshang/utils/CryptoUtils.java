/*
 * Pairs a request url with a fresh timestamp and a codeKey built from that same timestamp, and
 * offers encrypt as a direct call to DESedeUtil.encryptMode.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 加密请求的另一组名字：encrypt 即 DESedeUtil.encryptMode
 */
public class CryptoUtils {

    public static String encrypt(String key, String text) {
        return DESedeUtil.encryptMode(key, text);
    }

    /** The request "url" with its timestamp, and the "codeKey" built from that time. */
    public static Map<String, String> buildRequestConfig(String url) {
        // A 17-digit stamp to the millisecond in the default time zone; one value goes into both
        // entries so the url and the key match, and each call makes a new one.
        String millis = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        Map<String, String> config = new HashMap<>();
        config.put("url", url + "?timestamp=" + millis);
        config.put("codeKey", "YOUR_KEY_PREFIX" + millis + "YOUR_KEY_SUFFIX");
        return config;
    }

    /**
     * Returns the same map as buildRequestConfig, typed as a raw Map.
     */
    public static Map getEncryptConfig(String url) {
        return buildRequestConfig(url);
    }
}
