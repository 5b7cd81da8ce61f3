// Stand-in for recyclerview-v7: lays the items out in rows of spanCount.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    private final int spanCount;

    /**
     * Unlike recyclerview-v7, which throws for a span count under one, this stub takes any count
     * and ignores the context.
     */
    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    int spanCount() {
        return spanCount;
    }
}
