/*
 * Binds JsonBean's data to a list of CircleHomeBean topics.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;

import java.util.List;

public class JsonCircleHome extends JsonBean<List<CircleHomeBean>> {
}
