/*
 * Reads the body text once in parseNetworkResponse. parse then returns that text as is for a
 * String callback, or passes it to the serializer with the resolved class.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.ParameterizedType;

import okhttp3.Response;

/**
 * 把返回的 json 解析为回调的类型参数
 */
public abstract class GenericsCallback<T> extends Callback<T> {

    protected JsonGenericsSerializator genericsSerializator;

    public GenericsCallback(JsonGenericsSerializator serializator) {
        genericsSerializator = serializator;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        return parse(response.body().string());
    }

    @SuppressWarnings("unchecked")
    protected T parse(String json) {
        // The class comes from the runtime class's direct superclass, so that superclass must
        // carry a plain class argument such as Foo; an argument like List<Foo> fails this cast.
        Class<T> entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        if (entityClass == String.class) {
            return (T) json;
        }
        return genericsSerializator.transform(json, entityClass);
    }
}
