/*
 * Declares the calls for one news item: loading it and a page of its comments, adding a comment,
 * and recording clicks and reads.
 */
package com.ixnevex.cloud.webtv.yunshang.news.catchnews;

public interface CatchNewsContract {

    interface CircleDetailApi {
        void loadDetail(String newsId);

        void loadComments(String page, String number, String newsId);

        void addComment(String newsId, String content, String userName, String userNick, String userAvatar);

        void recordClick(String newsId);

        void recordRead(String userName);
    }
}
