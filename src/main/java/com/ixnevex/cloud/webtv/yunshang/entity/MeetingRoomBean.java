/*
 * A meeting room's name and address, both plain strings with getters only.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 街道会议室
 */
public class MeetingRoomBean {

    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
