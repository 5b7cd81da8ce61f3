/*
 * Holds just a name; the type exposes only a getter.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 栏目 / 乡镇
 */
public class UnionBean {

    private String name;

    public String getName() {
        return name;
    }
}
