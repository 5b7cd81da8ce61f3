/*
 * Loads a circle tag's header with getBaseInfo and its topics with getDatas. Topics use "0" for
 * the first page and last, the id of the final shown topic, for more. TopicDetailModel reports
 * through TopicDetailPresenter to the setBase, setDatas, setError and comment callbacks here. Each
 * topic row has a comment button that sends the text of the single shared comment box to that
 * row's topic.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.topicdetail;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.NewBaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleTagBean;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A circle tag (extra tagId): its name and intro, its topics newest first.
 */
public class TopicDetailActivity extends NewBaseActivity implements TopicDetailContract.TopicDetailView {

    @BindView(R.id.tag_name)
    TextView tagName;
    @BindView(R.id.tag_intro)
    TextView tagIntro;
    @BindView(R.id.load_mask)
    LoadingLayout loadMask;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.comment_edit)
    EditText commentEdit;

    private TopicDetailModel model;
    private CommonAdapter<CircleHomeBean> adapter;
    private List<CircleHomeBean> topics = new ArrayList<>();
    private String tagId;
    /**
     * The paging cursor: "0" until a page arrives, then the id of the last topic held.
     */
    private String last = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected void initView() {
        tagId = getIntent().getStringExtra("tagId");
        model = new TopicDetailModel(new TopicDetailPresenter(this));
        refresh.setRefreshHeader(new MaterialHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        refresh.setEnableLoadMore(true);
        recycleView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new CommonAdapter<CircleHomeBean>(this, R.layout.item_circle_tag_topic, topics) {
            @Override
            protected void convert(ViewHolder holder, final CircleHomeBean topic, int position) {
                holder.setText(R.id.topic_text, topic.getNickname() + "：" + topic.getContent() + "  " + topic.getTime());
                holder.getView(R.id.comment_btn).setOnClickListener(v -> {
                    String content = commentEdit.getText().toString().trim();
                    if (content.isEmpty()) {
                        showToast("评论内容不能为空！");
                    } else {
                        // The row's topic id is the target, and the third argument is always empty
                        // here.
                        model.sendComment(topic.getId() + "", content, "");
                    }
                });
            }
        };
        recycleView.setAdapter(adapter);
        model.getBaseInfo(tagId);
        model.getDatas(tagId, "0");
    }

    @Override
    protected void initListener() {
        // A reload or pull-down asks only for topics; the tag header is fetched once, in initView.
        loadMask.setOnReloadListener(mask -> model.getDatas(tagId, "0"));
        refresh.setOnRefreshListener(layout -> model.getDatas(tagId, "0"));
        refresh.setOnLoadMoreListener(layout -> model.getDatas(tagId, last));
    }

    @Override
    public void setDatas(List<CircleHomeBean> list, boolean isMore) {
        // More results keep the rows and append; a first page clears them first, so an empty first
        // page leads to the empty page.
        if (isMore) {
            refresh.finishLoadMore();
        } else {
            refresh.finishRefresh();
            topics.clear();
        }
        // A null list counts as no rows instead of failing.
        if (list != null) {
            topics.addAll(list);
        }
        if (topics.isEmpty()) {
            loadMask.setStatus(1);
            loadMask.setEmptyText("该话题下暂无内容");
        } else {
            loadMask.setStatus(0);
            // For example, topics ending with id 90 make the next pull-up request "90"; an empty
            // appended page recomputes the same value.
            last = topics.get(topics.size() - 1).getId() + "";
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setError(int type, String msg) {
        // Types 0 and 4 end a refresh and replace the page with the error view. Every other type
        // ends a load-more and only toasts, and type 3 gets its own no-more text.
        if (type == 0 || type == 4) {
            refresh.finishRefresh();
            loadMask.setStatus(2);
            loadMask.setErrorText(msg);
            loadMask.setReloadButtonText("点击重试~");
        } else {
            refresh.finishLoadMore();
            showToast(type == 3 ? "暂无更多话题！" : msg);
        }
    }

    @Override
    public void setBase(CircleTagBean tag) {
        tagName.setText("#" + tag.getName() + "#");
        tagIntro.setText(tag.getIntro());
    }

    @Override
    public void setBaseError(String msg) {
        showToast(msg);
    }

    @Override
    public void commentSuccess(int postId, String msg, int type) {
        showToast(msg);
        // The shared box is cleared only on success, so a failed comment keeps its text for
        // another try.
        commentEdit.setText("");
    }

    @Override
    public void commentError(String msg) {
        showToast(msg);
    }
}
