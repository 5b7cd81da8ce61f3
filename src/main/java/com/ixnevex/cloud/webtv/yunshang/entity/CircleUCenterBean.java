/*
 * Payload CircleUserActivity renders: nickname and username go into one header, follow and block
 * seed its button state, and topics replaces its list and must be non-null for that.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

import java.util.List;

/**
 * 圈子用户中心：对方资料，是否已关注、已屏蔽，对方的主题
 */
public class CircleUCenterBean {

    private String username;
    private String nickname;
    private boolean follow;
    private boolean block;
    private List<CircleHomeBean> topics;

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isFollow() {
        return follow;
    }

    public boolean isBlock() {
        return block;
    }

    public List<CircleHomeBean> getTopics() {
        return topics;
    }
}
