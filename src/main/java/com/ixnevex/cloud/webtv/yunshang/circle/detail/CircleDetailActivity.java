/*
 * Shows one circle topic with its author line and love and follow state, a paged list of its
 * posts, and a box for posting or replying. load asks CircleDetailModel for the topic and the
 * first page of posts. Results come back through the CircleDetailView callbacks, which fill the
 * header, replace or extend posts, or show toasts. Follow, love and topic delete reload the topic
 * to refresh its state, while creating or deleting a post reloads the first page.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.detail;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.NewBaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleDetailBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CirclePostBean;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A circle topic (extra topicId) with its posts, newest first.
 */
public class CircleDetailActivity extends NewBaseActivity implements CircleDetailView {

    @BindView(R.id.load_mask)
    LoadingLayout loadMask;
    @BindView(R.id.topic_author)
    TextView topicAuthor;
    @BindView(R.id.topic_content)
    TextView topicContent;
    @BindView(R.id.topic_state)
    TextView topicState;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.post_edit)
    EditText postEdit;

    private CircleDetailModel model;
    private CommonAdapter<CirclePostBean> adapter;
    private List<CirclePostBean> posts = new ArrayList<>();
    private String topicId;
    /**
     * Set from the loaded topic in showDetail; until then follow and mail send an empty username.
     */
    private String author = "";
    /** lastPostId of the shown list and of the load in flight ("0": the first page). */
    private String last = "0";
    /**
     * The cursor of the posts request sent last. showPosts and onLoadError read it to tell a first
     * page from a further one, so it must not change between a request and its answer.
     */
    private String from = "0";
    /**
     * The post being replied to, or empty for a plain post. A row's reply button sets it, and a
     * successful post clears it.
     */
    private String replyId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_detail;
    }

    @Override
    protected void initView() {
        topicId = getIntent().getStringExtra("topicId");
        model = new CircleDetailModel(this);
        refresh.setRefreshHeader(new MaterialHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        refresh.setEnableLoadMore(true);
        recycleView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new CommonAdapter<CirclePostBean>(this, R.layout.item_circle_post, posts) {
            @Override
            protected void convert(ViewHolder holder, final CirclePostBean post, int position) {
                // A reply row reads "name 回复 other：text"; without a reply name it is just
                // "name：text".
                String to = StringUtils.isNotEmpty(post.getReplyName()) ? " 回复 " + post.getReplyName() : "";
                holder.setText(R.id.post_text, post.getNickname() + to + "：" + post.getContent());
                // convert runs again when a row is reused, so these listeners are replaced and
                // capture the newly bound post.
                holder.getView(R.id.reply_btn).setOnClickListener(v -> {
                    replyId = post.getId() + "";
                    postEdit.setHint("回复 " + post.getNickname());
                });
                holder.getView(R.id.delete_btn).setOnClickListener(v -> model.deletePost(post.getId() + ""));
            }
        };
        recycleView.setAdapter(adapter);
        load();
    }

    @Override
    protected void initListener() {
        loadMask.setOnReloadListener(mask -> load());
        // A pull-down reloads the topic as well as the first page of posts.
        refresh.setOnRefreshListener(layout -> load());
        refresh.setOnLoadMoreListener(layout -> loadPosts(true));
    }

    private void load() {
        model.loadTopic(topicId);
        loadPosts(false);
    }

    private void loadPosts(boolean more) {
        // For example, with the shown posts ending at id 28 a pull-up sends "28", while any fresh
        // load sends "0".
        from = more ? last : "0";
        model.loadPosts(topicId, from);
    }

    private void toast(String msg) {
        showToast(StringUtils.isNotEmpty(msg) ? msg : "网络异常，请稍后再试！");
    }

    @Override
    public void showDetail(CircleDetailBean detail) {
        loadMask.setStatus(0);
        author = detail.getUsername();
        topicAuthor.setText(detail.getNickname() + "  " + detail.getTime());
        topicContent.setText(detail.getContent());
        topicState.setText("喜欢 " + detail.getLoveCount() + (detail.isLove() ? "（已喜欢）" : "")
                + (detail.isFollow() ? "  已关注作者" : "  未关注作者"));
    }

    @Override
    public void showPosts(List<CirclePostBean> list) {
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // Only a first-page answer replaces the list; any other is appended after the current
        // rows.
        if ("0".equals(from)) {
            posts.clear();
        }
        posts.addAll(list);
        // An empty further page leaves last unchanged, so the next pull-up asks for the same
        // cursor.
        if (!posts.isEmpty()) {
            last = posts.get(posts.size() - 1).getId() + "";
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadError(int type, String msg) {
        // Type 2 is a posts failure: the header stays, a failed first page empties the list, and
        // the message is toasted. Any other type covers the whole page with the error view.
        if (type == 2) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
            if ("0".equals(from)) {
                posts.clear();
                adapter.notifyDataSetChanged();
            }
            toast(msg);
        } else {
            loadMask.setStatus(2);
            loadMask.setErrorText(StringUtils.isNotEmpty(msg) ? msg : "网络异常，请检查您的网络！");
            loadMask.setReloadButtonText("点击重试~");
        }
    }

    @Override
    public void onFollowSuccess(String msg) {
        showToast("关注成功！");
        model.loadTopic(topicId);
    }

    @Override
    public void onFollowError(String msg) {
        toast(msg);
    }

    @Override
    public void onLoveSuccess() {
        showToast("已喜欢！");
        // The topic is reloaded so the love count and state come from the server rather than being
        // changed locally.
        model.loadTopic(topicId);
    }

    @Override
    public void onLoveError(String msg) {
        toast(msg);
    }

    @Override
    public void onCancelLoveSuccess() {
        showToast("已取消喜欢！");
        model.loadTopic(topicId);
    }

    @Override
    public void onCancelLoveError(String msg) {
        toast(msg);
    }

    @Override
    public void onPostCreated(String msg, int type) {
        showToast(type == 1 ? "回复成功！" : "评论成功！");
        postEdit.setText("");
        postEdit.setHint("说点什么...");
        replyId = "";
        // Reloads from the first page so the new post is included.
        loadPosts(false);
    }

    @Override
    public void onCreatePostError(String msg) {
        toast(msg);
    }

    @Override
    public void onPostDeleted() {
        showToast("删除成功！");
        loadPosts(false);
    }

    @Override
    public void onDeletePostError(String msg) {
        toast(msg);
    }

    @Override
    public void onTopicDeleted() {
        showToast("主题已删除！");
        model.loadTopic(topicId);
    }

    @Override
    public void onDeleteTopicError(String msg) {
        toast(msg);
    }

    @Override
    public void onMailPermitResult(int type, String msg) {
        // Type 1 means messaging is allowed; any other type shows the server message, or the
        // generic one when that is empty.
        toast(type == 1 ? "可以给TA发私信了！" : msg);
    }

    @OnClick({R.id.follow_btn, R.id.love_btn, R.id.cancel_love_btn, R.id.mail_btn, R.id.delete_topic_btn,
            R.id.send_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.follow_btn:
                model.follow(author);
                break;
            case R.id.love_btn:
                model.loveTopic(topicId);
                break;
            case R.id.cancel_love_btn:
                model.cancelLove(topicId);
                break;
            case R.id.mail_btn:
                model.checkMailPermit(author);
                break;
            case R.id.delete_topic_btn:
                model.deleteTopic(topicId);
                break;
            case R.id.send_btn:
                String content = postEdit.getText().toString().trim();
                // The text is trimmed first, so text of only spaces counts as empty and is not
                // sent.
                if (content.isEmpty()) {
                    showToast("内容不能为空！");
                } else {
                    model.createPost(topicId, content, replyId);
                }
                break;
        }
    }
}
