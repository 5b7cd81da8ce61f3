/*
 * Lists scoops under a row of plates: the current plate is picked by stepping through them, and
 * the list pages by sending the id of the last shown scoop as a cursor. ScoopPresenterImpl takes
 * loadTopics and loadScoops and replies through the ScoopView methods here. A first page replaces
 * the list and ends the pull-to-refresh, while a next page is appended and ends the load-more. An
 * error carries a type whose parity tells the two apart: even for a next page, odd for a first
 * page.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.NewBaseActivity;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;
import com.ixnevex.cloud.webtv.yunshang.entity.ScoopTopicBean;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ScoopActivity extends NewBaseActivity implements ScoopView {

    @BindView(R.id.plate_list)
    RecyclerView plateList;
    @BindView(R.id.current_plate)
    TextView currentPlate;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.load_mask)
    LoadingLayout loadMask;

    private CommonAdapter<ScoopTopicBean> plateAdapter;
    private CommonAdapter<ScoopListBean> adapter;
    /**
     * Filled by onTopicsLoaded; plate is an index into this list whenever it is not -1.
     */
    private List<ScoopTopicBean> plates = new ArrayList<>();
    private List<ScoopListBean> scoops = new ArrayList<>();
    private ScoopContract.ScoopPresenter presenter;
    /** The chosen plate's position; -1: all. */
    private int plate = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scoop;
    }

    @Override
    protected void initView() {
        refresh.setRefreshHeader(new MaterialHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        refresh.setEnableLoadMore(true);
        plateList.setLayoutManager(new GridLayoutManager(this, 4));
        plateAdapter = new CommonAdapter<ScoopTopicBean>(this, R.layout.item_scoop_plate, plates) {
            @Override
            protected void convert(ViewHolder holder, ScoopTopicBean bean, int position) {
                holder.setText(R.id.plate_name, bean.getName());
            }
        };
        plateList.setAdapter(plateAdapter);
        recycleView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new CommonAdapter<ScoopListBean>(this, R.layout.item_scoop, scoops) {
            @Override
            protected void convert(ViewHolder holder, ScoopListBean bean, int position) {
                holder.setText(R.id.scoop_title, bean.getTitle() + " " + bean.getNickname() + " " + bean.getTime());
            }
        };
        recycleView.setAdapter(adapter);
        // Both loads start here; plates are still empty at this point, so the first page asked for
        // covers all plates.
        presenter = new ScoopPresenterImpl(this);
        presenter.loadTopics(false);
        loadFirst();
    }

    @Override
    protected void initListener() {
        loadMask.setOnReloadListener(mask -> loadFirst());
        refresh.setOnRefreshListener(layout -> {
            // A pull reloads the plates as well as the first page of the current plate.
            presenter.loadTopics(true);
            loadFirst();
        });
        refresh.setOnLoadMoreListener(layout -> {
            // An empty list has no last id to page from, so the load-more ends at once.
            if (scoops.isEmpty()) {
                refresh.finishLoadMore();
            } else {
                // The last shown scoop's id is the cursor for the next page.
                presenter.loadScoops(MyConfig.userName, plateId(), scoops.get(scoops.size() - 1).getId());
            }
        });
    }

    @OnClick(R.id.next_plate)
    public void onViewClicked() {
        // With 3 plates the index steps -1, 0, 1, 2, then back to -1 (all); with no plates it
        // stays at -1.
        plate = plate + 1 < plates.size() ? plate + 1 : -1;
        loadFirst();
    }

    private String plateId() {
        // An empty plate id is sent for all plates.
        return plate < 0 ? "" : plates.get(plate).getId();
    }

    private void loadFirst() {
        currentPlate.setText("当前版块：" + (plate < 0 ? "全部" : plates.get(plate).getName()));
        // An empty cursor asks for the first page, which onScoopsLoaded then uses to replace the
        // list.
        presenter.loadScoops(MyConfig.userName, plateId(), "");
    }

    @Override
    public void onTopicsLoaded(List<ScoopTopicBean> topics) {
        plates.clear();
        plates.addAll(topics);
        plateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTopicsError(int type, String message) {
        // Types 2 and 3 are shown as "no plates" and any other type as a load failure.
        showToast(type == 2 || type == 3 ? "暂无报料版块！" : "版块加载失败！");
    }

    @Override
    public void onScoopsLoaded(List<ScoopListBean> list, boolean isMore) {
        // Any page that arrives also hides the loading mask.
        loadMask.setStatus(0);
        if (isMore) {
            refresh.finishLoadMore();
        } else {
            refresh.finishRefresh();
            scoops.clear();
        }
        scoops.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /** Even types: a next page's outcome. */
    @Override
    public void onScoopsError(int type, String message) {
        // Type 2 means no more scoops, 0 a network failure, and 4 or any other even value a plain
        // failure; for a first page, 3 means empty, 1 a network failure, and other odd values a
        // plain failure.
        if (type % 2 == 0) {
            refresh.finishLoadMore();
            showToast(type == 2 ? "暂无更多报料！" : type == 0 ? "网络异常，加载失败！" : "加载失败！");
            return;
        }
        refresh.finishRefresh();
        // The list is cleared so that only the mask's empty or error view shows.
        scoops.clear();
        adapter.notifyDataSetChanged();
        if (type == 3) {
            loadMask.setEmptyText("该版块暂无报料！");
            loadMask.setStatus(1);
        } else {
            loadMask.setErrorText(type == 1 ? "网络异常，加载失败！" : "加载失败！");
            loadMask.setReloadButtonText("点击重试~");
            loadMask.setStatus(2);
        }
    }
}
