package com.ixnevex.cloud.webtv.yunshang.circle.usercenter;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleUCenterBean;

import java.util.List;

/**
 * Hands the screen's requests to the model and the outcomes back to the screen.
 */
public class CircleUserPresenter implements CircleUserContract.CircleUserModel, CircleUserContract.CircleUserView {

    private final CircleUserContract.CircleUserView view;
    private final CircleUserModel model;

    CircleUserPresenter(CircleUserContract.CircleUserView view) {
        this.view = view;
        model = new CircleUserModel(this);
    }

    @Override
    public void getCenterInfo(String username, String dstUsername, String lastId) {
        model.getCenterInfo(username, dstUsername, lastId);
    }

    @Override
    public void getMoreInfo(String username, String dstUsername, String lastId) {
        model.getMoreInfo(username, dstUsername, lastId);
    }

    @Override
    public void doFollow(String dstUserName) {
        model.doFollow(dstUserName);
    }

    @Override
    public void undoFollow(String dstUserName) {
        model.undoFollow(dstUserName);
    }

    @Override
    public void doBlock(String dstUsername) {
        model.doBlock(dstUsername);
    }

    @Override
    public void undoBlock(String dstUsername) {
        model.undoBlock(dstUsername);
    }

    @Override
    public void checkShield(String dstUsername) {
        model.checkShield(dstUsername);
    }

    @Override
    public void getSuccess(CircleUCenterBean data) {
        view.getSuccess(data);
    }

    @Override
    public void getError(int type, String msg) {
        view.getError(type, msg);
    }

    @Override
    public void setMoreInfo(List<CircleHomeBean> list) {
        view.setMoreInfo(list);
    }

    @Override
    public void followSuccess(String msg) {
        view.followSuccess(msg);
    }

    @Override
    public void followError(String msg) {
        view.followError(msg);
    }

    @Override
    public void unFollowSuccess(String msg) {
        view.unFollowSuccess(msg);
    }

    @Override
    public void unFollowError(String msg) {
        view.unFollowError(msg);
    }

    @Override
    public void blockSuccess(String msg) {
        view.blockSuccess(msg);
    }

    @Override
    public void blockError(String msg) {
        view.blockError(msg);
    }

    @Override
    public void unBlockSuceess(String msg) {
        view.unBlockSuceess(msg);
    }

    @Override
    public void unBlockError(String msg) {
        view.unBlockError(msg);
    }

    @Override
    public void checkResult(int type, String msg) {
        view.checkResult(type, msg);
    }
}
