/*
 * Shows one news article with its comments and banner adverts, and lets the user collect, like and
 * comment. initView reads the article id, creates a NormalNewsModelImpl around this activity and
 * attaches both adapters. initListener then fires the loads and relies on that model already
 * existing. Each outcome arrives through a NormalNewsView callback that changes only its own
 * views. Each successful collect, like, or cancel of either reloads the article, so the info line
 * is redrawn from fresh data rather than patched here.
 */
package com.ixnevex.cloud.webtv.yunshang.news.normal;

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
import com.ixnevex.cloud.webtv.yunshang.entity.CoinBean;
import com.ixnevex.cloud.webtv.yunshang.entity.HomeAdvBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NormalNewsBean;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通新闻详情：新闻、评论、轮播图，收藏、点赞、跟帖，打开时记点击数和阅读金币。
 */
public class NormalNewsActivity extends NewBaseActivity implements NormalNewsView {

    @BindView(R.id.load_mask)
    LoadingLayout loadMask;
    @BindView(R.id.news_title)
    TextView newsTitle;
    @BindView(R.id.news_info)
    TextView newsInfo;
    @BindView(R.id.news_content)
    TextView newsContent;
    @BindView(R.id.coin_text)
    TextView coinText;
    @BindView(R.id.banner_list)
    RecyclerView bannerList;
    @BindView(R.id.comment_edit)
    EditText commentEdit;
    @BindView(R.id.comment_tip)
    TextView commentTip;
    @BindView(R.id.comment_list)
    RecyclerView commentList;

