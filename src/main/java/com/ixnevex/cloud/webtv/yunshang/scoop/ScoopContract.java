/*
 * Declares the presenter calls for loading topics and for loading scoops by userId, plateId and
 * brokeId.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop;

public interface ScoopContract {

    interface ScoopPresenter {
        void loadTopics(boolean refresh);

        void loadScoops(String userId, String plateId, String brokeId);
    }
}
