/*
 * Sends the circle-detail screen's server requests and passes each result to the view given at
 * construction. Every public method follows one pattern: it takes a timestamp, builds a header and
 * a URL from it, and reads the signed-in user name from AppContext. It then joins the call's
 * fields into a query-style string, encrypts that string together with the header, and posts the
 * bytes through OkHttpUtils under the shared request tag. An EncryptedCallback given the same
 * header parses the reply into a typed bean. A code of 200 counts as success, and any other code
 * or a transport failure is reported to the view as an error.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.detail;

import android.net.Uri;

import com.ixnevex.cloud.webtv.yunshang.base.BaseBean;
import com.ixnevex.cloud.webtv.yunshang.base.EncryptedCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonParser;
import com.ixnevex.cloud.webtv.yunshang.common.AppContext;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCircleDetail;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonCirclePost;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonShieldResult;
import com.ixnevex.cloud.webtv.yunshang.utils.CryptoUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.ErrorMessages;
import com.ixnevex.cloud.webtv.yunshang.utils.RequestTagHelper;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Holds no per-request state, so calls may overlap, and each reply reaches the view only through
 * the anonymous callback created for its own request.
 */
public class CircleDetailModel implements CircleDetailContract.CircleDetailApi {

    /**
     * Receives every success and error callback below; it is set once in the constructor and never
     * replaced, so every reply, including a late one, is delivered to this same object.
     */
    private CircleDetailView view;

    public CircleDetailModel(CircleDetailView view) {
        this.view = view;
    }

    /**
     * Requests one topic's details. A transport failure reports kind 0 with an empty message,
     * while a non-200 reply reports kind 1 with the text ErrorMessages maps from the code, so the
     * view can tell the two apart.
     */
    @Override
    public void loadTopic(String topicId) {
        // One timestamp string feeds both the header passed to CryptoUtils.encrypt and the URL's
        // timestamp query, so the two always come from the same Date and cannot differ by a clock
        // tick.
        String timeStr = new SimpleDateFormat("").format(new Date());
        String header = "" + timeStr + "";
        String url = "http://societyapi.example/api?timestamp=" + timeStr;
        // The cast assumes AppContext stores the name as a String; if nothing is stored, the
        // concatenation below writes the text "null" into the username field.
        String userName = (String) AppContext.getInstance().getValue("userName");
        // Fields are joined as key=value pairs separated by ampersands, e.g. topicId "42" yields
        // "siteId=183&method=topicInfo&username=<name>&topicId=42"; this whole string, encrypted,
        // carries the parameters, not the URL.
        String strParam = "siteId=183&method=topicInfo&username="+userName+"&topicId="+topicId;
        String content = CryptoUtils.encrypt(header, strParam);
        // Every request this class sends carries the tag from RequestTagHelper, which lets
        // OkHttpUtils cancel them as a group; the encrypted text is posted as the raw body.
        OkHttpUtils.postByte()
                .url(url)
                .tag(RequestTagHelper.getInstance().getTag())
                .content(content)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new EncryptedCallback<JsonCircleDetail>(new JsonParser<JsonCircleDetail>(), header) {
                    @Override
                    public void onResponse(JsonCircleDetail response, int id) {
                        handleDetail(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call is dropped without telling the view, unlike every other
                        // request here, whose onError reports even on cancellation; any other
                        // failure reports kind 0.
                        if (!call.isCanceled()) view.onLoadError(0, "");
                    }

                    // Only a code of 200 passes the parsed data on; any other code, including
                    // other 2xx values, becomes a message through ErrorMessages and is reported as
                    // kind 1.
                    public void handleDetail(JsonCircleDetail response, int id) {
                        if (response.getCode() == 200)
                            view.showDetail(response.getData());
                        else
                            view.onLoadError(1, ErrorMessages.getMessage(response.getCode()));
                    }
                });
    }

