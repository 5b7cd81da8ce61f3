/*
 * Compile-time constants: the site name and the lucky-draw page address.
 */
package com.ixnevex.cloud.webtv.yunshang.config;

/**
 * 渠道配置
 */
public class ChannelConfig {

    public static final String SITE_NAME = "yunshang";
    public static final String LUCK_DRAW_URL = "http://luckdraw.example/";
}
