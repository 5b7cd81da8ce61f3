/*
 * One Gson instance, made with the object, serves every transform call.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import com.google.gson.Gson;

/**
 * 用 Gson 把返回的 json 转为回调的实体类型
 */
public class JsonGenericsSerializator {

    private final Gson gson = new Gson();

    public <T> T transform(String response, Class<T> classOfT) {
        return gson.fromJson(response, classOfT);
    }
}
