/*
 * Pairs the town screen's callbacks with the model's four requests, one per part of the page. Each
 * part has a success and an error callback. setError and setBottomError carry a type, while
 * setTopError carries only a message.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town.detail;

import com.ixnevex.cloud.webtv.yunshang.entity.MeetingRoomBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NotGatherBean;
import com.ixnevex.cloud.webtv.yunshang.entity.UnionBean;
import com.ixnevex.cloud.webtv.yunshang.entity.UnionRecBean;

import java.util.List;

public interface TownDetailContract {

    interface TownDetailView {
        void setTop(List<NotGatherBean> list);

        void setTopError(String error);

        void setMiddle(List<UnionBean> list);

        void setError(int type, String error);

        void setBottom(List<UnionRecBean> list);

        void setBottomError(int type, String error);

        void getMeetingSuccess(MeetingRoomBean room);

        void getMeetingError();
    }

    interface TownDetailModel {
        void getTop(String sections);

        void getMiddle(String sections);

        void getBottom(String sections);

        /**
         * The screen shown passes its sections string here too.
         */
        void getMeetingRoom(String catalogId);
    }
}
