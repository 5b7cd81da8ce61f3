/*
 * Lists scoops from getMine and pages them by sending the last shown scoop's id, with "0" as the
 * first page's cursor. Results come back from ScoopMineModel through ScoopMinePresenter to setData
 * and setError. Unlike ScoopActivity, an odd error type here means a next page and an even one
 * means a first page.
 */
package com.ixnevex.cloud.webtv.yunshang.user.scoop.mine;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.NewBaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.ScoopListBean;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ScoopMineActivity extends NewBaseActivity implements ScoopMineContract.ScoopMineView {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.load_mask)
    LoadingLayout loadMask;

    private CommonAdapter<ScoopListBean> adapter;
    private List<ScoopListBean> scoops = new ArrayList<>();
    private ScoopMineModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scoop_mine;
    }

    @Override
    protected void initView() {
        refresh.setRefreshHeader(new MaterialHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        refresh.setEnableLoadMore(true);
        recycleView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new CommonAdapter<ScoopListBean>(this, R.layout.item_scoop, scoops) {
            @Override
            protected void convert(ViewHolder holder, ScoopListBean bean, int position) {
                holder.setText(R.id.scoop_title, bean.getTitle() + " " + bean.getTime());
            }
        };
        recycleView.setAdapter(adapter);
        model = new ScoopMineModel(new ScoopMinePresenter(this));
        // Asks for the first page as the screen opens.
        model.getMine("0");
    }

    @Override
    protected void initListener() {
        // A retry and a pull both ask for the first page again, which replaces the list.
        loadMask.setOnReloadListener(mask -> model.getMine("0"));
        refresh.setOnRefreshListener(layout -> model.getMine("0"));
        refresh.setOnLoadMoreListener(layout -> {
            if (scoops.isEmpty()) {
                refresh.finishLoadMore();
            } else {
                // The last shown scoop's id is the cursor for the next page.
                model.getMine(scoops.get(scoops.size() - 1).getId());
            }
        });
    }

    @Override
    public void setData(List<ScoopListBean> list, boolean isMore) {
        loadMask.setStatus(0);
        if (isMore) {
            refresh.finishLoadMore();
        } else {
            refresh.finishRefresh();
            // Only a first page clears the list; a next page is appended.
            scoops.clear();
        }
        scoops.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /** Odd types: a next page's outcome. */
    @Override
    public void setError(int type, String message) {
        // Type 3 toasts "no more", 1 toasts the message, 2 shows the message as the empty view,
        // and 0 shows it as an error with a retry. A negative odd type gives a negative remainder
        // in Java, so it falls to the error branch.
        if (type % 2 == 1) {
            refresh.finishLoadMore();
            showToast(type == 3 ? "暂无更多报料！" : message);
        } else if (type == 2) {
            refresh.finishRefresh();
            loadMask.setEmptyText(message);
            loadMask.setStatus(1);
        } else {
            refresh.finishRefresh();
            loadMask.setErrorText(message);
            loadMask.setReloadButtonText("点击重试~");
            loadMask.setStatus(2);
        }
    }
}
