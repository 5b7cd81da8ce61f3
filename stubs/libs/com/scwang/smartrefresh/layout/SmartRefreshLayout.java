// Stand-in for com.scwang.smartrefresh (not served): a pull down at the top of its content calls the
// refresh listener; a pull up at the bottom, with load-more on, calls the load-more listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.a.f;
import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b;
import com.scwang.smartrefresh.layout.b.d;

public class SmartRefreshLayout extends FrameLayout implements j {

    private static final float PULL = 50;

    private g header;
    private f footer;
    private boolean loadMore;
    private d refreshListener;
    private b loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout a(g header) {
        this.header = header;
        return this;
    }

    public SmartRefreshLayout a(f footer) {
        this.footer = footer;
        return this;
    }

    public SmartRefreshLayout b(boolean enabled) {
        loadMore = enabled;
        return this;
    }

    public SmartRefreshLayout a(d listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout a(b listener) {
        loadMoreListener = listener;
        return this;
    }

    /** The refresh is done. */
    public SmartRefreshLayout g() {
        refreshing = false;
        return this;
    }

    /** The load-more is done. */
    public SmartRefreshLayout h() {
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
            refreshListener.b(this);
        } else if (distance < -PULL && atBottom && loadMore && !refreshing && !loading && loadMoreListener != null) {
            loading = true;
            loadMoreListener.a(this);
        }
    }
}
