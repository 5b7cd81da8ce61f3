package com.ixnevex.cloud.webtv.yunshang.news.newslist;

import com.ixnevex.cloud.webtv.yunshang.entity.HomeAdvBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NotGatherBean;

import java.util.List;

/**
 * 新闻列表页面。onNewsListError 的 type：0 首次加载网络异常，1 加载更多网络异常，2 暂无内容，3 首次加载解析出错，
 * 4 没有更多，5 加载更多解析出错
 */
public interface NewsListView {
    void onNewsListLoaded(List<NotGatherBean> list, boolean isMore);

    void onNewsListError(int type, String error);

    void onTopCountLoaded(int topCount);

    void onTopCountError();

    void onAdvertsLoaded(List<HomeAdvBean> list);

    void onAdvertsError(String error);
}
