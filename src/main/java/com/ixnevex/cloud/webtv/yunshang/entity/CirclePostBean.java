/*
 * Comment under a circle topic: int id, author nickname, text and replyName; only replyName sets a
 * reply apart from a plain comment.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 主题下的评论；replyName 为被回复者的昵称，普通评论为空
 */
public class CirclePostBean {

    private int id;
    private String nickname;
    private String content;
    private String replyName;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getReplyName() {
        return replyName;
    }
}
