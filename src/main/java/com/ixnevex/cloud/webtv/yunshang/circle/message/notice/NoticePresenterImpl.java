package com.ixnevex.cloud.webtv.yunshang.circle.message.notice;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleNoticeBean;

import java.util.List;

/**
 * Hands the screen's loads to the model and the outcomes back to the screen.
 */
public class NoticePresenterImpl implements NoticeContract.NoticePresenter, NoticeContract.NoticeModel {

    private final NoticeContract.NoticeView view;
    private final NoticeModel model;

    NoticePresenterImpl(NoticeContract.NoticeView view) {
        this.view = view;
        model = new NoticeModel(this);
    }

    @Override
    public void getNoticeData(int lastMsgId, int type) {
        model.getNoticeData(lastMsgId, type);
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
