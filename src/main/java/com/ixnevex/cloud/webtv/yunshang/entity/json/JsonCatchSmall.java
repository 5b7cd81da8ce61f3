/*
 * A JsonBean whose data is one CatchSmallBean news detail.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.CatchSmallBean;

public class JsonCatchSmall extends JsonBean<CatchSmallBean> {
}
