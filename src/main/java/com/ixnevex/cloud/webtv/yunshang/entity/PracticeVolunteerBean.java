/*
 * Volunteer record: name, logo string, serviceTimes as a double so fractional totals fit, and an
 * Org whose name gives the team the volunteer belongs to.
 */
package com.ixnevex.cloud.webtv.yunshang.entity;

/**
 * 志愿者
 */
public class PracticeVolunteerBean {

    private String name;
    private String logo;
    private double serviceTimes;
    private Org org;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public double getServiceTimes() {
        return serviceTimes;
    }

    public Org getOrg() {
        return org;
    }

    /** 所属服务队 */
    public static class Org {
        private String name;

        public String getName() {
            return name;
        }
    }
}
