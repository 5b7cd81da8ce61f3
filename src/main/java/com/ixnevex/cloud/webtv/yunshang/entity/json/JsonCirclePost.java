/*
 * Binds JsonBean's data to a list of CirclePostBean comments.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.CirclePostBean;

import java.util.List;

public class JsonCirclePost extends JsonBean<List<CirclePostBean>> {
}
