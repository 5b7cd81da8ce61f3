package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 投票结果：选手的新票数
 */
public class VoteInfoBean {

    private int voteNum;

    public int getVoteNum() {
        return voteNum;
    }
}
