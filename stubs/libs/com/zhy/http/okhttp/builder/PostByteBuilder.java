// Stand-in for com.zhy:okhttputils: a POST whose body is the given content.
package com.zhy.http.okhttp.builder;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostByteBuilder extends OkHttpRequestBuilder<PostByteBuilder> {

    private String content;
    private MediaType mediaType;

    public PostByteBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostByteBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    protected Request request(Request.Builder builder) {
        byte[] bytes = content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8);
        return builder.url(url).post(RequestBody.create(mediaType, bytes)).build();
    }
}
