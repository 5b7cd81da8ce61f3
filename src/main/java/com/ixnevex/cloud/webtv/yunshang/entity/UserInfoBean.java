/*
 * User profile of five strings, username, nickname, sex, email and head, each read through a
 * getter and never set by this class.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class UserInfoBean {

    private String username;
    private String nickname;
    private String sex;
    private String email;
    private String head;

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getEmail() {
        return email;
    }

    public String getHead() {
        return head;
    }
}
