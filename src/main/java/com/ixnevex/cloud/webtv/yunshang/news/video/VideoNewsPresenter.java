/*
 * Stands between VideoNewsModel and the screen: it implements the same view interface as the
 * screen and forwards each callback unchanged, one to one, to the view given at construction. It
 * keeps no state of its own, so callbacks reach the screen in the order the model makes them.
 */
package com.ixnevex.cloud.webtv.yunshang.news.video;

import com.ixnevex.cloud.webtv.yunshang.entity.NormalNewsBean;

/**
 * Hands the model's outcomes to the screen.
 */
public class VideoNewsPresenter implements VideoNewsContract.VideoNewsView {

    private final VideoNewsContract.VideoNewsView view;

    VideoNewsPresenter(VideoNewsContract.VideoNewsView view) {
        this.view = view;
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

    /**
     * This is forwarded as well, although VideoNewsActivity's handler for it does nothing.
     */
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
