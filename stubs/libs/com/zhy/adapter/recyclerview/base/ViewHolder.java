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

    /**
     * Looks the view up on every call, with no cache such as the library's ViewHolder keeps.
     */
    public View getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public ViewHolder setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    /** Shows the view, or hides it (gone). */
    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }
}
