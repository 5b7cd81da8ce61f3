// Stand-in for com.scwang.smartrefresh (not served): a pull down at the top of its content calls the
// refresh listener; a pull up at the bottom, with load-more on, calls the load-more listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float PULL = 50;

    private RefreshHeader header;
    private RefreshFooter footer;
    private boolean loadMore;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The header is only stored here and never added or shown, unlike the library, which places it
     * above the content.
     */
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        this.header = header;
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        this.footer = footer;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        loadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - downY) > PULL;
    }

    /**
     * The content never follows the finger here; the stub acts only on release, unlike the
     * library, which drags the content and header while pulling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                pulled(event.getY() - downY);
                return true;
            default:
                return true;
        }
    }

    private void pulled(float distance) {
        boolean atTop = getChildCount() == 0 || !getChildAt(0).canScrollVertically(-1);
        boolean atBottom = getChildCount() == 0 || !getChildAt(0).canScrollVertically(1);
        if (distance > PULL && atTop && !refreshing && !loading && refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh(this);
        } else if (distance < -PULL && atBottom && loadMore && !refreshing && !loading && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }
}
