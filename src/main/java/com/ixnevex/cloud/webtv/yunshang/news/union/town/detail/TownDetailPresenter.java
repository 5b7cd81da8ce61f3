/*
 * Forwards every TownDetailView callback unchanged to the view it wraps, so the model can be given
 * this presenter in place of the screen. It keeps no state beyond that view and adds no checks,
 * threading or conversions. Each call reaches the view at once with the same arguments.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town.detail;

import com.ixnevex.cloud.webtv.yunshang.entity.MeetingRoomBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NotGatherBean;
import com.ixnevex.cloud.webtv.yunshang.entity.UnionBean;
import com.ixnevex.cloud.webtv.yunshang.entity.UnionRecBean;

import java.util.List;

/**
 * Hands the model's outcomes to the screen.
 */
public class TownDetailPresenter implements TownDetailContract.TownDetailView {

    /**
     * Set once in the constructor; every method forwards to it.
     */
    private final TownDetailContract.TownDetailView view;

    /**
     * Package-private, so only code in this package can create one.
     */
    TownDetailPresenter(TownDetailContract.TownDetailView view) {
        this.view = view;
    }

    @Override
    public void setTop(List<NotGatherBean> list) {
        view.setTop(list);
    }

    @Override
    public void setTopError(String error) {
        view.setTopError(error);
    }

    @Override
    public void setMiddle(List<UnionBean> list) {
        view.setMiddle(list);
    }

    @Override
    public void setError(int type, String error) {
        view.setError(type, error);
    }

    @Override
    public void setBottom(List<UnionRecBean> list) {
        view.setBottom(list);
    }

    @Override
    public void setBottomError(int type, String error) {
        view.setBottomError(type, error);
    }

    @Override
    public void getMeetingSuccess(MeetingRoomBean room) {
        view.getMeetingSuccess(room);
    }

    @Override
    public void getMeetingError() {
        view.getMeetingError();
    }
}
