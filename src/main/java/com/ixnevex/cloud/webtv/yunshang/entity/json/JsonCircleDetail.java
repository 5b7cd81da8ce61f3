/*
 * A JsonBean whose data is a single CircleDetailBean topic.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleDetailBean;

public class JsonCircleDetail extends JsonBean<CircleDetailBean> {
}
