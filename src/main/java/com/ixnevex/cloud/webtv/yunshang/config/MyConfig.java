/*
 * Mutable static settings read app-wide; AppContext.getParam can also fetch any of them by field
 * name.
 */
package com.ixnevex.cloud.webtv.yunshang.config;

/**
 * 用户与接口配置
 */
public class MyConfig {

    /** The signed-in account; sign-in sets it. */
    public static String userName = "";
    public static String headicon = "";
    public static String HttpCodeUrl = "http://code.newsapp.example/App_Config/httpCode";
    public static String version = "1.0";
}
