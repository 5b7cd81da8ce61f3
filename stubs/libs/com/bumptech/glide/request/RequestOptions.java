// Stand-in for Glide (served only as an AAR): the options this app sets.
package com.bumptech.glide.request;

public class RequestOptions {

    public int placeholder;
    public int error;

    /** The image shown while loading. */
    public RequestOptions placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    /** The image shown when loading fails. */
    public RequestOptions error(int resId) {
        error = resId;
        return this;
    }
}
