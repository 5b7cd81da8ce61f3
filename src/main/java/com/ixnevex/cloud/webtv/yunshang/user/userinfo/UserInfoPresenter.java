/*
 * Forwards each UserInfoModel callback unchanged to the profile screen given at construction; it
 * implements the same view interface so the model can report to it, and it keeps no state of its
 * own.
 */
package com.ixnevex.cloud.webtv.yunshang.user.userinfo;

import com.ixnevex.cloud.webtv.yunshang.entity.UserInfoBean;

public class UserInfoPresenter implements UserInfoContract.UserInfoView {

    private final UserInfoContract.UserInfoView view;

    UserInfoPresenter(UserInfoContract.UserInfoView view) {
        this.view = view;
    }

    @Override
    public void userInfoSuccess(UserInfoBean info) {
        // The info may be null; the screen checks for that.
        view.userInfoSuccess(info);
    }

    @Override
    public void userInfoError(String message) {
        view.userInfoError(message);
    }

    @Override
    public void changeSuccess() {
        view.changeSuccess();
    }

    @Override
    public void changeError(String message) {
        view.changeError(message);
    }

    @Override
    public void headSuccess() {
        view.headSuccess();
    }

    @Override
    public void headError(String message) {
        view.headError(message);
    }
}
