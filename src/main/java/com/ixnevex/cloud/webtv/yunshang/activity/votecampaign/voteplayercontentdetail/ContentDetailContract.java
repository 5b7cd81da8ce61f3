/*
 * Declares the calls between the content-detail screen and its presenter. The activity calls
 * showLoadingView and loadArticleDetail, and gets back showLoading, one showArticleDetail per
 * article bean shape, showEmpty or showError.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.votecampaign.voteplayercontentdetail;

import com.ixnevex.cloud.webtv.yunshang.entity.ArticleDetailBeanOne;
import com.ixnevex.cloud.webtv.yunshang.entity.ArticleDetailBeanThree;
import com.ixnevex.cloud.webtv.yunshang.entity.ArticleDetailBeanTwo;

public interface ContentDetailContract {

    interface ContentDetailView {
        void showLoading();

        void showArticleDetail(ArticleDetailBeanOne article);

        void showArticleDetail(ArticleDetailBeanTwo article);

        void showArticleDetail(ArticleDetailBeanThree article);

        void showEmpty();

        void showError();
    }

    interface ContentDetailPresenter {
        void showLoadingView();

        void loadArticleDetail(String playerId, String articleId);
    }
}
