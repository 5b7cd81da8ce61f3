/*
 * A JsonBean whose data is one CoinBean reading reward.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.CoinBean;

public class JsonCoin extends JsonBean<CoinBean> {
}