    private NormalNewsModelImpl model;
    /**
     * Null until onNewsLoaded runs. Comment sending reads its title and catalog fields, so sending
     * stays blocked until then.
     */
    private NormalNewsBean news;
    private String newsId;
    private final List<HomeAdvBean> banners = new ArrayList<>();
    private final List<NormalNewsBean.ArticleComment> comments = new ArrayList<>();
    private CommonAdapter<HomeAdvBean> bannerAdapter;
    private CommonAdapter<NormalNewsBean.ArticleComment> commentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_news;
    }

    @Override
    protected void initView() {
        newsId = getIntent().getStringExtra("newsId");
        model = new NormalNewsModelImpl(this);
        // Retry reloads only the article; comments and banners are not requested again.
        loadMask.setOnReloadListener(v -> model.loadNews(newsId));
        bannerList.setLayoutManager(new GridLayoutManager(this, 1));
        bannerAdapter = new CommonAdapter<HomeAdvBean>(this, R.layout.item_news_line, banners) {
            @Override
            protected void convert(ViewHolder holder, HomeAdvBean bean, int position) {
                holder.setText(R.id.line, "广告：" + bean.getTitle());
            }
        };
        bannerList.setAdapter(bannerAdapter);
        commentList.setLayoutManager(new GridLayoutManager(this, 1));
        commentAdapter = new CommonAdapter<NormalNewsBean.ArticleComment>(this, R.layout.item_news_line, comments) {
            @Override
            protected void convert(ViewHolder holder, NormalNewsBean.ArticleComment bean, int position) {
                holder.setText(R.id.line, bean.getCommentUser() + "：" + bean.getContent());
            }
        };
        commentList.setAdapter(commentAdapter);
    }

    @Override
    protected void initListener() {
        model.loadNews(newsId);
        model.loadComments(newsId);
        // The catalog id is read straight from the intent for the banners and is not kept in a
        // field.
        model.loadBanners(getIntent().getStringExtra("catalogId"));
        model.countClick(newsId);
        // The read report is sent only when the user name is non-empty; the other requests go out
        // either way.
        if (StringUtils.isNotEmpty(MyConfig.userName)) {
            model.reportRead(MyConfig.userName);
        }
    }

    /**
     * Each button maps to one model request. None of them changes the screen directly; the
     * matching callbacks do that.
     */
    @OnClick({R.id.collect_btn, R.id.cancel_collect_btn, R.id.like_btn, R.id.cancel_like_btn, R.id.comment_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.collect_btn:
                model.collectArticle(newsId);
                break;
            case R.id.cancel_collect_btn:
                model.cancelCollectArticle(newsId);
                break;
            case R.id.like_btn:
                // The like button asks the model through loadGoodViewCount, which is answered by
                // onGoodViewSuccess or onGoodViewError.
                model.loadGoodViewCount(newsId);
                break;
            case R.id.cancel_like_btn:
                model.cancelGoodViewCount(newsId);
                break;
            case R.id.comment_send:
                // The text is trimmed, so input made only of spaces counts as empty.
                String content = commentEdit.getText().toString().trim();
                // An article that has not loaded yet and an empty comment give the same toast.
                // Publishing needs the article's title, catalog id and catalog type.
                if (news == null || content.isEmpty()) {
                    showToast("评论内容不能为空！");
                } else {
                    model.publishComment(news.getTitle(), news.getCatalogId(), news.getCatalogType(), newsId,
                            MyConfig.userName, content);
                }
                break;
        }
    }

    @Override
    public void onNewsLoaded(NormalNewsBean news) {
        // Kept so that comment_send can read it later.
        this.news = news;
        loadMask.setStatus(0);
        newsTitle.setText(news.getTitle());
        // With clickCount 120, goodCount 8 and the article collected, the line reads 阅读 120  点赞 8
        // 已收藏. The last part is left off when the article is not collected.
        newsInfo.setText("阅读 " + news.getClickCount() + "  点赞 " + news.getGoodCount()
                + (news.isCollect() ? "  已收藏" : ""));
        newsContent.setText(news.getContent());
    }

    @Override
    public void onNewsError(int type, String msg) {
        loadMask.setStatus(2);
        loadMask.setReloadButtonText("点击重试~");
        loadMask.setErrorText(msg);
    }

    @Override
    public void onCommentsLoaded(List<NormalNewsBean.ArticleComment> list) {
        comments.clear();
        comments.addAll(list);
        commentAdapter.notifyDataSetChanged();
        // The tip is cleared when comments exist, so an earlier empty or error message does not
        // linger.
        commentTip.setText(list.isEmpty() ? "暂无任何评论！" : "");
    }

    @Override
    public void onCommentsError(int type, String msg) {
        // Only the tip shows the error; comments already listed stay.
        commentTip.setText(msg);
    }

    @Override
    public void onBannersLoaded(List<HomeAdvBean> list) {
        banners.clear();
        banners.addAll(list);
        bannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBannersError() {
        // The banner list is hidden, not emptied.
        bannerList.setVisibility(View.GONE);
    }

    @Override
    public void onCollectSuccess(String msg) {
        showToast(msg);
        // Reloads the article so its info line shows the new collected state.
        model.loadNews(newsId);
    }

    @Override
    public void onCollectError(String msg) {
        showToast(msg);
    }

    /**
     * Left empty: this callback triggers no toast and no reload.
     */
    @Override
    public void onCollectCanceled() {
    }

    @Override
    public void onCancelCollectSuccess() {
        showToast("已取消收藏");
        model.loadNews(newsId);
    }

    @Override
    public void onCancelCollectError(String msg) {
        showToast(msg);
    }

    @Override
    public void onGoodViewSuccess() {
        showToast("点赞成功");
        model.loadNews(newsId);
    }

    @Override
    public void onGoodViewError(String msg) {
        showToast(msg);
    }

    @Override
    public void onCancelGoodViewSuccess() {
        showToast("已取消点赞");
        model.loadNews(newsId);
    }

    @Override
    public void onCancelGoodViewError(String msg) {
        showToast(msg);
    }

    @Override
    public void onCommentSuccess(String msg) {
        // Empties the input on success; the comment list is not reloaded here.
        commentEdit.setText("");
        showToast(msg);
    }

    @Override
    public void onCommentError(String msg) {
        showToast(msg);
    }

    @Override
    public void onCoinLoaded(CoinBean coin) {
        // With coin 5 and total 120, this reads 阅读奖励 +5 金币，共 120 金币.
        coinText.setText("阅读奖励 +" + coin.getCoin() + " 金币，共 " + coin.getTotal() + " 金币");
    }

    @Override
    public void onCoinError(String msg) {
        coinText.setText(msg);
    }
}
