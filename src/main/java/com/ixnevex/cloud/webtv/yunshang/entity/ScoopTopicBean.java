package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 报料版块
 */
public class ScoopTopicBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
