/*
 * Callbacks for each article-screen request, usually one success and one failure per request. The
 * article, comment and banner results carry data. The collect and like outcomes carry at most a
 * message, and load failures add an int type.
 */
package com.ixnevex.cloud.webtv.yunshang.news.normal;

import com.ixnevex.cloud.webtv.yunshang.entity.CoinBean;
import com.ixnevex.cloud.webtv.yunshang.entity.HomeAdvBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NormalNewsBean;

import java.util.List;

public interface NormalNewsView {
    void onNewsLoaded(NormalNewsBean news);

    void onNewsError(int type, String msg);

    void onCommentsLoaded(List<NormalNewsBean.ArticleComment> comments);

    void onCommentsError(int type, String msg);

    void onBannersLoaded(List<HomeAdvBean> banners);

    void onBannersError();

    void onCollectSuccess(String msg);

    void onCollectError(String msg);

    /**
     * An extra collect outcome alongside success and error.
     */
    void onCollectCanceled();

    void onCancelCollectSuccess();

    void onCancelCollectError(String msg);

    void onGoodViewSuccess();

    void onGoodViewError(String msg);

    void onCancelGoodViewSuccess();

    void onCancelGoodViewError(String msg);

    void onCommentSuccess(String msg);

    void onCommentError(String msg);

    void onCoinLoaded(CoinBean coin);

    void onCoinError(String msg);
}
