/*
 * Adds a title to the vote count inherited from VoteInfoBean.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class VotePlayerDetailBean extends VoteInfoBean {

    private String title;

    public String getTitle() {
        return title;
    }
}
