/*
 * A JsonBean whose data is one UserInfoBean profile.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.UserInfoBean;

public class JsonUserInfo extends JsonBean<UserInfoBean> {
}
