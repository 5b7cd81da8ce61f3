/*
 * A JsonBean whose data is a plain String.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

public class JsonString extends JsonBean<String> {
}
