package com.ixnevex.cloud.webtv.yunshang.news.video;

import com.ixnevex.cloud.webtv.yunshang.entity.NormalNewsBean;

/**
 * Hands the screen's requests to the model and the outcomes back to the screen.
 */
public class VideoNewsPresenter implements VideoNewsContract.VideoNewsModel, VideoNewsContract.VideoNewsView {

    private final VideoNewsContract.VideoNewsView view;
    private final VideoNewsModel model;

    VideoNewsPresenter(VideoNewsContract.VideoNewsView view) {
        this.view = view;
        model = new VideoNewsModel(this);
    }

    @Override
    public void getDetail(String id) {
        model.getDetail(id);
    }

    @Override
    public void collect(String id) {
        model.collect(id);
    }

    @Override
    public void cancelCollect(String id) {
        model.cancelCollect(id);
    }

    @Override
    public void sendComment(String title, String catalog, String catalogtype, String id, String userName, String detail) {
        model.sendComment(title, catalog, catalogtype, id, userName, detail);
    }

    @Override
    public void count(String id) {
        model.count(id);
    }

    @Override
    public void setDetail(NormalNewsBean news) {
        view.setDetail(news);
    }

    @Override
    public void setError(int type, String msg) {
        view.setError(type, msg);
    }

    @Override
    public void collectSuccess(String msg) {
        view.collectSuccess(msg);
    }

    @Override
    public void collectError(String msg) {
        view.collectError(msg);
    }

    @Override
    public void cancelCollect() {
        view.cancelCollect();
    }

    @Override
    public void cancelCollectSuccess() {
        view.cancelCollectSuccess();
    }

    @Override
    public void cancelCollectError(String msg) {
        view.cancelCollectError(msg);
    }

    @Override
    public void sendSuccess(String msg) {
        view.sendSuccess(msg);
    }

    @Override
    public void sendError(String msg) {
        view.sendError(msg);
    }
}
