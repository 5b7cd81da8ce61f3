/*
 * Declares both sides of the player page. The activity calls showProgress, loadPlayerArticles and
 * votePlayer, and the presenter answers with showLoading, one of three article outcomes,
 * showVoting and one of three vote outcomes.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.votecampaign.voteplayerdetail;

import com.ixnevex.cloud.webtv.yunshang.entity.VoteInfoBean;
import com.ixnevex.cloud.webtv.yunshang.entity.VotePlayerDetailBean;

import java.util.List;

public interface VotePlayerDetailContract {

    interface VotePlayerDetailView {
        void showLoading();

        void showArticles(List<VotePlayerDetailBean> articles);

        void showArticlesEmpty();

        void showArticlesError();

        void showVoting();

        void showVoteResult(VoteInfoBean info);

        void showVoteFailed();

        void showVoteError();
    }

    interface VotePlayerDetailPresenter {
        void showProgress();

        void loadPlayerArticles(String playerId);

        void votePlayer(String activityId, String playerName, String playerId);
    }
}
