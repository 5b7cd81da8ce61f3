/*
 * Article detail whose body is split into Content items, each one text string, while the image
 * path stays a single string; ArticleDetailBeanThree reuses Content.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

import java.util.List;

public class ArticleDetailBeanTwo {

    private String title;
    private List<Content> content;
    private String imagepath;

    public String getTitle() {
        return title;
    }

    public List<Content> getContent() {
        return content;
    }

    public String getImagepath() {
        return imagepath;
    }

    public static class Content {
        private String text;

        public String getText() {
            return text;
        }
    }
}
