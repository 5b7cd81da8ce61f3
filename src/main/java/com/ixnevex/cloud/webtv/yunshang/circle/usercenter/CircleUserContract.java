/*
 * Pairs the callbacks CircleUserActivity implements with the requests its model accepts; each
 * follow or block request has a success and an error callback, while checkShield has one result
 * callback.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.usercenter;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleUCenterBean;

import java.util.List;

public interface CircleUserContract {

    interface CircleUserView {
        void getSuccess(CircleUCenterBean data);

        void getError(int type, String msg);

        void setMoreInfo(List<CircleHomeBean> list);

        void followSuccess(String msg);

        void followError(String msg);

        void unFollowSuccess(String msg);

        void unFollowError(String msg);

        void blockSuccess(String msg);

        void blockError(String msg);

        void unBlockSuceess(String msg);

        void unBlockError(String msg);

        void checkResult(int type, String msg);
    }

    interface CircleUserModel {
        /**
         * lastId "0" asks for a first page, which the activity handles in getSuccess; getMoreInfo
         * takes the last shown topic id, and the activity appends what setMoreInfo delivers.
         */
        void getCenterInfo(String username, String dstUsername, String lastId);

        void getMoreInfo(String username, String dstUsername, String lastId);

        void doFollow(String dstUserName);

        void undoFollow(String dstUserName);

        void doBlock(String dstUsername);

        void undoBlock(String dstUsername);

        void checkShield(String dstUsername);
    }
}
