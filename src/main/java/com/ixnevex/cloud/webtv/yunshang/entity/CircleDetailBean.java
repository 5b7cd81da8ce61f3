/*
 * Read-only topic detail: author username and nickname, body, time string, loveCount and the love
 * and follow flags; the primitives read 0 or false when unset.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 圈子主题详情：是否已喜欢、是否已关注作者
 */
public class CircleDetailBean {

    private String username;
    private String nickname;
    private String content;
    private String time;
    private int loveCount;
    private boolean love;
    private boolean follow;

    public String getUsername() {
        return username;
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

    public int getLoveCount() {
        return loveCount;
    }

    public boolean isLove() {
        return love;
    }

    public boolean isFollow() {
        return follow;
    }
}
