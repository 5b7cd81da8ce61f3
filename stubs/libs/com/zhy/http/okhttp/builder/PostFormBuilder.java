// Stand-in for com.zhy:okhttputils: a POST with the params as a form.
package com.zhy.http.okhttp.builder;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    @Override
    protected Request request(Request.Builder builder) {
        // Fields only; okhttputils sends multipart once files are added.
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        return builder.url(url).post(form.build()).build();
    }
}
