/*
 * Holds only a status code, read through getCode; nothing shown here sets it.
 */
package com.ixnevex.cloud.webtv.yunshang.base;

/**
 * 接口返回的基本结构：状态码
 */
public class BaseBean {

    private int code;

    public int getCode() {
        return code;
    }
}
