// Stand-in for com.zhy:base-rvadapter: the item view's helpers this app calls.
package com.zhy.adapter.recyclerview.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }

    /** The view with this id. */
    public View c(int viewId) {
        return itemView.findViewById(viewId);
    }

    /** Sets the text of a TextView. */
    public ViewHolder a(int viewId, String text) {
        ((TextView) c(viewId)).setText(text);
        return this;
    }

    /** Shows the view, or hides it (gone). */
    public ViewHolder b(int viewId, boolean visible) {
        c(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Sets the image resource of an ImageView. */
    public ViewHolder b(int viewId, int resId) {
        ((ImageView) c(viewId)).setImageResource(resId);
        return this;
    }
}
