/*
 * Read-only pair that CatchNewsActivity shows as nickname, full-width colon, then content.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 推荐新闻的一条评论
 */
public class CatchCommentBean {

    private String nickName;
    private String content;

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }
}
