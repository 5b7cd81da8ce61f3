package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 选手的一篇作品（带选手的票数）
 */
public class VotePlayerDetailBean {

    private String title;
    private int voteNum;

    public String getTitle() {
        return title;
    }

    public int getVoteNum() {
        return voteNum;
    }
}
