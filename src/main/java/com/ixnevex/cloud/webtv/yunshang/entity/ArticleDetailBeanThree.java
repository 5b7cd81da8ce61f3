/*
 * Article detail whose body is a list of ArticleDetailBeanTwo.Content items and whose images are a
 * list of Image entries.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

import java.util.List;

public class ArticleDetailBeanThree {

    private String title;
    private List<ArticleDetailBeanTwo.Content> content;
    private List<Image> imagepath;

    public String getTitle() {
        return title;
    }

    public List<ArticleDetailBeanTwo.Content> getContent() {
        return content;
    }

    public List<Image> getImagepath() {
        return imagepath;
    }

    /**
     * One picture, reduced to its url string.
     */
    public static class Image {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
