/*
 * A single recommended item reduced to its title string.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 乡镇推荐内容
 */
public class UnionRecBean {

    private String title;

    public String getTitle() {
        return title;
    }
}
