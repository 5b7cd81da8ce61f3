/*
 * Carries only the int id of the newly created post.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 发表评论的结果
 */
public class CircleCommentBean {

    private int postId;

    public int getPostId() {
        return postId;
    }
}
