/*
 * Read-only notice holding an int id, its text and a time kept as a string.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 圈子系统消息
 */
public class CircleNoticeBean {

    private int id;
    private String content;
    private String time;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
