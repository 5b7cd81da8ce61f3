/*
 * A scoop topic: string id plus display name, read-only.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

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
