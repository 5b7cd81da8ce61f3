/*
 * Binds JsonBean's data to a list of ScoopTopicBean topics.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.ScoopTopicBean;

import java.util.List;

public class JsonScoopTopic extends JsonBean<List<ScoopTopicBean>> {
}
