/*
 * Binds JsonBean's data to a list of CatchCommentBean comments.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.CatchCommentBean;

import java.util.List;

public class JsonCatchComment extends JsonBean<List<CatchCommentBean>> {
}
