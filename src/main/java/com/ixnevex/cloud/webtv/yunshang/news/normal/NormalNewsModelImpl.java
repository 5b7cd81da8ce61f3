/*
 * Backs a single-article screen and sends every result to the NormalNewsView given to the
 * constructor. It loads the article, its comments and its banners, records a click, adds or
 * removes a collection, adds or removes a like count, posts a comment, and reports a read. Most
 * requests are tagged GETs built the same way, and each handles its reply in a helper inside the
 * callback. Parsed replies are judged by their code field; plain-text replies are judged by a
 * substring. reportRead differs from the rest. It posts an encrypted JSON body with no request
 * tag, and it decodes the reply through EncryptedCallback. Apart from the view, the methods share
 * no state.
 */
package com.ixnevex.cloud.webtv.yunshang.news.normal;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.EncryptedCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonParser;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCoin;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonHomeAdv;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonNormalNews;
import com.ixnevex.cloud.webtv.yunshang.utils.RequestTagHelper;
import com.ixnevex.cloud.webtv.yunshang.utils.CryptoUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.ErrorMessages;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

import com.ixnevex.cloud.webtv.yunshang.news.normal.NormalNewsContract.NormalNewsModel;

public class NormalNewsModelImpl implements NormalNewsModel {
    private NormalNewsView view;

    public NormalNewsModelImpl(NormalNewsView view) { this.view = view; }

    @Override
    public void loadNews(String id) {
        // The user name is read from AppContext on each call, so it reflects whatever value is
        // stored at that moment.
        String username = (String) AppContext.getInstance().getParam("userName");
        OkHttpUtils.get()
            .url("http://conf.newsapp.example/App_Config/news/commonNews")
            .addParams("tagName", ChannelConfig.SITE_NAME)
            .addParams("userName", username)
            .addParams("siteId", "183")
            .addParams("newsId", id)
            .tag(RequestTagHelper.getInstance().getTag())
            .build()
            .execute(new JsonCallback<JsonNormalNews>(new JsonParser<JsonNormalNews>()) {
                @Override
                public void onResponse(JsonNormalNews response, int id) {
                    handleNewsResponse(response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!call.isCanceled()) {
                        view.onNewsError(0, "网络异常，加载出错！");
                    }
                }

                public void handleNewsResponse(JsonNormalNews news, int id) {
                    // Code 200 passes the whole data object to the view. Any other code gives
                    // error 1, and a network failure gives error 0.
                    if (news.getCode() == 200) {
                        view.onNewsLoaded(news.getData());
                    } else {
                        view.onNewsError(1, "暂无任何数据！");
                    }
                }
            });
    }

    @Override
    public void loadComments(String id) {
        // Calls the same endpoint as loadNews but without userName, and keeps only the comment
        // list from the returned article.
        OkHttpUtils.get()
            .url("http://conf.newsapp.example/App_Config/news/commonNews")
            .addParams("tagName", ChannelConfig.SITE_NAME)
            .addParams("siteId", "183")
            .addParams("newsId", id)
            .tag(RequestTagHelper.getInstance().getTag())
            .build()
            .execute(new JsonCallback<JsonNormalNews>(new JsonParser<JsonNormalNews>()) {
                @Override
                public void onResponse(JsonNormalNews response, int id) {
                    handleCommentsResponse(response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!call.isCanceled()) {
                        view.onCommentsError(0, "网络异常，获取评论失败！");
                    }
                }

                public void handleCommentsResponse(JsonNormalNews news, int id) {
                    if (news.getCode() == 200) {
                        // Only the comment list is passed on; the rest of the article data in this
                        // reply is discarded.
                        view.onCommentsLoaded(news.getData().getArticleComment());
                    } else {
                        view.onCommentsError(1, "暂无任何评论！");
                    }
                }
            });
    }

    @Override
    public void loadBanners(String catalogId) {
        OkHttpUtils.get()
            .url("http://conf.newsapp.example/App_Config/adv/getBanerAdv")
            .addParams("siteId", "183")
            .addParams("catalogId", catalogId)
            .tag(RequestTagHelper.getInstance().getTag())
            .build()
            .execute(new JsonCallback<JsonHomeAdv>(new JsonParser<JsonHomeAdv>()) {
                @Override
                public void onResponse(JsonHomeAdv response, int id) {
                    handleBannersResponse(response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!call.isCanceled()) {
                        view.onBannersError();
                    }
                }

                public void handleBannersResponse(JsonHomeAdv adv, int id) {
                    // Unlike the advert list, banners are passed on whenever the code is 200, even
                    // if the list is empty or null.
                    if (adv.getCode() == 200) {
                        view.onBannersLoaded(adv.getData());
                    } else {
                        view.onBannersError();
                    }
                }
            });
    }

