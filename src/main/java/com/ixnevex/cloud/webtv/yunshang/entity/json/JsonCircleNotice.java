/*
 * Binds JsonBean's data to a list of CircleNoticeBean notices.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleNoticeBean;

import java.util.List;

public class JsonCircleNotice extends JsonBean<List<CircleNoticeBean>> {
}
