package com.ixnevex.cloud.webtv.yunshang.user.scoop.mine;

import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;

import java.util.List;

/**
 * Hands the screen's loads to the model and the outcomes back to the screen.
 */
public class ScoopMinePresenter implements ScoopMineContract.ScoopMineModel, ScoopMineContract.ScoopMineView {

    private final ScoopMineContract.ScoopMineView view;
    private final ScoopMineModel model;

    ScoopMinePresenter(ScoopMineContract.ScoopMineView view) {
        this.view = view;
        model = new ScoopMineModel(this);
    }

    @Override
    public void getMine(String brokeId) {
        model.getMine(brokeId);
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
