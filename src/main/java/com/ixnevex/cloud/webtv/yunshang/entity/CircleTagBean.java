/*
 * Read-only tag name and intro; TopicDetailContract's setBase delivers one to the view.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 圈子话题标签
 */
public class CircleTagBean {

    private String name;
    private String intro;

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }
}
