/*
 * Shows one video news item, chosen by the "newsId" intent extra, with its title, a play-count
 * line, its text and its comments, plus buttons to collect, uncollect and post a comment. Requests
 * go out through VideoNewsModel, and its results come back through VideoNewsPresenter to the view
 * methods here. Each successful collect or uncollect reads the detail again, so the collected
 * marker follows what the model reports. The last detail read is kept in news, which supplies the
 * title and catalog fields that a new comment is posted with.
 */
package com.ixnevex.cloud.webtv.yunshang.news.video;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.NewBaseActivity;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.NormalNewsBean;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频新闻详情：详情与评论，收藏、跟帖，打开时记点击数。
 */
public class VideoNewsActivity extends NewBaseActivity implements VideoNewsContract.VideoNewsView {

    @BindView(R.id.load_mask)
    LoadingLayout loadMask;
    @BindView(R.id.news_title)
    TextView newsTitle;
    @BindView(R.id.news_info)
    TextView newsInfo;
    @BindView(R.id.news_content)
    TextView newsContent;
    @BindView(R.id.comment_edit)
    EditText commentEdit;
    @BindView(R.id.comment_tip)
    TextView commentTip;
    @BindView(R.id.comment_list)
    RecyclerView commentList;

    private VideoNewsModel model;
    private NormalNewsBean news;
    /**
     * Read once in initView; every request from this screen, including a retry, uses this id.
     */
    private String newsId;
    /**
     * Backs the comment adapter, which holds this same list, so setDetail refills it in place
     * instead of replacing it.
     */
    private final List<NormalNewsBean.ArticleComment> comments = new ArrayList<>();
    private CommonAdapter<NormalNewsBean.ArticleComment> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_news;
    }

    @Override
    protected void initView() {
        newsId = getIntent().getStringExtra("newsId");
        model = new VideoNewsModel(new VideoNewsPresenter(this));
        // A retry only reads the detail again; the count request is not repeated.
        loadMask.setOnReloadListener(v -> model.getDetail(newsId));
        commentList.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new CommonAdapter<NormalNewsBean.ArticleComment>(this, R.layout.item_news_line, comments) {
            @Override
            protected void convert(ViewHolder holder, NormalNewsBean.ArticleComment bean, int position) {
                holder.setText(R.id.line, bean.getCommentUser() + "：" + bean.getContent());
            }
        };
        commentList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // This needs the model that initView built, so initView must run first; the detail fills
        // the screen, and count is sent once here.
        model.getDetail(newsId);
        model.count(newsId);
    }

    @OnClick({R.id.collect_btn, R.id.cancel_collect_btn, R.id.comment_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect_btn:
                model.collect(newsId);
                break;
            case R.id.cancel_collect_btn:
                model.cancelCollect(newsId);
                break;
            case R.id.comment_send:
                String content = commentEdit.getText().toString().trim();
                // Until a detail has arrived, news is null and the comment is refused with the
                // same toast as empty text, because the post needs fields from news.
                if (news == null || content.isEmpty()) {
                    showToast("评论内容不能为空！");
                } else {
                    // The poster is whoever MyConfig.userName holds at the moment of the click.
                    model.sendComment(news.getTitle(), news.getCatalogId(), news.getCatalogType(), newsId,
                            MyConfig.userName, content);
                }
                break;
        }
    }

    @Override
    public void setDetail(NormalNewsBean news) {
        this.news = news;
        // Status 0 hides the loading mask and shows the content.
        loadMask.setStatus(0);
        newsTitle.setText(news.getTitle());
        // With a click count of 12 on a collected item this reads "播放 12  已收藏"; an uncollected
        // item ends after the number.
        newsInfo.setText("播放 " + news.getClickCount() + (news.isCollect() ? "  已收藏" : ""));
        newsContent.setText(news.getContent());
        comments.clear();
        // The comment list from the detail must not be null, or addAll throws.
        comments.addAll(news.getArticleComment());
        adapter.notifyDataSetChanged();
        commentTip.setText(comments.isEmpty() ? "暂无任何评论！" : "");
    }

    @Override
    public void setError(int type, String msg) {
        // Status 2 shows the error view; its retry button calls getDetail through the listener set
        // in initView.
        loadMask.setStatus(2);
        loadMask.setReloadButtonText("点击重试~");
        loadMask.setErrorText(msg);
    }

    @Override
    public void collectSuccess(String msg) {
        showToast(msg);
        // Reads the detail again so the play-count line picks up the collected marker.
        model.getDetail(newsId);
    }

    @Override
    public void collectError(String msg) {
        showToast(msg);
    }

    @Override
    public void cancelCollect() {
    }

    @Override
    public void cancelCollectSuccess() {
        showToast("已取消收藏");
        model.getDetail(newsId);
    }

    @Override
    public void cancelCollectError(String msg) {
        showToast(msg);
    }

    @Override
    public void sendSuccess(String msg) {
        // Only the input is cleared; the detail is not read again, so the new comment shows in the
        // list after the next getDetail.
        commentEdit.setText("");
        showToast(msg);
    }

    @Override
    public void sendError(String msg) {
        showToast(msg);
    }
}