    /**
     * Loads posts for a topic, passing last through as lastPostId. Both transport failures,
     * including cancellations, and non-200 codes report kind 2, the first with an empty message
     * and the second with the ErrorMessages text.
     */
    @Override
    public void loadPosts(String topicId, String last) {
        String timeStr = new SimpleDateFormat("").format(new Date());
        final String header = "" + timeStr + "";
        String url = "http://societyapi.example/api?timestamp=" + timeStr;
        String userName = (String) AppContext.getInstance().getValue("userName");
        // For topicId "42" and last "7" this yields
        // "siteId=183&method=getPostInfo&username=<name>&topicId=42&lastPostId=7"; a null last is
        // sent as the text "null".
        String strParam = "siteId=183&method=getPostInfo&username="+userName+"&topicId="+topicId+"&lastPostId="+last;
        String content = CryptoUtils.encrypt(header, strParam);
        OkHttpUtils.postByte()
                .url(url)
                .tag(RequestTagHelper.getInstance().getTag())
                .content(content)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new EncryptedCallback<JsonCirclePost>(new JsonParser<JsonCirclePost>(), header) {
                    @Override
                    public void onResponse(JsonCirclePost response, int id) {
                        handlePosts(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onLoadError(2, "");
                    }

                    public void handlePosts(JsonCirclePost response, int id) {
                        if (response.getCode() == 200)
                            view.showPosts(response.getData());
                        else
                            view.onLoadError(2, ErrorMessages.getMessage(response.getCode()));
                    }
                });
    }

