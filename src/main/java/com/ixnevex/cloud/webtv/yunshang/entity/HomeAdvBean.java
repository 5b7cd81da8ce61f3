/*
 * Holds just a title; there is no other field here.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 广告 / 轮播图
 */
public class HomeAdvBean {

    private String title;

    public String getTitle() {
        return title;
    }
}
