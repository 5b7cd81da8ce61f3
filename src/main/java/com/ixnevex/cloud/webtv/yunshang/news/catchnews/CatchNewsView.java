/*
 * Callbacks for one news item screen: the item, its comments with an isMore flag, comment posting
 * results and a coin result. Failures are split by case, such as an empty or failing first page of
 * comments versus a failing later page.
 */
package com.ixnevex.cloud.webtv.yunshang.news.catchnews;

import com.ixnevex.cloud.webtv.yunshang.entity.CatchCommentBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CatchSmallBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CoinBean;

import java.util.List;

public interface CatchNewsView {
    void showDetail(CatchSmallBean news);

    void showError(int type, String msg);

    void showComments(List<CatchCommentBean> comments, boolean isMore);

    void showEmptyFirstPage(String msg);

    void showNoMore(String msg);

    void showFirstPageError(String msg);

    void showLoadMoreError(String msg);

    void showAddSuccess(String msg);

    void showAddError(String msg);

    void showCoin(CoinBean coin);

    void showCoinError(String msg);
}
