/*
 * CatchNewsActivity prints coin as this reward and total as the running balance.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 阅读奖励：本次金币与总金币
 */
public class CoinBean {

    private int coin;
    private int total;

    public int getCoin() {
        return coin;
    }

    public int getTotal() {
        return total;
    }
}
