/*
 * Binds JsonBean's data to a list of CircleShieldBean users.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleShieldBean;

import java.util.List;

public class JsonCircleShield extends JsonBean<List<CircleShieldBean>> {
}
