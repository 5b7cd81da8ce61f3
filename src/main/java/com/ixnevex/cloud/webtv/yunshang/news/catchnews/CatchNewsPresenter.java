/*
 * Issues the network requests behind a caught-news detail screen and turns each reply into calls
 * on the CatchNewsView given to the constructor. Each public method builds one OkHttpUtils request
 * with fixed site parameters, attaches the RequestTagHelper tag, and handles the result in an
 * anonymous callback, so every view update arrives asynchronously after the method has returned.
 * Replies are sorted by their code: 200 delivers data, 202 means there is nothing to show, and any
 * other code is reported as a parse failure. Comment loading also branches on whether the page is
 * the first one. Read recording sends an encrypted JSON body instead of query parameters.
 */
package com.ixnevex.cloud.webtv.yunshang.news.catchnews;

import com.ixnevex.cloud.webtv.yunshang.base.EncryptedCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonParser;
import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCatchComment;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCatchSmall;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCoin;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonString;
import com.ixnevex.cloud.webtv.yunshang.utils.CryptoUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.ErrorMessages;
import com.ixnevex.cloud.webtv.yunshang.utils.RequestTagHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class CatchNewsPresenter implements CatchNewsContract.CircleDetailApi {

    /**
     * Receives every result and is reached from each callback only once its request completes, so
     * it must stay usable for as long as requests may be in flight.
     */
    private CatchNewsView view;

    public CatchNewsPresenter(CatchNewsView view){
        this.view = view;
    }

    @Override
    public void loadDetail(String newsId) {
        // The shared tag is attached to the call, and a call cancelled under it reaches onError
        // with isCanceled set and is passed over without any view update.
        OkHttpUtils.get().url("http://conf.newsapp.example/App_Config/news/recNewsDetail").addParams("newsId", newsId).addParams("tagName", ChannelConfig.SITE_NAME).addParams("siteId", "183").tag(RequestTagHelper.getInstance().getTag()).build().execute(new JsonCallback<JsonCatchSmall>(new JsonParser<JsonCatchSmall>()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                //不是取消
                if (!call.isCanceled()) {
                    // Error kind 0 marks a network failure, kept apart from kind 1 (unexpected
                    // code) and kind 2 (no content) used in handleDetail.
                    view.showError(0, "网络异常，加载失败！");
                }
            }

            @Override
            public void onResponse(JsonCatchSmall response, int id) {
                handleDetail(response, id);
            }

            // 200 passes the data straight to the view with no null check, 202 becomes an
            // empty-content error of kind 2, and every other code becomes kind 1.
            private void handleDetail(JsonCatchSmall json, int id) {
                if (json.getCode() == 200) {
                    view.showDetail(json.getData());
                } else if (json.getCode() == 202) {
                    view.showError(2, "暂无任何内容！");
                } else {
                    view.showError(1, "解析出错，加载失败！");
                }
            }
        });
    }

    @Override
    public void loadComments(final String page, String number, String newsId) {
        // The page is compared as text, so only the exact string "1" counts as the first page; for
        // example "2" or "01" take the load-more branches in both callbacks.
        OkHttpUtils.get().url("http://recnews.newsapp.example/NewsControl/comment/list").addParams("siteId", "183").addParams("page", page).addParams("number", number).addParams("newsId", newsId).tag(RequestTagHelper.getInstance().getTag()).build().execute(new JsonCallback<JsonCatchComment>(new JsonParser<JsonCatchComment>()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                //不是取消
                if (!call.isCanceled()) {
                    //首页
                    if ("1".equals(page)) {
                        // First-page and later-page failures go to separate view methods with
                        // different messages, chosen by the same page test.
                        view.showFirstPageError("网络异常，加载失败！");
                    }
                    //分页
                    else {
                        view.showLoadMoreError("网络异常，请稍后再试！");
                    }
                }
            }

            @Override
            public void onResponse(JsonCatchComment response, int id) {
                handleComments(response, id);
            }

            private void handleComments(JsonCatchComment json, int id) {
                if (json.getCode() == 200) {
                    // A 200 reply with a null or empty list is handled exactly like a 202: the
                    // empty state on page one and end-of-list on later pages.
                    if (json.getData() != null && json.getData().size() > 0) {
                        //首页
                        if ("1".equals(page)) {
                            // The flag is false only for the first page, telling the view whether
                            // these items follow earlier pages.
                            view.showComments(json.getData(), false);
                        }
                        //分页
                        else {
                            view.showComments(json.getData(), true);
                        }
                    } else {
                        //首页
                        if ("1".equals(page)) {
                            view.showEmptyFirstPage("暂无任何评论！");
                        }
                        //分页
                        else {
                            view.showNoMore("no more");
                        }
                    }
                } else if (json.getCode() == 202) {
                    //首页
                    if ("1".equals(page)) {
                        view.showEmptyFirstPage("暂无任何评论！");
                    }
                    //分页
                    else {
                        view.showNoMore("no more");
                    }
                } else {
                    //首页
                    if ("1".equals(page)) {
                        view.showFirstPageError("解析出错，加载失败！");
                    }
                    //分页
                    else {
                        view.showLoadMoreError("解析出错，加载失败！");
                    }
                }
            }
        });
    }

    @Override
    public void addComment(String newsId, String content, String userName, String userNick, String userAvatar) {
        OkHttpUtils.post().url("http://recnews.newsapp.example/NewsControl/comment/addCom").addParams("siteId", "183").addParams("newId", newsId).addParams("content", content).addParams("userName", userName).addParams("nickName", userNick).addParams("userAvatar", userAvatar).tag(RequestTagHelper.getInstance().getTag()).build().execute(new JsonCallback<JsonString>(new JsonParser<JsonString>()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                //不是取消
                if (!call.isCanceled()) {
                    view.showAddError("网络异常，评论失败！");
                }
            }

            @Override
            public void onResponse(JsonString response, int id) {
                handleComment(response, id);
            }

            private void handleComment(JsonString json, int id) {
                // Only code 200 counts as success; any other code, 202 included, is shown as a
                // failed comment with the parse-error text.
                if (json.getCode() == 200) {
                    view.showAddSuccess("评论成功！");
                } else {
                    view.showAddError("解析出错，评论失败！");
                }
            }
        });
    }

    @Override
    public void recordClick(String newsId) {
        // Records a click for the news item, and both callbacks ignore the outcome, so a failed
        // record never reaches the view.
        OkHttpUtils.get().url("http://recnews.newsapp.example/NewsControl/recommendNews/onClick").addParams("siteId", "183").addParams("newsId", newsId).tag(RequestTagHelper.getInstance().getTag()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    // do nothing
                }
            }

            @Override
            public void onResponse(String response, int id) {
                handleClick(response, id);
            }

            private void handleClick(String json, int id) {
                // do nothing
            }
        });
    }

    @Override
    public void recordRead(String userName) {
        // Supplies the target url and the codeKey; the same key encrypts the request body below
        // and is handed to EncryptedCallback for the reply.
        Map<String, String> encParams = CryptoUtils.buildRequestConfig("http://mps.newsapp.example/api");
        JSONObject params = new JSONObject();
        try {
            // siteId is put as a number in this JSON body, while the other requests send it as a
            // query string.
            params.put("siteId", 183);
            params.put("version", MyConfig.version);
            params.put("name", "readNews");
            params.put("username", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is encrypted and posted as the raw byte body with a JSON media type,
        // rather than as form or query parameters.
        OkHttpUtils.postByte().url(encParams.get("url")).content(CryptoUtils.encrypt(encParams.get("codeKey"), params.toString())).mediaType(MediaType.parse("application/json;charset=utf-8")).build().execute(new EncryptedCallback<JsonCoin>(new JsonParser<JsonCoin>(), encParams.get("codeKey")) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.showCoinError("网络异常！");
            }

            @Override
            public void onResponse(JsonCoin response, int id) {
                handleCoin(response, id);
            }

            private void handleCoin(JsonCoin json, int id) {
                if (json.getCode() == 200) {
                    view.showCoin(json.getData());
                } else {
                    // Non-200 codes are turned into text by ErrorMessages, so the view receives a
                    // code-specific message instead of a fixed one.
                    view.showCoinError(ErrorMessages.getMessage(json.getCode()));
                }
            }
        });
    }
}
