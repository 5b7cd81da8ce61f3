/*
 * Relays each CircleUserView callback unchanged to the view it wraps, adding no logic and keeping
 * no state beyond that reference. CircleUserActivity passes itself in and hands this relay to its
 * model, so the model reaches the activity only through this interface.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.usercenter;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleUCenterBean;

import java.util.List;

public class CircleUserPresenter implements CircleUserContract.CircleUserView {

    /**
     * Set once; every callback goes straight to it, so it must be non-null.
     */
    private final CircleUserContract.CircleUserView view;

    /**
     * Package-private: only code in usercenter, such as CircleUserActivity, can create one.
     */
    CircleUserPresenter(CircleUserContract.CircleUserView view) {
        this.view = view;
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
