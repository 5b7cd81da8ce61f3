/*
 * Declares the article screen's model requests: article, comment and banner loads, a click count,
 * collect and like with their cancels, comment publishing, and a read report by user name.
 */
package com.ixnevex.cloud.webtv.yunshang.news.normal;

public interface NormalNewsContract {

    interface NormalNewsModel {
        void loadNews(String id);

        void loadComments(String id);

        void loadBanners(String catalogId);

        void countClick(String id);

        void collectArticle(String articleId);

        void cancelCollectArticle(String articleId);

        void loadGoodViewCount(String id);

        void cancelGoodViewCount(String id);

        void publishComment(String title, String catalogId, String catalogType, String articleId, String username,
                String content);

        void reportRead(String username);
    }
}
