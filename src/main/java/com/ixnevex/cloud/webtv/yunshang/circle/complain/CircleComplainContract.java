/*
 * Declares the model call that submits a report and the two view callbacks that carry its outcome
 * back as a message.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.complain;

public interface CircleComplainContract {

    interface ComplainModel {
        void doComplain(String topicId, String dstUsername, String type, String content);
    }

    interface ComplainView {
        void complainSuccess(String msg);

        void complainError(String msg);
    }
}
