/*
 * Passes a list result or an error, unchanged, to the screen given at construction; it implements
 * the same view interface it wraps, so a model can report to it as if it were the screen.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town2;

import com.ixnevex.cloud.webtv.yunshang.entity.UnionBean;

import java.util.List;

/**
 * Hands the model's outcome to the screen.
 */
public class Town2ListPresenter implements Town2ListContract.Town2ListView {

    private final Town2ListContract.Town2ListView view;

    Town2ListPresenter(Town2ListContract.Town2ListView view) {
        this.view = view;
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
