/*
 * Binds JsonBean's data to a list of ScoopListBean items.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;

import java.util.List;

public class JsonScoopList extends JsonBean<List<ScoopListBean>> {
}
