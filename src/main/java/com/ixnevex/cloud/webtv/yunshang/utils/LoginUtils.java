/*
 * Maps an error code from the circle interface to the Chinese prompt shown to the user.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

/**
 * 圈子接口错误码对应的提示
 */
public class LoginUtils {

    /**
     * Any code not listed, such as 0, a negative code or 404, falls to the default unknown-error
     * prompt.
     */
    public static String getCircleMessage(int code) {
        switch (code) {
            case 155:
                return "您已经被管理员限制言论！";
            case 201:
                return "请求参数有误！";
            case 202:
                return "暂无相关内容！";
            case 203:
                return "该内容不存在或已删除！";
            case 204:
                return "您没有权限进行此操作！";
            case 500:
                return "服务器异常，请稍后再试！";
            default:
                return "未知错误，请稍后再试！";
        }
    }
}
