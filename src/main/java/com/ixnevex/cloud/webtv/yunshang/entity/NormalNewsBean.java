/*
 * News detail record: title and body, catalogId and catalogType as strings, clickCount and
 * goodCount, the collect flag, and a list of ArticleComment entries.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

import java.util.List;

/**
 * 新闻详情（普通新闻与视频新闻），带已审核的评论
 */
public class NormalNewsBean {

    private String title;
    private String content;
    private String catalogId;
    private String catalogType;
    /**
     * Counts are ints, so an unset value reads as 0; collect likewise reads false.
     */
    private int clickCount;
    private int goodCount;
    private boolean collect;
    /**
     * Elements use the nested ArticleComment type, pairing a commentUser string with the comment
     * text.
     */
    private List<ArticleComment> articleComment;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public String getCatalogType() {
        return catalogType;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public boolean isCollect() {
        return collect;
    }

    public List<ArticleComment> getArticleComment() {
        return articleComment;
    }

    /** 一条评论 */
    public static class ArticleComment {

        private String commentUser;
        private String content;

        public String getCommentUser() {
            return commentUser;
        }

        public String getContent() {
            return content;
        }
    }
}
