/*
 * Loads a news item and its comments three at a time, and lets the user post a comment.
 * initListener starts everything: it records a click, requests the detail and the first comment
 * page, and records a read when someone is signed in, which ends in showCoin or showCoinError.
 * Results arrive through the CatchNewsView callbacks below, and the page counter ties the comment
 * ones together: showComments advances it and loadFirstPage resets it. A successful post reloads
 * from the first page.
 */
package com.ixnevex.cloud.webtv.yunshang.news.catchnews;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.NewBaseActivity;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.CatchCommentBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CatchSmallBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CoinBean;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐新闻详情：详情与分页评论，发表评论，打开时记点击与阅读并显示金币。
 */
public class CatchNewsActivity extends NewBaseActivity implements CatchNewsView {

    /**
     * Page size sent with every comment request, as a string.
     */
    private static final String NUMBER = "3";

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
    @BindView(R.id.comment_edit)
    EditText commentEdit;
    @BindView(R.id.comment_tip)
    TextView commentTip;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.comment_list)
    RecyclerView commentList;

    private CatchNewsPresenter presenter;
    private String newsId;
    /**
     * Next comment page to request: 1 after a reset, 2 once the first page arrives, 3 after the
     * next, and so on.
     */
    private int page = 1;
    private final List<CatchCommentBean> comments = new ArrayList<>();
    private CommonAdapter<CatchCommentBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_catch_news;
    }

    @Override
    protected void initView() {
        newsId = getIntent().getStringExtra("newsId");
        presenter = new CatchNewsPresenter(this);
        // The mask's retry reloads only the detail; comments reload through pull-to-refresh.
        loadMask.setOnReloadListener(v -> presenter.loadDetail(newsId));
        refresh.setRefreshHeader(new MaterialHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        refresh.setEnableLoadMore(true);
        commentList.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new CommonAdapter<CatchCommentBean>(this, R.layout.item_news_line, comments) {
            @Override
            protected void convert(ViewHolder holder, CatchCommentBean bean, int position) {
                holder.setText(R.id.line, bean.getNickName() + "：" + bean.getContent());
            }
        };
        commentList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        refresh.setOnRefreshListener(layout -> loadFirstPage());
        refresh.setOnLoadMoreListener(layout -> presenter.loadComments(page + "", NUMBER, newsId));
        presenter.recordClick(newsId);
        presenter.loadDetail(newsId);
        loadFirstPage();
        // A read is recorded only for a signed-in user; userName stays empty until sign-in sets
        // it.
        if (StringUtils.isNotEmpty(MyConfig.userName)) {
            presenter.recordRead(MyConfig.userName);
        }
    }

    private void loadFirstPage() {
        page = 1;
        presenter.loadComments("1", NUMBER, newsId);
    }

    @OnClick(R.id.comment_send)
    public void onSendClicked() {
        String content = commentEdit.getText().toString().trim();
        // trim makes a whitespace-only comment count as empty, so it is rejected here and never
        // sent.
        if (content.isEmpty()) {
            showToast("评论内容不能为空！");
        } else {
            presenter.addComment(newsId, content, MyConfig.userName, MyConfig.userName, MyConfig.headicon);
        }
    }

    @Override
    public void showDetail(CatchSmallBean news) {
        loadMask.setStatus(0);
        newsTitle.setText(news.getTitle());
        newsInfo.setText("来源：" + news.getSource());
        newsContent.setText(news.getContent());
    }

    @Override
    public void showError(int type, String msg) {
        // Covers only the detail request; type is not used and the comment area stays as it was.
        loadMask.setStatus(2);
        loadMask.setReloadButtonText("点击重试~");
        loadMask.setErrorText(msg);
    }

    @Override
    public void showComments(List<CatchCommentBean> list, boolean isMore) {
        // isMore false marks a first page, which replaces the list and clears any tip; true
        // appends. Either way page moves on, e.g. from 2 to 3.
        if (isMore) {
            refresh.finishLoadMore();
        } else {
            refresh.finishRefresh();
            comments.clear();
            commentTip.setText("");
        }
        page++;
        comments.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyFirstPage(String msg) {
        refresh.finishRefresh();
        comments.clear();
        adapter.notifyDataSetChanged();
        commentTip.setText(msg);
    }

    @Override
    public void showNoMore(String msg) {
        // msg is ignored in favour of a fixed toast, and page is not advanced, so the next pull
        // asks for the same page again.
        refresh.finishLoadMore();
        showToast("暂无更多评论！");
    }

    @Override
    public void showFirstPageError(String msg) {
        // Earlier comments stay on screen; only the tip shows the failure.
        refresh.finishRefresh();
        commentTip.setText(msg);
    }

    @Override
    public void showLoadMoreError(String msg) {
        // page is unchanged, so the next load-more retries the same page.
        refresh.finishLoadMore();
        showToast(msg);
    }

    @Override
    public void showAddSuccess(String msg) {
        commentEdit.setText("");
        showToast(msg);
        // Reloads from page 1, so the list is rebuilt from the server's current comments.
        loadFirstPage();
    }

    @Override
    public void showAddError(String msg) {
        showToast(msg);
    }

    @Override
    public void showCoin(CoinBean coin) {
        // With coin 5 and total 120 the text reads "阅读奖励 +5 金币，共 120 金币".
        coinText.setText("阅读奖励 +" + coin.getCoin() + " 金币，共 " + coin.getTotal() + " 金币");
    }

    @Override
    public void showCoinError(String msg) {
        coinText.setText(msg);
    }
}
