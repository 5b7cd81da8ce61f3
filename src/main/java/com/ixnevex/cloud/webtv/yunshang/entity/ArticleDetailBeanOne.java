package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 选手作品：正文为文本
 */
public class ArticleDetailBeanOne {

    private String title;
    private String content;
    private String imagepath;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImagepath() {
        return imagepath;
    }
}
