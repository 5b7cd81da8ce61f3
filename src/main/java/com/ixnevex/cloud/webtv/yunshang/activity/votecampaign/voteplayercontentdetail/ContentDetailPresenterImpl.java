/*
 * Loads one article of a vote-campaign player from the server and passes it to the view.
 * loadArticleDetail sends a GET request to the base URL stored in AppContext, choosing the server
 * operation through the "method" query parameter. The raw JSON string goes to parseDetailResponse,
 * which picks one of three article bean types by searching the text for marker substrings and then
 * shows the first parsed element. The view reference is the only state the presenter keeps, and
 * every outcome (detail, empty, error) is reported back through it.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.votecampaign.voteplayercontentdetail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.ArticleDetailBeanOne;
import com.ixnevex.cloud.webtv.yunshang.entity.ArticleDetailBeanThree;
import com.ixnevex.cloud.webtv.yunshang.entity.ArticleDetailBeanTwo;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ContentDetailPresenterImpl implements ContentDetailContract.ContentDetailPresenter {

    /**
     * Set once by the constructor and used in every callback without a null check, so the
     * constructor must receive a live view.
     */
    private ContentDetailContract.ContentDetailView view;

    public ContentDetailPresenterImpl(ContentDetailContract.ContentDetailView view) {
        this.view = view;
    }

    @Override
    public void showLoadingView() {
        view.showLoading();
    }

    @Override
    public void loadArticleDetail(final String playerId, String articleId) {
        // Read from AppContext on every call rather than cached, so a changed "HttpCodeUrl"
        // parameter applies to the next request.
        final String BASEURL = (String) AppContext.getInstance().getParam("HttpCodeUrl");

        // All requests share one base URL and are routed by the "method" parameter. The fixed
        // SiteID is sent the same way in both vote presenters.
        OkHttpUtils.get().url(BASEURL)
                .addParams("method", "getActivityPlayerArticleDetail")
                .addParams("SiteID", String.valueOf(183))
                .addParams("playerId", playerId)
                .addParams("articleId", articleId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Runs only for a successful HTTP response; transport failures go to
                        // onError instead.
                        parseDetailResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request shows the error state, which is separate from the empty
                        // state used for a blank or empty payload.
                        view.showError();
                    }

                    // The bean type is picked by the shape of the returned JSON
                    public void parseDetailResponse(String response, int id) {
                        // A blank response never reaches Gson; it goes straight to the empty state
                        // in the outer else.
                        if (StringUtils.isNotEmpty(response)) {
                            // The test is on raw text and expects no whitespace: "content":[{
                            // matches, but "content": [ { does not, and such a response would be
                            // parsed as ArticleDetailBeanOne.
                            if (response.contains("content\":[{")) {
                                // Inside the content-array case, an image-path array of objects
                                // selects the richest bean type; otherwise the two-level type is
                                // used.
                                if (response.contains("imagepath\":[{")) {
                                    Type type = new TypeToken<ArrayList<ArticleDetailBeanThree>>() {
                                    }.getType();
                                    List<ArticleDetailBeanThree> list = new Gson().fromJson(response, type);
                                    // Only the first element is shown, and any further articles in
                                    // the array are ignored.
                                    view.showArticleDetail(list.get(0));
                                } else {
                                    Type type = new TypeToken<ArrayList<ArticleDetailBeanTwo>>() {
                                    }.getType();
                                    List<ArticleDetailBeanTwo> list = new Gson().fromJson(response, type);
                                    view.showArticleDetail(list.get(0));
                                }
                            } else {
                                Type type = new TypeToken<ArrayList<ArticleDetailBeanOne>>() {
                                }.getType();
                                List<ArticleDetailBeanOne> list = new Gson().fromJson(response, type);
                                // A payload of "[]" has neither marker, so it parses to an empty
                                // list here and shows the empty state rather than throwing on
                                // get(0).
                                if (list.isEmpty()) {
                                    view.showEmpty();
                                } else {
                                    view.showArticleDetail(list.get(0));
                                }
                            }
                        } else {
                            view.showEmpty();
                        }
                    }
                });
    }
}
