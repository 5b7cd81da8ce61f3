/*
 * Implements the view interface only to pass both callbacks on, unchanged, to the view given at
 * construction, so the model can hold this object instead of the activity.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.complain;

public class CircleComplainPresenter implements CircleComplainContract.ComplainView {

    private final CircleComplainContract.ComplainView view;

    CircleComplainPresenter(CircleComplainContract.ComplainView view) {
        this.view = view;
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
