/*
 * A blocked user's account name and nickname, exposed through getters only.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 已屏蔽的圈子用户
 */
public class CircleShieldBean {

    private String username;
    private String nickname;

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }
}
