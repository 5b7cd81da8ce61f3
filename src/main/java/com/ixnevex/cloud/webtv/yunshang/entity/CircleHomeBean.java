/*
 * One circle topic in a list; CircleUserActivity shows content and time and turns the last entry's
 * int id into the next page's cursor.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 圈子主题（列表中的一条）
 */
public class CircleHomeBean {

    private int id;
    private String nickname;
    private String content;
    private String time;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
