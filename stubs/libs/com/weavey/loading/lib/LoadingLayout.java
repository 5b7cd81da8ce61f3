// Stand-in for com.weavey.loading (not served): shows its content child, or an empty or error state
// with a text, an image and a retry button.
package com.weavey.loading.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {

    public interface OnReloadListener {
        void onReload(View v);
    }

    private final LinearLayout state;
    private final ImageView image;
    private final TextView text;
    private final Button retry;
    private String emptyText = "";
    private String errorText = "";
    private int errorImage;
    private int status;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        state = new LinearLayout(context);
        state.setOrientation(LinearLayout.VERTICAL);
        state.setGravity(Gravity.CENTER);
        image = new ImageView(context);
        text = new TextView(context);
        retry = new Button(context);
        state.addView(image);
        state.addView(text);
        state.addView(retry);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setStatus(0);
    }

    /** 0 shows the content, 1 the empty state, 2 the error state. */
    public void setStatus(int status) {
        this.status = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == state) == (status != 0) ? VISIBLE : GONE);
        }
        // Any nonzero status other than 2 shows the empty text with no image or retry button. That
        // includes the library's further states, such as no network or loading.
        text.setText(status == 2 ? errorText : emptyText);
        image.setVisibility(status == 2 && errorImage != 0 ? VISIBLE : GONE);
        if (errorImage != 0) {
            image.setImageResource(errorImage);
        }
        retry.setVisibility(status == 2 ? VISIBLE : GONE);
    }

    public LoadingLayout setEmptyText(String empty) {
        emptyText = empty;
        setStatus(status);
        return this;
    }

    public LoadingLayout setErrorText(String error) {
        errorText = error;
        setStatus(status);
        return this;
    }

    public LoadingLayout setErrorImage(int imageRes) {
        errorImage = imageRes;
        setStatus(status);
        return this;
    }

    public LoadingLayout setReloadButtonText(String label) {
        retry.setText(label);
        return this;
    }

    public LoadingLayout setOnReloadListener(final OnReloadListener listener) {
        retry.setOnClickListener(listener::onReload);
        return this;
    }
}
