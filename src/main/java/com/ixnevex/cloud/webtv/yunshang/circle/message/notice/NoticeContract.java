/*
 * Three layers for the notice list. The activity calls NoticeModel.getNoticeData, and results go
 * to NoticePresenter, which passes them to NoticeView with the same signatures.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.message.notice;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleNoticeBean;

import java.util.List;

public interface NoticeContract {

    interface NoticeView {
        void getMessageSuccess(List<CircleNoticeBean> list, int type);

        void getMessageError();
    }

    interface NoticePresenter {
        void getMessageSuccess(List<CircleNoticeBean> list, int type);

        void getMessageError();
    }

    interface NoticeModel {
        void getNoticeData(int lastMsgId, int type);
    }
}
