/*
 * Binds JsonBean's data to a list of NotGatherBean news items.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.NotGatherBean;

import java.util.List;

public class JsonNotGather extends JsonBean<List<NotGatherBean>> {
}
