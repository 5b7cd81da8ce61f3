package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 广告 / 轮播图
 */
public class HomeAdvBean {

    private String title;
    private String imgUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
