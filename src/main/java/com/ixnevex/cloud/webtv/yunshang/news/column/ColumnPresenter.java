/*
 * Loads the sub-sections for a set of section ids and passes the resulting column list, or an
 * error text, to the ColumnView held by the presenter.
 */
package com.ixnevex.cloud.webtv.yunshang.news.column;

import com.ixnevex.cloud.webtv.yunshang.base.JsonCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonParser;
import com.ixnevex.cloud.webtv.yunshang.config.ChannelConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonUnion;
import com.ixnevex.cloud.webtv.yunshang.utils.RequestTagHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 栏目 presenter
 */
public class ColumnPresenter implements ColumnContract.CircleDetailApi {

    private ColumnView view;

    ColumnPresenter(ColumnView view) {
        this.view = view;
    }

    @Override
    public void loadSections(String setionIds) {
        // The ids go in one parameter named setions next to a fixed type of 0, and the call
        // carries the RequestTagHelper tag, so a cancelled call is skipped in onError.
        OkHttpUtils.get().url("http://conf.newsapp.example/App_Config/news/subSection").addParams("siteId", "183").addParams("tagName", ChannelConfig.SITE_NAME).addParams("type", "0").addParams("setions", setionIds).tag(RequestTagHelper.getInstance().getTag()).build().execute(new JsonCallback<JsonUnion>(new JsonParser<JsonUnion>()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    view.showError("网络异常，加载失败！");
                }
            }

            @Override
            public void onResponse(JsonUnion response, int id) {
                handleUnion(response, id);
            }

            private void handleUnion(JsonUnion json, int id) {
                if (json.getCode() == 200) {
                    // Empty data is not a separate state here: a 200 with a null or empty list and
                    // a 202 both end in showError with the same no-content text, so the view sees
                    // them as errors.
                    if (json.getData() != null && json.getData().size() > 0) {
                        view.showColumns(json.getData());
                    } else {
                        view.showError("暂无任何内容！");
                    }
                } else if (json.getCode() == 202) {
                    view.showError("暂无任何内容！");
                } else {
                    view.showError("解析出错，加载失败！");
                }
            }
        });
    }
}
