/*
 * List entry for a news item: string id and title, nothing else.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 新闻列表中的一条新闻
 */
public class NotGatherBean {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
