/*
 * One item in a scoop list: string id, title, poster nickname and a time string, all read through
 * getters only.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class ScoopListBean {

    private String id;
    private String title;
    private String nickname;
    private String time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTime() {
        return time;
    }
}
