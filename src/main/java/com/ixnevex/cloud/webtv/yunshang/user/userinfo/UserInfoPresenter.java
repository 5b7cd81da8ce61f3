package com.ixnevex.cloud.webtv.yunshang.user.userinfo;

import com.ixnevex.cloud.webtv.yunshang.entity.UserInfoBean;

/**
 * Hands the screen's requests to the model and the outcomes back to the screen.
 */
public class UserInfoPresenter implements UserInfoContract.UserInfoModel, UserInfoContract.UserInfoView {

    private final UserInfoContract.UserInfoView view;
    private final UserInfoModel model;

    UserInfoPresenter(UserInfoContract.UserInfoView view) {
        this.view = view;
        model = new UserInfoModel(this);
    }

    @Override
    public void upLoadHead(String encode) {
        model.upLoadHead(encode);
    }

    @Override
    public void changeInfo(String sex, String email, String nickName) {
        model.changeInfo(sex, email, nickName);
    }

    @Override
    public void getUserInfo(String username) {
        model.getUserInfo(username);
    }

    @Override
    public void userInfoSuccess(UserInfoBean info) {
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
