// Stand-in for Glide (served only as an AAR): shows the placeholder, fetches the address through
// okhttp3 off the main thread, decodes it and shows it, or the error image.
package com.bumptech.glide;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class Glide {

    private String address;
    private RequestOptions options = new RequestOptions();

    /**
     * Unlike Glide, this hands back a fresh builder on each call and caches nothing, so every into
     * fetches the address again through OkHttpUtils' client.
     */
    public static Glide with(Activity activity) {
        return new Glide();
    }

    public Glide load(String address) {
        this.address = address;
        return this;
    }

    public Glide apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    public void into(final ImageView view) {
        if (options.placeholder != 0) {
            view.setImageResource(options.placeholder);
        }
        HttpUrl url = address == null ? null : HttpUrl.parse(address);
        if (url == null) {
            showError(view);
            return;
        }
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        utils.getOkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                utils.deliver(() -> showError(view));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] bytes = response.body().bytes();
                final Bitmap bitmap = response.isSuccessful()
                        ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
                utils.deliver(() -> {
                    if (bitmap == null) {
                        showError(view);
                    } else {
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    private void showError(ImageView view) {
        if (options.error != 0) {
            view.setImageResource(options.error);
        }
    }
}
