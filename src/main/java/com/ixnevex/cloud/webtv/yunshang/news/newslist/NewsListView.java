/*
 * Callbacks for the three catalog requests. News results carry isMore, and news errors carry an
 * int type that the screen uses to tell load-more failures from first-load ones.
 */
package com.ixnevex.cloud.webtv.yunshang.news.newslist;

import com.ixnevex.cloud.webtv.yunshang.entity.HomeAdvBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NotGatherBean;

import java.util.List;

public interface NewsListView {
    void onNewsListLoaded(List<NotGatherBean> list, boolean isMore);

    void onNewsListError(int type, String error);

    void onTopCountLoaded(int topCount);

    void onTopCountError();

    void onAdvertsLoaded(List<HomeAdvBean> list);

    void onAdvertsError(String error);
}
