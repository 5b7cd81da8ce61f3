package com.ixnevex.cloud.webtv.yunshang.circle.complain;

/**
 * Hands the screen's report to the model and the outcome back to the screen.
 */
public class CircleComplainPresenter implements CircleComplainContract.ComplainModel,
        CircleComplainContract.ComplainView {

    private final CircleComplainContract.ComplainView view;
    private final CircleComplainModel model;

    CircleComplainPresenter(CircleComplainContract.ComplainView view) {
        this.view = view;
        model = new CircleComplainModel(this);
    }

    @Override
    public void doComplain(String topicId, String dstUsername, String type, String content) {
        model.doComplain(topicId, dstUsername, type, content);
    }

    @Override
    public void complainSuccess(String msg) {
        view.complainSuccess(msg);
    }

    @Override
    public void complainError(String msg) {
        view.complainError(msg);
    }
}
