/*
 * Holds one shared instance whose getmContext returns AppContext.getInstance() on every call,
 * rather than keeping a Context of its own.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

import android.content.Context;

import com.ixnevex.cloud.webtv.yunshang.common.AppContext;

/**
 * 应用 Context，用作请求的 tag
 */
public class ContextUtilts {

    private static final ContextUtilts instance = new ContextUtilts();

    public static ContextUtilts getInstance() {
        return instance;
    }

    public Context getmContext() {
        return AppContext.getInstance();
    }
}
