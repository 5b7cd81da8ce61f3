/*
 * Sends the current user's profile changes and avatar to a configuration server and reads back a
 * user's profile, passing each outcome to UserInfoPresenter. Each method fires one asynchronous
 * request tagged with the application context. Its callback calls a success method on code 200 and
 * an error method with a fixed message otherwise. Transport failures on cancelled calls are
 * ignored, so cancelling by tag produces no error callback.
 */
package com.ixnevex.cloud.webtv.yunshang.user.userinfo;

import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.GenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonString;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonUserInfo;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class UserInfoModel implements UserInfoContract.UserInfoModel {
    private UserInfoPresenter mPresenter;

    public UserInfoModel(UserInfoPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void upLoadHead(String encode) {
        // encode is posted unchanged as the logo field next to MyConfig.userName; only the
        // response code is checked, and nothing from the reply body is used.
        OkHttpUtils.post().url("http://conf.example/App_Config/user/uploadHead")
                .addParams("username", MyConfig.userName)
                .addParams("logo", encode)
                .tag(ContextUtilts.getInstance().getmContext())
                .build().execute(new GenericsCallback<JsonString>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    mPresenter.headError("网络异常，头像上传失败！");
                }
            }

            @Override
            public void onResponse(JsonString response, int id) {
                if (response.getCode() == 200) {
                    mPresenter.headSuccess();
                } else {
                    mPresenter.headError("解析出错，头像上传失败！");
                }
            }
        });
    }

    @Override
    public void changeInfo(final String sex, String email, final String nickName) {
        // sex, email and nickname are posted together with the configured user name in a single
        // request.
        OkHttpUtils.post().url("http://conf.example/App_Config/user/editUserInfo")
                .addParams("username", MyConfig.userName)
                .addParams("sex", sex)
                .addParams("email", email)
                .addParams("nickname", nickName)
                .tag(ContextUtilts.getInstance().getmContext())
                .build().execute(new GenericsCallback<JsonString>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    mPresenter.changeError("网络异常，修改信息失败！");
                }
            }

            @Override
            public void onResponse(JsonString response, int id) {
                if (response.getCode() == 200) {
                    mPresenter.changeSuccess();
                } else {
                    // A reply other than 200 gets the same network-failure message as onError, so
                    // the presenter cannot tell the two apart from the text.
                    mPresenter.changeError("网络异常，修改信息失败！");
                }
            }
        });
    }

    @Override
    public void getUserInfo(final String username) {
        // Unlike the two edit calls, the user comes from the argument rather than
        // MyConfig.userName, so any username can be looked up; siteId is fixed at 183.
        OkHttpUtils.get().url("http://conf.example/App_Config/user/getUserInfo")
                .addParams("username", username)
                .addParams("siteId", String.valueOf(183))
                .tag(ContextUtilts.getInstance().getmContext())
                .build().execute(new GenericsCallback<JsonUserInfo>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if(!call.isCanceled()){
                    Log.e("http_error", e.getMessage() == null ? "null" : e.getMessage());
                    mPresenter.userInfoError("网络异常，用户信息更新失败！");
                }
            }

            @Override
            public void onResponse(JsonUserInfo response, int id) {
                if (response.getCode() == 200) {
                    // Only here is response data passed on: getData() goes straight to
                    // userInfoSuccess, while any other code yields a fixed message.
                    mPresenter.userInfoSuccess(response.getData());
                } else {
                    mPresenter.userInfoError("用户信息更新失败！");
                }
            }
        });
    }
}
