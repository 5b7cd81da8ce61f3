package com.ixnevex.cloud.webtv.yunshang.news.union.town2;

import com.ixnevex.cloud.webtv.yunshang.entity.UnionBean;

import java.util.List;

/**
 * Hands the screen's load to the model and the outcome back to the screen.
 */
public class Town2ListPresenter implements Town2ListContract.Town2ListModel, Town2ListContract.Town2ListView {

    private final Town2ListContract.Town2ListView view;
    private final Town2ListModel model;

    Town2ListPresenter(Town2ListContract.Town2ListView view) {
        this.view = view;
        model = new Town2ListModel(this);
    }

    @Override
    public void getData(String catalog) {
        model.getData(catalog);
    }

    @Override
    public void setData(List<UnionBean> list) {
        view.setData(list);
    }

    @Override
    public void setError(int type, String error) {
        view.setError(type, error);
    }
}
