/*
 * Returns the same prompt as LoginUtils.getCircleMessage for a code by delegating to it.
 */
package com.ixnevex.cloud.webtv.yunshang.utils;

/**
 * LoginUtils.getCircleMessage 的另一个名字
 */
public class ErrorMessages {

    public static String getMessage(int code) {
        return LoginUtils.getCircleMessage(code);
    }
}
