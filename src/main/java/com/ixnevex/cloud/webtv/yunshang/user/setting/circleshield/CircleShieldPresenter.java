/*
 * Forwards each model callback unchanged, one to one, to the block-list screen given at
 * construction; it implements the view interface itself so that CircleShieldModel can report to
 * it. The ImageView passed with block and unblock results is handed on as it is, so the screen
 * gets back the same row icon the request was made with.
 */
package com.ixnevex.cloud.webtv.yunshang.user.setting.circleshield;

import android.widget.ImageView;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleShieldBean;

import java.util.List;

public class CircleShieldPresenter implements CircleShieldContract.CircleShieldView {

    private final CircleShieldContract.CircleShieldView view;

    CircleShieldPresenter(CircleShieldContract.CircleShieldView view) {
        this.view = view;
    }

    @Override
    public void getListSuccess(List<CircleShieldBean> list) {
        view.getListSuccess(list);
    }

    @Override
    public void getListError(int type, String msg) {
        view.getListError(type, msg);
    }

    @Override
    public void blockSuccess(String msg, ImageView imageView) {
        view.blockSuccess(msg, imageView);
    }

    @Override
    public void blockError(String msg) {
        view.blockError(msg);
    }

    @Override
    public void unBlockSuccess(String msg, ImageView imageView) {
        view.unBlockSuccess(msg, imageView);
    }

    @Override
    public void unBlockError(String msg) {
        view.unBlockError(msg);
    }
}
