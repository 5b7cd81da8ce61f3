/*
 * Lists a catalog's news under a pinned-item count and a list of adverts, with pull to refresh and
 * pull up for more. initView reads the catalog id, creates a NewsListModelImpl around this
 * activity, attaches the adapters and calls load. The model answers through the NewsListView
 * callbacks, and each one touches only its own part of the screen, so a failed advert or count
 * request leaves the news shown. The news callbacks also end whichever refresh or load-more
 * animation is running.
 */
package com.ixnevex.cloud.webtv.yunshang.news.newslist;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.NewBaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.HomeAdvBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NotGatherBean;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A catalog's news: its pinned count, its adverts and its news, paged on pull up.
 */
public class NewsListActivity extends NewBaseActivity implements NewsListView {

    @BindView(R.id.top_count)
    TextView topCount;
    @BindView(R.id.adv_list)
    RecyclerView advList;
    @BindView(R.id.load_mask)
    LoadingLayout loadMask;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.news_list)
    RecyclerView newsList;

    /**
     * Backs the news adapter. Its last item's id is the tag sent when loading more, so its order
     * must match what is shown.
     */
    private final List<NotGatherBean> news = new ArrayList<>();
    private final List<HomeAdvBean> adverts = new ArrayList<>();
    private CommonAdapter<NotGatherBean> newsAdapter;
    private CommonAdapter<HomeAdvBean> advAdapter;
    private NewsListModelImpl model;
    private String catalogId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    protected void initView() {
        catalogId = getIntent().getStringExtra("catalogId");
        model = new NewsListModelImpl(this);
        refresh.setRefreshHeader(new MaterialHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        refresh.setEnableLoadMore(true);
        newsList.setLayoutManager(new GridLayoutManager(this, 1));
        newsAdapter = new CommonAdapter<NotGatherBean>(this, R.layout.item_news_line, news) {
            @Override
            protected void convert(ViewHolder holder, NotGatherBean bean, int position) {
                holder.setText(R.id.line, bean.getTitle());
            }
        };
        newsList.setAdapter(newsAdapter);
        advList.setLayoutManager(new GridLayoutManager(this, 1));
        advAdapter = new CommonAdapter<HomeAdvBean>(this, R.layout.item_news_line, adverts) {
            @Override
            protected void convert(ViewHolder holder, HomeAdvBean bean, int position) {
                holder.setText(R.id.line, "广告：" + bean.getTitle());
            }
        };
        advList.setAdapter(advAdapter);
        load();
    }

    @Override
    protected void initListener() {
        loadMask.setOnReloadListener(mask -> load());
        // Pull to refresh runs the same full load as the first open, restarting the news at tag
        // "0".
        refresh.setOnRefreshListener(layout -> load());
        // more news: the page after the last one shown
        refresh.setOnLoadMoreListener(layout -> model.loadNewsList(catalogId, news.isEmpty() ? "0" : news.get(news.size() - 1).getId()));
    }

    /**
     * Fires all three requests without waiting on any of them, so they may finish in any order.
     * News and count both start from tag "0", while loadAdverts is given the catalog id.
     */
    private void load() {
        model.loadNewsList(catalogId, "0");
        model.loadTopCount(catalogId, "0");
        model.loadAdverts(catalogId);
    }

    /**
     * When isMore is set the new items are appended; otherwise the list is replaced. With 20
     * shown, a load-more page of 10 gives 30, while a refresh returning 20 gives 20.
     */
    @Override
    public void onNewsListLoaded(List<NotGatherBean> list, boolean isMore) {
        loadMask.setStatus(0);
        if (isMore) {
            refresh.finishLoadMore();
        } else {
            refresh.finishRefresh();
            news.clear();
        }
        news.addAll(list);
        newsAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the error type to choose which animation to end. For type 4 the server message is
     * replaced by a fixed no-more toast; the other load-more types show the message itself as a
     * toast.
     */
    @Override
    public void onNewsListError(int type, String error) {
        // 1, 4 (no more) and 5 come from loading more: the list stays
        if (type == 1 || type == 4 || type == 5) {
            refresh.finishLoadMore();
            showToast(type == 4 ? "暂无更多内容！" : error);
        } else {
            // Any other type is handled as a failed first load: the refresh ends and the mask is
            // set to status 2 with the message and retry text, and its reload listener reruns
            // load.
            refresh.finishRefresh();
            loadMask.setStatus(2);
            loadMask.setReloadButtonText("点击重试~");
            loadMask.setErrorText(error);
        }
    }

    @Override
    public void onTopCountLoaded(int count) {
        // Made visible again because onTopCountError may have hidden it during an earlier load.
        topCount.setVisibility(View.VISIBLE);
        topCount.setText("置顶 " + count + " 条");
    }

    @Override
    public void onTopCountError() {
        topCount.setVisibility(View.GONE);
    }

    @Override
    public void onAdvertsLoaded(List<HomeAdvBean> list) {
        adverts.clear();
        adverts.addAll(list);
        advAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAdvertsError(String error) {
        // Clears the last adverts rather than keeping them, so a failed refresh shows none instead
        // of stale ones.
        adverts.clear();
        advAdapter.notifyDataSetChanged();
    }
}
