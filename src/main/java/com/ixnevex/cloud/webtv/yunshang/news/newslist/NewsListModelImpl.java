/*
 * Sends three independent HTTP GET requests, for a paged news list, a count of pinned articles and
 * the advert list, and reports each outcome to the NewsListView given to the constructor. Each
 * request carries the tag from RequestTagHelper. Every onError first checks call.isCanceled(), so
 * a cancelled request never reaches the view. Parsed replies go to a helper inside each anonymous
 * callback. The helper turns the server code and the data size into either a loaded callback or a
 * numbered error on the view. The three load methods share no state except the view, so they can
 * be called in any order.
 */
package com.ixnevex.cloud.webtv.yunshang.news.newslist;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.JsonCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonParser;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonHomeAdv;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonNotGather;
import com.ixnevex.cloud.webtv.yunshang.utils.RequestTagHelper;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model half of the news-list contract; it holds no data of its own and only forwards server
 * results to the view.
 */
public class NewsListModelImpl implements NewsListContract.CircleDetailApi {
    /**
     * Receives every success and error callback from all three requests; the callbacks read it
     * when the reply arrives, not when the request is sent.
     */
    private NewsListView view;

    public NewsListModelImpl(NewsListView view) { this.view = view; }

    @Override
    public void loadNewsList(String catalogId, String tag) {
        OkHttpUtils.get()
            .url("http://conf.newsapp.example/App_Config/app/homeNews")
            .addParams("siteId", "183")
            .addParams("InnerCode", catalogId)
            .addParams("ID", tag)
            .addParams("tagName", ChannelConfig.SITE_NAME)
            .tag(RequestTagHelper.getInstance().getTag())
            .build()
            .execute(new JsonCallback<JsonNotGather>(new JsonParser<JsonNotGather>()) {
                @Override
                public void onResponse(JsonNotGather response, int id) {
                    handleNewsListResponse(response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!call.isCanceled()) {
                        // The tag "0" or "1" marks a first load and reports error code 0; any
                        // other tag is treated as a load-more failure and reports code 1, so the
                        // view can tell the two apart.
                        if ("0".equals(tag) || "1".equals(tag)) {
                            view.onNewsListError(0, "网络异常，加载失败！");
                        } else {
                            view.onNewsListError(1, "网络异常，加载失败！");
                        }
                    }
                }

                // IDs "0" and "1" are handled as a first load, any other as loading more
                public void handleNewsListResponse(JsonNotGather gather, int id) {
                    // Error codes are split by load kind. On a first load, code 200 with rows
                    // calls onNewsListLoaded(data, false), 200 with no rows or 202 gives code 2,
                    // and anything else gives 3. On a load-more, 200 with rows calls
                    // onNewsListLoaded(data, true), empty or 202 gives 4, and anything else gives
                    // 5. For example, tag "2" with reply code 202 gives error 4.
                    if ("0".equals(tag) || "1".equals(tag)) {
                        if (gather.getCode() == 200) {
                            if (gather.getData() != null && gather.getData().size() > 0) {
                                view.onNewsListLoaded(gather.getData(), false);
                            } else {
                                view.onNewsListError(2, "暂无任何内容！");
                            }
                        } else if (gather.getCode() == 202) {
                            view.onNewsListError(2, "暂无任何内容！");
                        } else {
                            view.onNewsListError(3, "解析出错，加载失败！");
                        }
                    } else {
                        if (gather.getCode() == 200) {
                            if (gather.getData() != null && gather.getData().size() > 0) {
                                view.onNewsListLoaded(gather.getData(), true);
                            } else {
                                view.onNewsListError(4, "no more");
                            }
                        } else if (gather.getCode() == 202) {
                            view.onNewsListError(4, "no more");
                        } else {
                            view.onNewsListError(5, "解析出错，加载失败！");
                        }
                    }
                }
            });
    }

    @Override
    public void loadTopCount(String catalogId, String tag) {
        // The endpoint is read at call time from the app-wide parameter "HttpCodeUrl" rather than
        // being fixed like the other two requests.
        String url = (String) AppContext.getInstance().getParam("HttpCodeUrl");
        OkHttpUtils.get()
            .url(url)
            .addParams("method", "queryTopArticle")
            .addParams("siteId", "183")
            .addParams("catalogID", catalogId)
            .tag(RequestTagHelper.getInstance().getTag())
            .build()
            .execute(new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    handleTopCountResponse(response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!call.isCanceled()) {
                        Log.d("error_headnum", e.getMessage() == null ? "null" : e.getMessage());
                        view.onTopCountError();
                    }
                }

                public void handleTopCountResponse(String response, int id) {
                    try {
                        JSONObject o = new JSONObject(response);
                        // The count is read as a string and then parsed. A reply of
                        // {"returnMeg":"3"} gives 3. A missing key makes optString return "", so
                        // Integer.valueOf throws NumberFormatException and the view gets
                        // onTopCountError.
                        int topCount = Integer.valueOf(o.optString("returnMeg"));
                        view.onTopCountLoaded(topCount);
                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                        view.onTopCountError();
                    }
                }
            });
    }

    @Override
    public void loadAdverts(String tag) {
        OkHttpUtils.get()
            .url("http://conf.newsapp.example/App_Config/adv/getListAdv")
            .addParams("siteId", "183")
            .addParams("catalogId", tag)
            .tag(RequestTagHelper.getInstance().getTag())
            .build()
            .execute(new JsonCallback<JsonHomeAdv>(new JsonParser<JsonHomeAdv>()) {
                @Override
                public void onResponse(JsonHomeAdv response, int id) {
                    handleAdvResponse(response, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (!call.isCanceled()) {
                        view.onAdvertsError("网络异常，广告获取失败！");
                    }
                }

                public void handleAdvResponse(JsonHomeAdv adv, int id) {
                    // Only code 200 with at least one entry counts as loaded. An empty or null
                    // list and a non-200 code each give their own onAdvertsError message.
                    if (adv.getCode() == 200) {
                        if (adv.getData() != null && adv.getData().size() > 0) {
                            view.onAdvertsLoaded(adv.getData());
                        } else {
                            view.onAdvertsError("无广告！");
                        }
                    } else {
                        view.onAdvertsError("广告数据解析失败！");
                    }
                }
            });
    }

}
