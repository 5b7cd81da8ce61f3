/*
 * Callbacks a view implements to receive loaded topics or scoops, or an error type and message for
 * either load; scoop results also carry an isMore flag.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop;

import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;
import com.ixnevex.cloud.webtv.yunshang.entity.ScoopTopicBean;

import java.util.List;

public interface ScoopView {
    void onTopicsLoaded(List<ScoopTopicBean> topics);

    void onTopicsError(int type, String message);

    void onScoopsLoaded(List<ScoopListBean> scoops, boolean isMore);

    void onScoopsError(int type, String message);
}
