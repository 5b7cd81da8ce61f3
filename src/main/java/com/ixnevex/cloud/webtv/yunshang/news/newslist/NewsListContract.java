/*
 * Declares the catalog page's three requests: news and the pinned count, each by catalog id and a
 * tag, and adverts by a single tag.
 */
package com.ixnevex.cloud.webtv.yunshang.news.newslist;

public interface NewsListContract {

    interface CircleDetailApi {
        void loadNewsList(String catalogId, String tag);

        void loadTopCount(String catalogId, String tag);

        void loadAdverts(String tag);
    }
}
