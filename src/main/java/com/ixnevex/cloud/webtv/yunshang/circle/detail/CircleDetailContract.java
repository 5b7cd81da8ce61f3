/*
 * Lists the network actions of the topic screen. CircleDetailActivity makes these calls on its
 * model, passing "0" as last for the first page of posts.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.detail;

public interface CircleDetailContract {

    interface CircleDetailApi {
        void loadTopic(String topicId);

        void loadPosts(String topicId, String last);

        void follow(String username);

        void loveTopic(String topicId);

        void cancelLove(String topicId);

        void createPost(String topicId, String content, String reply_post_id);

        void deletePost(String id);

        void deleteTopic(String id);

        void checkMailPermit(String username);
    }
}