    @Override
    public void countClick(String id) {
        // Sends a click without waiting for a result: no success or failure is ever sent to the
        // view. A non-null body is only logged, and errors are dropped.
        OkHttpUtils.get()
            .url("http://conf.newsapp.example/App_Config/news/NewsCount")
            .addParams("newsId", id)
            .addParams("tagName", ChannelConfig.SITE_NAME)
            .addParams("siteId", String.valueOf(183))
            .tag(RequestTagHelper.getInstance().getTag())
            .build()
            .execute(new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    handleCountResponse(response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!call.isCanceled()) {
                    }
                }

                public void handleCountResponse(String response, int id) {
                    if (response != null) {
                        Log.i("success_count", "点击数统计成功！");
                    }
                }
            });
    }

    @Override
    public void collectArticle(String articleId) {
        // The endpoint and user name are read from AppContext at call time. The server action is
        // chosen by the "method" parameter.
        String url = (String) AppContext.getInstance().getParam("HttpCodeUrl");
        String username = (String) AppContext.getInstance().getParam("userName");
        OkHttpUtils.get()
            .url(url)
            .addParams("tagName", ChannelConfig.SITE_NAME)
            .addParams("method", "collectArticle")
            .addParams("userName", username)
            .addParams("siteId", String.valueOf(183))
            .addParams("articleID", articleId)
            .tag(RequestTagHelper.getInstance().getTag())
            .build()
            .execute(new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    handleCollectResponse(response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // Unlike most requests here, a cancelled collect is reported to the view
                    // through onCollectCanceled instead of being ignored.
                    if (!call.isCanceled()) {
                        Log.i("@@收藏出错", e.getMessage() == null ? "空" : e.getMessage());
                        view.onCollectError("网络异常，请稍后重试！");
                    } else {
                        view.onCollectCanceled();
                    }
                }

                public void handleCollectResponse(String response, int id) {
                    Log.i("@@收藏", response);
                    // Success means the raw body contains "SUCCESS" anywhere; no JSON is parsed.
                    if (response.contains("SUCCESS")) {
                        view.onCollectSuccess("成功收藏");
                    } else {
                        view.onCollectError("收藏失败，请稍后重试！");
                    }
                }
            });
    }

    @Override
    public void cancelCollectArticle(String articleId) {
        String url = (String) AppContext.getInstance().getParam("HttpCodeUrl");
        String username = (String) AppContext.getInstance().getParam("userName");
        // Mirrors collectArticle with method "deleteCollectArticle". On cancellation it also calls
        // onCollectCanceled, so the view gets the same cancel callback for both actions.
        OkHttpUtils.get()
            .url(url)
            .addParams("tagName", ChannelConfig.SITE_NAME)
            .addParams("method", "deleteCollectArticle")
            .addParams("userName", username)
            .addParams("siteId", String.valueOf(183))
            .addParams("articleID", articleId)
            .tag(RequestTagHelper.getInstance().getTag())
            .build()
            .execute(new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    handleCancelCollectResponse(response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!call.isCanceled()) {
                        Log.i("@@取消收藏出错", e.getMessage() == null ? "空" : e.getMessage());
                        view.onCancelCollectError("网络异常，请稍后重试!");
                    } else {
                        view.onCollectCanceled();
                    }
                }

                public void handleCancelCollectResponse(String response, int id) {
                    Log.i("@@取消收藏", response);
                    if (response.contains("SUCCESS")) {
                        view.onCancelCollectSuccess();
                    } else {
                        view.onCancelCollectError("取消失败，请稍后重试！");
                    }
                }
            });
    }

    @Override
    public void loadGoodViewCount(String id) {
        String url = (String) AppContext.getInstance().getParam("HttpCodeUrl");
        // Calls the shared "HttpCodeUrl" endpoint with method "getGoodViewCount", keyed only by
        // the article ID and site name, without a user name.
        OkHttpUtils.get()
            .url(url)
            .addParams("tagName", ChannelConfig.SITE_NAME)
            .addParams("method", "getGoodViewCount")
            .addParams("ID", id)
            .tag(RequestTagHelper.getInstance().getTag())
            .build()
            .execute(new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    handleGoodViewCountResponse(response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!call.isCanceled()) {
                        view.onGoodViewError("出错了,请稍后重试！");
                    }
                }

                public void handleGoodViewCountResponse(String response, int id) {
                    // The reply is treated as success when the body contains the character 0
                    // anywhere. For example, both "0" and "10" call onGoodViewSuccess.
                    if (response.contains("0")) {
                        view.onGoodViewSuccess();
                    } else {
                        view.onGoodViewError("出错了,请稍后重试！");
                    }
                }
            });
    }

    @Override
    public void cancelGoodViewCount(String id) {
        String url = (String) AppContext.getInstance().getParam("HttpCodeUrl");
        // Same request shape as loadGoodViewCount but with method "getCancelGoodViewCount". The
        // same substring test decides success.
        OkHttpUtils.get()
            .url(url)
            .addParams("tagName", ChannelConfig.SITE_NAME)
            .addParams("method", "getCancelGoodViewCount")
            .addParams("ID", id)
            .tag(RequestTagHelper.getInstance().getTag())
            .build()
            .execute(new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    handleCancelGoodViewCountResponse(response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!call.isCanceled()) {
                        view.onCancelGoodViewError("出错了,请稍后重试！");
                    }
                }

                public void handleCancelGoodViewCountResponse(String response, int id) {
                    if (response.contains("0")) {
                        view.onCancelGoodViewSuccess();
                    } else {
                        view.onCancelGoodViewError("出错了,请稍后重试！");
                    }
                }
            });

    }

    @Override
    public void publishComment(String title, String catalogId, String catalogType, String articleId, String username,
        String content) {
        // The endpoint and the avatar value sent as "logo" are read from AppContext. The form is
        // built into a PostFormBuilder before executing, so the fields are sent as a POST form
        // instead of a query string.
        String url = (String) AppContext.getInstance().getParam("HttpCodeUrl");
        String logo = (String) AppContext.getInstance().getParam("headicon");
        PostFormBuilder builder = OkHttpUtils.post()
            .url(url)
            .addParams("tagName", ChannelConfig.SITE_NAME)
            .addParams("method", "addComment")
            .addParams("siteId", String.valueOf(183))
            .addParams("Title", content)
            .addParams("catalogId", catalogId)
            .addParams("catalogType", catalogType)
            .addParams("articleId", articleId)
            .addParams("commentUser", username)
            .addParams("content", content)
            .addParams("ip", "127.0.0.1")
            .addParams("logo", logo)
            .tag(RequestTagHelper.getInstance().getTag());
        builder.build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                handlePublishResponse(response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    view.onCommentError("网络异常，跟帖失败，请稍后重试!");
                }
            }

            public void handlePublishResponse(String response, int id) {
                // Success is again any body containing "SUCCESS", and the view gets a fixed
                // message for it.
                if (response.contains("SUCCESS")) {
                    view.onCommentSuccess("跟帖成功，等待审核!");
                } else {
                    view.onCommentError("跟帖失败，请稍后重试!");
                }
            }
        });
    }

    @Override
    public void reportRead(String username) {
        // Holds the request "url" and the "codeKey" used to encrypt the body and decode the reply
        Map map = CryptoUtils.getEncryptConfig("http://mps.newsapp.example/api");
        // The request is a JSON object carrying the site ID, MyConfig.version, the action name
        // "readNews" and the user name. It is serialised to a string before encryption.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("siteId", 183);
            jsonObject.put("version", MyConfig.version);
            jsonObject.put("name", "readNews");
            jsonObject.put("username", username);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The encrypted string is sent as a raw byte body with a JSON media type. Unlike every
        // other request in this file, it carries no RequestTagHelper tag.
        OkHttpUtils.postByte()
            .url((String) map.get("url"))
            .content(CryptoUtils.encrypt((String) map.get("codeKey"), jsonObject.toString()))
            .mediaType(MediaType.parse("application/json;charset=utf-8"))
            .build()
            .execute(new EncryptedCallback<JsonCoin>(new JsonParser<JsonCoin>(), (String) map.get("codeKey")) {
                @Override
                public void onResponse(JsonCoin response, int id) {
                    handleReadResponse(response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // There is no isCanceled check here, so every failure, cancelled or not,
                    // reaches onCoinError.
                    view.onCoinError("网络异常！");
                }

                public void handleReadResponse(JsonCoin coin, int id) {
                    // Code 200 passes the data to onCoinLoaded. Any other code is turned into a
                    // message by ErrorMessages.getMessage before it is reported.
                    if (coin.getCode() == 200) {
                        view.onCoinLoaded(coin.getData());
                    } else {
                        view.onCoinError(ErrorMessages.getMessage(coin.getCode()));
                    }
                }
            });
    }
}
