/*
 * Adds nothing to GenericsCallback; its constructor only passes the serializer up.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

/**
 * GenericsCallback 的另一个名字
 */
public abstract class JsonCallback<T> extends GenericsCallback<T> {

    public JsonCallback(JsonGenericsSerializator serializator) {
        super(serializator);
    }
}
