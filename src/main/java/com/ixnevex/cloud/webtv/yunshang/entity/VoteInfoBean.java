/*
 * Vote count holder; VotePlayerDetailBean extends it to add a title.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

public class VoteInfoBean {

    private int voteNum;

    public int getVoteNum() {
        return voteNum;
    }
}
