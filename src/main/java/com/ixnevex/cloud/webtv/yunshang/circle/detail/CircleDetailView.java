/*
 * Implemented by CircleDetailActivity. Each model request reports through a success or an error
 * callback, and the activity shows a generic text when an error message is empty.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.detail;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleDetailBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CirclePostBean;

import java.util.List;

/**
 * What CircleDetailModel reports. onLoadError type: 0 topic not loaded (network), 1 topic refused
 * by the server, 2 posts not loaded. onPostCreated type: 1 a reply, 0 a plain post.
 */
public interface CircleDetailView {
    void showDetail(CircleDetailBean detail);

    /**
     * Carries one page; the receiver decides from its own cursor whether to replace or append it.
     */
    void showPosts(List<CirclePostBean> posts);

    void onLoadError(int type, String msg);

    void onFollowSuccess(String msg);

    void onFollowError(String msg);

    void onLoveSuccess();

    void onLoveError(String msg);

    void onCancelLoveSuccess();

    void onCancelLoveError(String msg);

    void onPostCreated(String msg, int type);

    void onCreatePostError(String msg);

    void onPostDeleted();

    void onDeletePostError(String msg);

    void onTopicDeleted();

    void onDeleteTopicError(String msg);

    void onMailPermitResult(int type, String msg);
}
