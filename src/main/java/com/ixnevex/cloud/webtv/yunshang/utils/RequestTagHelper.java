/*
 * Gives one shared instance whose getTag returns whatever
 * ContextUtilts.getInstance().getmContext() currently holds.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

/**
 * ContextUtilts 的另一个名字：getTag 即 getmContext
 */
public class RequestTagHelper {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final RequestTagHelper instance = new RequestTagHelper();

    public static RequestTagHelper getInstance() {
        return instance;
    }

    public Object getTag() {
        return ContextUtilts.getInstance().getmContext();
    }
}
