/*
 * Implements the view interface itself and relays every callback, arguments unchanged, to the
 * wrapped view, keeping no state of its own; what each call does is decided entirely by that view.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.topicdetail;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleTagBean;

import java.util.List;

public class TopicDetailPresenter implements TopicDetailContract.TopicDetailView {

    private final TopicDetailContract.TopicDetailView view;

    /**
     * Package-private, so only classes in topicdetail can build one; the view passed in receives
     * every call and must be non-null.
     */
    TopicDetailPresenter(TopicDetailContract.TopicDetailView view) {
        this.view = view;
    }

    @Override
    public void setDatas(List<CircleHomeBean> topics, boolean isMore) {
        view.setDatas(topics, isMore);
    }

    @Override
    public void setError(int type, String msg) {
        view.setError(type, msg);
    }

    @Override
    public void setBase(CircleTagBean tag) {
        view.setBase(tag);
    }

    @Override
    public void setBaseError(String msg) {
        view.setBaseError(msg);
    }

    @Override
    public void commentSuccess(int postId, String msg, int type) {
        view.commentSuccess(postId, msg, type);
    }

    @Override
    public void commentError(String msg) {
        view.commentError(msg);
    }
}
