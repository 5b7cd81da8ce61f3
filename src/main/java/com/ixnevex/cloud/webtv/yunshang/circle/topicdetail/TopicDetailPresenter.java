package com.ixnevex.cloud.webtv.yunshang.circle.topicdetail;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleTagBean;

import java.util.List;

/**
 * Hands the screen's requests to the model and the outcomes back to the screen.
 */
public class TopicDetailPresenter implements TopicDetailContract.TopicDetailModel,
        TopicDetailContract.TopicDetailView {

    private final TopicDetailContract.TopicDetailView view;
    private final TopicDetailModel model;

    TopicDetailPresenter(TopicDetailContract.TopicDetailView view) {
        this.view = view;
        model = new TopicDetailModel(this);
    }

    @Override
    public void getDatas(String tagId, String lastTopicId) {
        model.getDatas(tagId, lastTopicId);
    }

    @Override
    public void getBaseInfo(String tagId) {
        model.getBaseInfo(tagId);
    }

    @Override
    public void sendComment(String topicId, String content, String dstUsername) {
        model.sendComment(topicId, content, dstUsername);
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
