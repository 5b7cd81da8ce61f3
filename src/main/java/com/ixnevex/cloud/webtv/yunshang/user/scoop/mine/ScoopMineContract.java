/*
 * Declares getMine, which takes the id of the last scoop shown as a paging cursor, and the two
 * callbacks that carry back a page with its isMore flag or an error type with a message.
 */
package com.ixnevex.cloud.webtv.yunshang.user.scoop.mine;

import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;

import java.util.List;

public interface ScoopMineContract {

    interface ScoopMineView {
        void setData(List<ScoopListBean> scoops, boolean isMore);

        void setError(int type, String message);
    }

    interface ScoopMineModel {
        void getMine(String brokeId);
    }
}
