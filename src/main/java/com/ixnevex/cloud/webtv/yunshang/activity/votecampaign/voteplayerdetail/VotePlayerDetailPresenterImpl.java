/*
 * Drives the vote-player detail screen: it loads the player's article list and submits a vote for
 * that player. Both requests are GETs to the AppContext base URL, with the server operation named
 * by the "method" parameter. Parsing happens in the two inner Callback subclasses, whose
 * parseNetworkResponse turns the body into a bean list or a VoteInfoBean. The anonymous callbacks
 * then receive that object in onResponse, cast it, and choose a view state from it. The view
 * passed to the constructor is the only shared state.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.votecampaign.voteplayerdetail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.VoteInfoBean;
import com.ixnevex.cloud.webtv.yunshang.entity.VotePlayerDetailBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class VotePlayerDetailPresenterImpl implements VotePlayerDetailContract.VotePlayerDetailPresenter {
    /**
     * Package-private and assigned only in the constructor. The inner callbacks reach it through
     * the enclosing instance.
     */
    VotePlayerDetailContract.VotePlayerDetailView view;

    public VotePlayerDetailPresenterImpl(VotePlayerDetailContract.VotePlayerDetailView view) {
        this.view = view;
    }

    @Override
    public void showProgress() {
        view.showLoading();
    }

    @Override
    public void loadPlayerArticles(String playerId) {
        final String BASEURL = (String) AppContext.getInstance().getParam("HttpCodeUrl");

        OkHttpUtils.get().url(BASEURL)
                .addParams("method", "getActivityPlayerArticleList")
                .addParams("SiteID", String.valueOf(183))
                .addParams("playerId", playerId)
                .build()
                .execute(new VotePlayerListCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showArticlesError();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        // Gson returns null for an empty body, so an empty body reaches
                        // showArticlesEmpty. A body of "[]" is non-null and reaches showArticles
                        // with an empty list.
                        if (response != null) {
                            view.showArticles((List<VotePlayerDetailBean>) response);
                        } else {
                            view.showArticlesEmpty();
                        }
                    }
                });

    }

    @Override
    public void votePlayer(String activityId, String playerName, String playerId) {
        final String BASEURL = (String) AppContext.getInstance().getParam("HttpCodeUrl");
        // The stored user name is sent as UserName without any check, so the server receives
        // whatever AppContext holds, including null.
        String userName = (String) AppContext.getInstance().getParam("userName");

        OkHttpUtils.get().url(BASEURL)
                .addParams("method", "voteActivityPlayer")
                .addParams("SiteID", String.valueOf(183))
                .addParams("ActivityID", activityId)
                .addParams("PlayerID", playerId)
                .addParams("PlayerName", playerName)
                .addParams("UserName", userName)
                .build()
                .execute(new VoteInfoCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        view.showVoting();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.showVoteError();
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        // A null parse result counts as a failed vote (showVoteFailed), while a
                        // transport failure shows showVoteError.
                        if (response != null) {
                            view.showVoteResult((VoteInfoBean) response);
                        } else {
                            view.showVoteFailed();
                        }
                    }
                });
    }

    /**
     * An inner, non-static class, so each instance holds its presenter. It supplies only parsing,
     * and the anonymous subclass in votePlayer supplies onError and onResponse.
     */
    public abstract class VoteInfoCallback extends Callback {
        @Override
        public Object parseNetworkResponse(Response response, int id) throws Exception {
            return parseVoteInfo(response, id);
        }

        public VoteInfoBean parseVoteInfo(Response response, int id) throws Exception {
            // The response body can be read only once, so the whole string is taken here and then
            // handed to Gson.
            String body = response.body().string();
            return new Gson().fromJson(body, VoteInfoBean.class);
        }
    }

    public abstract class VotePlayerListCallback extends Callback {
        @Override
        public Object parseNetworkResponse(Response response, int id) throws Exception {
            return parsePlayerDetailList(response, id);
        }

        public List<VotePlayerDetailBean> parsePlayerDetailList(Response response, int id) throws Exception {
            String body = response.body().string();
            // The TypeToken keeps the generic element type, so Gson builds VotePlayerDetailBean
            // objects rather than untyped maps.
            Type type = new TypeToken<ArrayList<VotePlayerDetailBean>>() {
            }.getType();
            return new Gson().fromJson(body, type);
        }
    }
}
