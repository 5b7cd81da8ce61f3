/*
 * Two read-only flags; Java booleans default to false, so unset flags mean neither applies.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 私信许可：对方是否拉黑了自己，自己是否被禁言
 */
public class ShieldResultBean {

    private boolean defriend;
    private boolean gag;

    public boolean isDefriend() {
        return defriend;
    }

    public boolean isGag() {
        return gag;
    }
}
