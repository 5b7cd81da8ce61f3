package com.ixnevex.cloud.webtv.yunshang.base;

/**
 * JsonGenericsSerializator 的另一个名字
 */
public class JsonParser<T> extends JsonGenericsSerializator {
}
