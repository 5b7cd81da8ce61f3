/*
 * Network layer for a tag's topic page: it loads the tag's header info, pages through its topics
 * and posts comments, passing every outcome to TopicDetailPresenter. Each method makes its own
 * timestamp, derives an encryption key from it, encrypts a query-string body with DESedeUtil and
 * posts it with the timestamp in the URL. The matching DeCodeGenericsCallback decrypts the reply
 * with that key. Paging is keyed on lastTopicId, where "0" marks the first page, and the codes
 * passed to setError let the presenter tell first-load failures from load-more failures.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.topicdetail;

import android.net.Uri;
import android.util.Log;

import com.ixnevex.cloud.webtv.yunshang.base.DeCodeGenericsCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonGenericsSerializator;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleComment;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleHome;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleTag;
import com.ixnevex.cloud.webtv.yunshang.utils.ContextUtilts;
import com.ixnevex.cloud.webtv.yunshang.utils.DESedeUtil;
import com.ixnevex.cloud.webtv.yunshang.utils.LoginUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.MediaType;

//数据处理
public class TopicDetailModel implements TopicDetailContract.TopicDetailModel {

    /**
     * Receives every result from the callbacks below; set only by the constructor.
     */
    private TopicDetailPresenter mPresenter;

    public TopicDetailModel(TopicDetailPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public void getDatas(final String tagId, final String lastTopicId) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");//设置日期格式
        String millis = df.format(new Date());
        // The key and the URL share one millis value, and the callback captures code, so request
        // and reply use the same key.
        final String code = "YOUR_KEY_PREFIX" + millis + "YOUR_KEY_SUFFIX";
        final String url = "http://api.example/api?timestamp=" + millis;
        StringBuffer data = new StringBuffer("siteId=");
        // The callbacks below treat a lastTopicId of "0" as a first-page load and any other value
        // as a later page.
        data.append("183").append("&method=tagPage&username=").append(MyConfig.userName).append("&lastTopicId=")
                .append(lastTopicId).append("&tagId=").append(tagId);
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(code, data.toString()))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<JsonCircleHome>(new JsonGenericsSerializator(), code) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        // Error code 0 means the first page failed to load; 1 means a later page
                        // failed.
                        if ("0".equals(lastTopicId)) {
                            mPresenter.setError(0, "网络异常，加载失败！");
                        } else {
                            mPresenter.setError(1, "网络异常，获取失败！");
                        }
                    }

                    @Override
                    public void onResponse(JsonCircleHome response, int id) {
                        if (response.getCode() == 200) {
                            // The boolean is false for a first page and true for a later one.
                            if (response.getData() != null && response.getData().size() > 0) {
                                if ("0".equals(lastTopicId)) {
                                    mPresenter.setDatas(response.getData(), false);
                                } else {
                                    mPresenter.setDatas(response.getData(), true);
                                }
                            } else {
                                // An empty or null list on the first page still goes to setDatas
                                // with false, but on a later page it becomes error 3. For example,
                                // lastTopicId "0" with size 0 gives setDatas(data, false), while
                                // lastTopicId "57" with size 0 gives setError(3, "no more").
                                if ("0".equals(lastTopicId)) {
                                    mPresenter.setDatas(response.getData(), false);
                                } else {
                                    mPresenter.setError(3, "no more");
                                }
                            }
                        } else {
                            // A non-200 body code gives 4 on the first page and 5 on a later one,
                            // with the text mapped from the code by LoginUtils.getCircleMessage.
                            if ("0".equals(lastTopicId)) {
                                mPresenter.setError(4, LoginUtils.getCircleMessage(response.getCode()));
                            } else {
                                mPresenter.setError(5, LoginUtils.getCircleMessage(response.getCode()));
                            }
                        }
                    }
                });
    }

    @Override
    public void getBaseInfo(String tagId) {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");//设置日期格式
        String millis = df.format(new Date());
        final String code = "YOUR_KEY_PREFIX" + millis + "YOUR_KEY_SUFFIX";
        final String url = "http://api.example/api?timestamp=" + millis;
        StringBuffer data = new StringBuffer("siteId=");
        // Unlike the other requests, this body carries no username, only the tag id.
        data.append("183").append("&method=tagInfo").append("&tagId=").append(tagId);
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(code, data.toString()))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<JsonCircleTag>(new JsonGenericsSerializator(), code) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        // Any transport failure maps to one fixed message for the header area.
                        mPresenter.setBaseError("网络异常，信息获取失败！");
                    }

                    @Override
                    public void onResponse(JsonCircleTag response, int id) {
                        if (response.getCode() == 200) {
                            mPresenter.setBase(response.getData());
                        } else {
                            mPresenter.setBaseError(LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }

    @Override
    public void sendComment(final String topicId, String content, final String dstUsername) {

        // Same timestamp and key scheme as getDatas; each call builds its own, so two requests
        // never share a key object.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");//设置日期格式
        String millis = df.format(new Date());
        final String code = "YOUR_KEY_PREFIX" + millis + "YOUR_KEY_SUFFIX";
        final String url = "http://api.example/api?timestamp=" + millis;
        StringBuffer data = new StringBuffer("siteId=");
        // Only content goes through Uri.encode, so an & or = typed in a comment cannot split the
        // key=value pairs; the other values are appended as they are.
        data.append("183").append("&method=createPost&username=").append(MyConfig.userName).append("&topicId=")
                .append(topicId).append("&content=").append(Uri.encode(content)).append("&reply=").append(dstUsername);
        OkHttpUtils
                .postByte()
                .url(url)
                .tag(ContextUtilts.getInstance().getmContext())
                .content(DESedeUtil.encryptMode(code, data.toString()))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new DeCodeGenericsCallback<JsonCircleComment>(new JsonGenericsSerializator(), code) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error_http", e.getMessage() == null ? "null" : e.getMessage());
                        mPresenter.commentError("网络异常，评论失败！");
                    }

                    @Override
                    public void onResponse(JsonCircleComment response, int id) {
                        if (response.getCode() == 200) {
                            // The last argument is 1 when the comment replies to a named user and
                            // 0 otherwise; a 200 reply is expected to carry data with a post id.
                            if (StringUtils.isNotEmpty(dstUsername)) {
                                mPresenter.commentSuccess(response.getData().getPostId(), "评论成功！", 1);
                            } else {
                                mPresenter.commentSuccess(response.getData().getPostId(), "评论成功！", 0);
                            }
                        } else {
                            mPresenter.commentError(LoginUtils.getCircleMessage(response.getCode()));
                        }
                    }
                });
    }

}
