/*
 * Fetches, adds and removes entries in the current user's block list on a remote API, reporting
 * each result to CircleShieldPresenter. Every call builds a millisecond timestamp, derives a
 * DESede key from it, encrypts a query-style body with that key, and posts it to a URL carrying
 * the same timestamp. The matching DeCodeGenericsCallback receives the same key along with the
 * serializer. Non-200 codes become messages through LoginUtils.getCircleMessage, and the ImageView
 * given to doBlock and undoBlock goes back to the presenter only on success.
 */
package com.ixnevex.cloud.webtv.yunshang.user.setting.circleshield;

import android.util.Log;
import android.widget.ImageView;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.DeCodeGenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleShield;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.MediaType;

public class CircleShieldModel implements CircleShieldContract.CircleShieldModel {
    private CircleShieldPresenter mPresenter;

    public CircleShieldModel(CircleShieldPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void getShieldList() {
        // A fresh SimpleDateFormat per call avoids sharing that non-thread-safe class; the pattern
        // yields a 17-digit string running from the year down to the milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String time = sdf.format(new Date());
        // DESede key: fixed prefix + timestamp + fixed suffix
        final String code = "XX" + time + "XXXXX";
        // The URL timestamp and the key must come from the same time value, so time is formatted
        // once and reused in both.
        String url = "http://societyapi.example/api?timestamp=" + time;
        OkHttpUtils.postByte().url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(code, "siteId=183&method=defriendList&username=" + MyConfig.userName))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build().execute(new DeCodeGenericsCallback<JsonCircleShield>(new JsonGenericsSerializator(), code) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                mPresenter.getListError(0, "网络异常，加载失败！");
            }

            @Override
            public void onResponse(JsonCircleShield response, int id) {
                // Error codes are 0 for a transport failure and 1 for any non-200 reply, whose
                // text comes from getCircleMessage.
                if (response.getCode() == 200) {
                    mPresenter.getListSuccess(response.getData());
                } else {
                    mPresenter.getListError(1, LoginUtils.getCircleMessage(response.getCode()));
                }
            }
        });
    }

    @Override
    public void doBlock(String dstUsername, final ImageView imageView) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String time = sdf.format(new Date());
        final String code = "XX" + time + "XXXXX";
        String url = "http://societyapi.example/api?timestamp=" + time;
        OkHttpUtils.postByte().url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(code, "siteId=183&method=block&username=" + MyConfig.userName + "&dstUsername=" + dstUsername))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build().execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), code) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                mPresenter.blockError("网络异常，屏蔽失败！");
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                if (response.getCode() == 200) {
                    // Only the success path gets imageView back; blockError receives just the
                    // message.
                    mPresenter.blockSuccess("您已屏蔽该用户！",imageView);
                } else {
                    mPresenter.blockError(LoginUtils.getCircleMessage(response.getCode()));
                }
            }
        });
    }

    @Override
    public void undoBlock(String dstUsername, final ImageView imageView) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String time = sdf.format(new Date());
        final String code = "XX" + time + "XXXXX";
        String url = "http://societyapi.example/api?timestamp=" + time;
        OkHttpUtils.postByte().url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(code, "siteId=183&method=unblock&username=" + MyConfig.userName + "&dstUsername=" + dstUsername))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build().execute(new DeCodeGenericsCallback<BaseBean>(new JsonGenericsSerializator(), code) {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                mPresenter.unBlockError("网络异常，取消失败！");
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                if (response.getCode() == 200) {
                    // Mirrors doBlock with method=unblock; failures go to unBlockError with either
                    // the fixed network message or getCircleMessage's text.
                    mPresenter.unBlockSuccess("解除屏蔽成功！",imageView);
                } else {
                    mPresenter.unBlockError(LoginUtils.getCircleMessage(response.getCode()));
                }
            }
        });
    }
}
