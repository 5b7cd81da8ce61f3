/*
 * Read-only news detail; CatchNewsActivity shows title and content as they are and prefixes the
 * source with a label.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 推荐新闻详情
 */
public class CatchSmallBean {

    private String title;
    private String source;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getContent() {
        return content;
    }
}
