/*
 * A JsonBean whose data is one CircleCommentBean posting result.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleCommentBean;

public class JsonCircleComment extends JsonBean<CircleCommentBean> {
}
