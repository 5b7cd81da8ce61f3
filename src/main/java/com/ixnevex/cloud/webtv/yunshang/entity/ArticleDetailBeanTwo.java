package com.ixnevex.cloud.webtv.yunshang.entity;

import java.util.List;

/**
 * 选手作品：正文为段落列表
 */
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

    /** 一段正文 */
    public static class Content {
        private String text;

        public String getText() {
            return text;
        }
    }
}
