/*
 * Pairs the callbacks the video news screen receives with the requests its model takes, all keyed
 * by the news id: collect, cancelCollect and sendComment each have a success and an error
 * callback, getDetail reports through setDetail or setError, and count has none.
 */
package com.ixnevex.cloud.webtv.yunshang.news.video;

import com.ixnevex.cloud.webtv.yunshang.entity.NormalNewsBean;

public interface VideoNewsContract {

    interface VideoNewsView {
        void setDetail(NormalNewsBean news);

        void setError(int type, String msg);

        void collectSuccess(String msg);

        void collectError(String msg);

        /** The collect or cancel request was cancelled. */
        void cancelCollect();

        void cancelCollectSuccess();

        void cancelCollectError(String msg);

        void sendSuccess(String msg);

        void sendError(String msg);
    }

    interface VideoNewsModel {
        void getDetail(String id);

        void collect(String id);

        void cancelCollect(String id);

        void sendComment(String title, String catalog, String catalogtype, String id, String userName, String detail);

        void count(String id);
    }
}
