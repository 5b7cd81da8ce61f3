/*
 * Pairs the town list screen's two callbacks with one model request that loads towns for a catalog
 * string. Failures carry an int type and a message.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town2;

import com.ixnevex.cloud.webtv.yunshang.entity.UnionBean;

import java.util.List;

public interface Town2ListContract {

    interface Town2ListView {
        void setData(List<UnionBean> list);

        /** type：0 网络异常，1 解析出错，2 暂无内容 */
        void setError(int type, String error);
    }

    interface Town2ListModel {
        void getData(String catalog);
    }
}
