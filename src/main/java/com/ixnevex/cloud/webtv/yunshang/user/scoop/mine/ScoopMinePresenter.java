/*
 * Forwards the model's page and error callbacks unchanged to the screen given at construction; it
 * implements the same view interface so that ScoopMineModel can report to it.
 */
package com.ixnevex.cloud.webtv.yunshang.user.scoop.mine;

import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;

import java.util.List;

public class ScoopMinePresenter implements ScoopMineContract.ScoopMineView {

    private final ScoopMineContract.ScoopMineView view;

    ScoopMinePresenter(ScoopMineContract.ScoopMineView view) {
        this.view = view;
    }

    @Override
    public void setData(List<ScoopListBean> scoops, boolean isMore) {
        view.setData(scoops, isMore);
    }

    @Override
    public void setError(int type, String message) {
        view.setError(type, message);
    }
}
