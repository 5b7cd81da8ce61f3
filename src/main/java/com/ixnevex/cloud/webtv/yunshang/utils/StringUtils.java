/*
 * Holds static helpers for a non-empty string check and for mapping volunteer service hours to a
 * level.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

/**
 * 字符串与志愿者等级工具
 */
public class StringUtils {

    /**
     * A string of spaces counts as not empty; only null and length 0 give false.
     */
    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }

    /** Volunteer star level 0 to 5 from service hours: 1 from 100 h, 2 from 300, 3 from 600, 4 from 1000, 5 from 1500. */
    public static int getLevel(double serviceTimes) {
        // The thresholds must stay ascending, because the loop stops at the first one not reached.
        // For example, 650 passes 100, 300 and 600, stops at 1000, and gives 3. NaN or a negative
        // value gives 0.
        double[] from = {100, 300, 600, 1000, 1500};
        int level = 0;
        while (level < from.length && serviceTimes >= from[level]) {
            level++;
        }
        return level;
    }
}
