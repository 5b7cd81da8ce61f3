/*
 * Declares the requests a topic-tag page makes (topic pages per tag, tag info, posting a comment)
 * and the view callbacks that report each result back.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.topicdetail;

import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleTagBean;

import java.util.List;

public interface TopicDetailContract {

    interface TopicDetailModel {
        /**
         * Topics are requested per tagId after lastTopicId; failures come back through setError
         * with the type codes described on the view.
         */
        void getDatas(String tagId, String lastTopicId);

        void getBaseInfo(String tagId);

        void sendComment(String topicId, String content, String dstUsername);
    }

    /**
     * setError type: 0 and 4 the first page failed (network, server), 1 and 5 a later page
     * failed, 3 no more topics. commentSuccess type: 1 a reply to a user, 0 a comment.
     */
    interface TopicDetailView {
        void setDatas(List<CircleHomeBean> topics, boolean isMore);

        void setError(int type, String msg);

        void setBase(CircleTagBean tag);

        void setBaseError(String msg);

        void commentSuccess(int postId, String msg, int type);

        void commentError(String msg);
    }
}
