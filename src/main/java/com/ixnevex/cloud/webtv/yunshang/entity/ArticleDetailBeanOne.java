/*
 * Read-only article detail where title, body and image path are each a single string, unlike the
 * Two and Three variants.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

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
