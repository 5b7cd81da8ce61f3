/*
 * Forwards each result unchanged, type included, to the view given at construction, so the model
 * can report to this object instead of the activity.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.message.notice;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleNoticeBean;

import java.util.List;

public class NoticePresenterImpl implements NoticeContract.NoticePresenter {

    private final NoticeContract.NoticeView view;

    NoticePresenterImpl(NoticeContract.NoticeView view) {
        this.view = view;
    }

    @Override
    public void getMessageSuccess(List<CircleNoticeBean> list, int type) {
        view.getMessageSuccess(list, type);
    }

    @Override
    public void getMessageError() {
        view.getMessageError();
    }
}