    /**
     * Asks the server for the current user to follow username, which is sent as dstUsername next
     * to the caller's own name taken from AppContext.
     */
    @Override
    public void follow(String username) {
        String timeStr = new SimpleDateFormat("").format(new Date());
        final String header = "" + timeStr + "";
        String url = "http://societyapi.example/api?timestamp=" + timeStr;
        String userName = (String) AppContext.getInstance().getValue("userName");
        String strParam = "siteId=183&method=follow&username="+userName+"&dstUsername="+username;
        String content = CryptoUtils.encrypt(header, strParam);
        OkHttpUtils.postByte()
                .url(url)
                .tag(RequestTagHelper.getInstance().getTag())
                .content(content)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new EncryptedCallback<BaseBean>(new JsonParser<BaseBean>(), header) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        handleBean(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onFollowError("");
                    }

                    // The follow success message is empty, and so is the error text from a
                    // transport failure, so the view can only tell the outcomes apart by which
                    // callback runs.
                    public void handleBean(BaseBean response, int id) {
                        if (response.getCode() == 200)
                            view.onFollowSuccess("");
                        else
                            view.onFollowError(ErrorMessages.getMessage(response.getCode()));
                    }
                });
    }

    /**
     * Marks the topic as loved for the current user; a 200 reply calls onLoveSuccess with no data,
     * and anything else calls onLoveError.
     */
    @Override
    public void loveTopic(String topicId) {
        String timeStr = new SimpleDateFormat("").format(new Date());
        final String header = "" + timeStr + "";
        String url = "http://societyapi.example/api?timestamp=" + timeStr;
        String userName = (String) AppContext.getInstance().getValue("userName");
        String strParam = "siteId=183&method=loveTopic&username="+userName+"&topicId="+topicId;
        String content = CryptoUtils.encrypt(header, strParam);
        OkHttpUtils.postByte()
                .url(url)
                .tag(RequestTagHelper.getInstance().getTag())
                .content(content)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new EncryptedCallback<BaseBean>(new JsonParser<BaseBean>(), header) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        handleBean(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onLoveError("");
                    }

                    public void handleBean(BaseBean response, int id) {
                        if (response.getCode() == 200)
                            view.onLoveSuccess();
                        else
                            view.onLoveError(ErrorMessages.getMessage(response.getCode()));
                    }
                });
    }

    /**
     * Sends method value cancleLove for the topic; results go only to the cancel-love callbacks,
     * never to the love ones.
     */
    @Override
    public void cancelLove(String topicId) {
        String timeStr = new SimpleDateFormat("").format(new Date());
        final String header = "" + timeStr + "";
        String url = "http://societyapi.example/api?timestamp=" + timeStr;
        String userName = (String) AppContext.getInstance().getValue("userName");
        String strParam = "siteId=183&method=cancleLove&username="+userName+"&topicId="+topicId;
        String content = CryptoUtils.encrypt(header, strParam);
        OkHttpUtils.postByte()
                .url(url)
                .tag(RequestTagHelper.getInstance().getTag())
                .content(content)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new EncryptedCallback<BaseBean>(new JsonParser<BaseBean>(), header) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        handleBean(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onCancelLoveError("");
                    }

                    // Same code check as loveTopic's handler, but routed to the cancel-love
                    // callbacks.
                    public void handleBean(BaseBean response, int id) {
                        if (response.getCode() == 200)
                            view.onCancelLoveSuccess();
                        else
                            view.onCancelLoveError(ErrorMessages.getMessage(response.getCode()));
                    }
                });
    }

    /**
     * Creates a post in a topic, as a reply when reply_post_id is non-empty. reply_post_id is
     * final because the callback reads it after the reply arrives, to tell the view which kind of
     * post was created.
     */
    @Override
    public void createPost(final String topicId, final String content, final String reply_post_id) {
        String timeStr = new SimpleDateFormat("").format(new Date());
        final String header = "" + timeStr + "";
        String url = "http://societyapi.example/api?timestamp=" + timeStr;
        String userName = (String) AppContext.getInstance().getValue("userName");
        // Only the user's text goes through Uri.encode, so an ampersand in it becomes %26 and
        // cannot split the string into an extra field; e.g. "a&b" is sent as content=a%26b.
        String strParam = "siteId=183&method=createPost&username="+userName+"&topicId="+topicId+"&content="+Uri.encode(content)+"&reply="+reply_post_id;
        String body = CryptoUtils.encrypt(header, strParam);
        OkHttpUtils.postByte()
                .url(url)
                .tag(RequestTagHelper.getInstance().getTag())
                .content(body)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new EncryptedCallback<BaseBean>(new JsonParser<BaseBean>(), header) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        handleBean(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onCreatePostError("");
                    }

                    public void handleBean(BaseBean response, int id) {
                        if (response.getCode() == 200) {
                            // 1 for a reply to another post, 0 for a plain post
                            if (StringUtils.isNotEmpty(reply_post_id))
                                view.onPostCreated("", 1);
                            else
                                view.onPostCreated("", 0);
                        } else if (response.getCode() == 155) {
                            // Code 155 gets its own fixed message instead of the ErrorMessages
                            // lookup; it is checked after 200 and before the general fallback.
                            view.onCreatePostError("\u60a8\u5df2\u7ecf\u88ab\u7ba1\u7406\u5458\u9650\u5236\u8a00\u8bba\uff01");
                        }else {
                            // Any code other than 200 and 155 ends here.
                            view.onCreatePostError(ErrorMessages.getMessage(response.getCode()));
                        }
                    }
                });
    }

    /**
     * Deletes one post by id. Inside the callback, id means the request id parameter, which
     * shadows this method's post id; the post id is used only in the request string.
     */
    @Override
    public void deletePost(String id) {
        String timeStr = new SimpleDateFormat("").format(new Date());
        String header = "" + timeStr + "";
        String url = "http://societyapi.example/api?timestamp=" + timeStr;
        String userName = (String) AppContext.getInstance().getValue("userName");
        String strParam = "siteId=183&method=deletePost&username="+userName+"&postId="+id;
        String body = CryptoUtils.encrypt(header, strParam);
        OkHttpUtils.postByte()
                .url(url)
                .tag(RequestTagHelper.getInstance().getTag())
                .content(body)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new EncryptedCallback<BaseBean>(new JsonParser<BaseBean>(), header) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        handleBean(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onDeletePostError("");
                    }

                    // Any non-200 reply maps to one fixed message whatever the code, so
                    // ErrorMessages is never consulted here; transport failures pass an empty
                    // message instead.
                    public void handleBean(BaseBean response, int id) {
                        if (response.getCode() == 200)
                            view.onPostDeleted();
                        else
                            view.onDeletePostError("\u8bc4\u8bba\u6216\u5df2\u5220\u9664\uff0c\u8bf7\u5237\u65b0\u540e\u91cd\u8bd5\uff01");
                    }
                });

    }

    /**
     * Deletes a topic by id and works like deletePost: the callback's int id shadows the topic id,
     * and every non-200 code gets one fixed message.
     */
    @Override
    public void deleteTopic(String id) {
        String timeStr = new SimpleDateFormat("").format(new Date());
        String header = "" + timeStr + "";
        String url = "http://societyapi.example/api?timestamp=" + timeStr;
        String userName = (String) AppContext.getInstance().getValue("userName");
        String strParam = "siteId=183&method=deleteTopic&username="+userName+"&topicId="+id;
        String body = CryptoUtils.encrypt(header, strParam);
        OkHttpUtils.postByte()
                .url(url)
                .tag(RequestTagHelper.getInstance().getTag())
                .content(body)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new EncryptedCallback<BaseBean>(new JsonParser<BaseBean>(), header) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        handleBean(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onDeleteTopicError("");
                    }

                    public void handleBean(BaseBean response, int id) {
                        if (response.getCode() == 200)
                            view.onTopicDeleted();
                        else
                            view.onDeleteTopicError("\u8be5\u4e3b\u9898\u6216\u5df2\u5220\u9664\uff0c\u5220\u9664\u5931\u8d25\uff01");
                    }
                });
    }

    /**
     * Checks whether the current user may message username. The view receives 1 with "success"
     * only on a 200 reply whose data is neither defriend nor gag; every other path, transport
     * failure included, gives 0.
     */
    @Override
    public void checkMailPermit(String username) {
        String timeStr = new SimpleDateFormat("").format(new Date());
        final String header = "" + timeStr + "";
        String url = "http://societyapi.example/api?timestamp=" + timeStr;
        String userName = (String) AppContext.getInstance().getValue("userName");
        String strParam = "siteId=183&method=mailPermit&username="+userName+"&dstUsername="+username;
        String content = CryptoUtils.encrypt(header, strParam);
        OkHttpUtils.postByte()
                .url(url)
                .tag(RequestTagHelper.getInstance().getTag())
                .content(content)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new EncryptedCallback<JsonShieldResult>(new JsonParser<JsonShieldResult>(), header) {
                    @Override
                    public void onResponse(JsonShieldResult response, int id) {
                        handleShield(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onMailPermitResult(0, "");
                    }

                    public void handleShield(JsonShieldResult response, int id) {
                        if (response.getCode() == 200) {
                            // The defriend flag is tested before gag, so when both are set the
                            // defriend message wins.
                            if (response.getData().isDefriend())
                                view.onMailPermitResult(0, "\u5bf9\u4e0d\u8d77\uff0c\u5bf9\u65b9\u62d2\u7edd\u548c\u4f60\u804a\u5929\uff01");
                            else if (response.getData().isGag()) {
                                // Reached only when defriend is false and gag is true, with its
                                // own fixed message.
                                view.onMailPermitResult(0, "\u5bf9\u4e0d\u8d77\uff0c\u7ba1\u7406\u5458\u7981\u8a00\u4e86\u4f60\uff01");
                            } else
                                view.onMailPermitResult(1, "success");
                        } else
                            view.onMailPermitResult(0, ErrorMessages.getMessage(response.getCode()));
                    }
                });
    }
}
