/*
 * Loads the current user's own report list from a remote endpoint and passes the outcome to
 * ScoopMinePresenter. getMine sends one GET per call, keyed by the configured user name and a
 * brokeId value. The callback then chooses a presenter method and a code depending on whether
 * brokeId is "0". Each error code comes in a pair: the even one for a request with brokeId "0",
 * the odd one for any other brokeId.
 */
package com.ixnevex.cloud.webtv.yunshang.user.scoop.mine;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonScoopList;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class ScoopMineModel implements ScoopMineContract.ScoopMineModel {
    private ScoopMinePresenter mPresenter;

    public ScoopMineModel(ScoopMinePresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void getMine(final String brokeId) {
        // The request is tagged with the shared application context, which lets it be cancelled by
        // tag; cancelled calls are then dropped in onError and never reach the presenter.
        OkHttpUtils.get().url("http://livenewsapi.example/broke/userList")
                .addParams("username", MyConfig.userName)
                .addParams("brokeId", brokeId)
                .addParams("siteId", String.valueOf(183))
                .tag(ContextUtilts.getInstance().getmContext())
                .build().execute(new GenericsCallback<JsonScoopList>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                    if ("0".equals(brokeId)) {
                        mPresenter.setError(0, "网络异常，加载失败！");
                    } else {
                        mPresenter.setError(1, "网络异常，加载失败！");
                    }
                }
            }

            @Override
            public void onResponse(JsonScoopList response, int id) {
                // Code 202 and a 200 with null or empty data end the same way: setError(2, ...)
                // when brokeId is "0", otherwise setError(3, "no more"). Any other code gives 4 or
                // 5.
                if (response.getCode() == 200) {
                    if (response.getData() != null && response.getData().size() > 0) {
                        // The boolean passed to setData is false only when brokeId is "0"; for
                        // example, brokeId "0" with three items gives setData(list, false), while
                        // brokeId "15" with the same items gives setData(list, true).
                        if ("0".equals(brokeId)) {
                            mPresenter.setData(response.getData(), false);
                        } else {
                            mPresenter.setData(response.getData(), true);
                        }
                    } else {
                        if ("0".equals(brokeId)) {
                            mPresenter.setError(2, "您还没有发布任何民生报料！");
                        } else {
                            mPresenter.setError(3, "no more");
                        }
                    }
                } else if (response.getCode() == 202) {
                    if ("0".equals(brokeId)) {
                        mPresenter.setError(2, "您还没有发布任何民生报料！");
                    } else {
                        mPresenter.setError(3, "no more");
                    }
                } else {
                    if ("0".equals(brokeId)) {
                        mPresenter.setError(4, "解析出错，加载失败！");
                    } else {
                        mPresenter.setError(5, "解析出错，加载失败！");
                    }
                }
            }
        });

    }
}
