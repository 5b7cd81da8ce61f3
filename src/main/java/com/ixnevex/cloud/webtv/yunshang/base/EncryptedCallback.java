/*
 * Adds nothing to DeCodeGenericsCallback; its constructor passes both arguments up unchanged.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

/**
 * DeCodeGenericsCallback 的另一个名字
 */
public abstract class EncryptedCallback<T> extends DeCodeGenericsCallback<T> {

    public EncryptedCallback(JsonGenericsSerializator serializator, String key) {
        super(serializator, key);
    }
}
