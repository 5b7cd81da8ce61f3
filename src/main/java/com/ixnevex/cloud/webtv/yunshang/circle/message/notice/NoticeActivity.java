/*
 * Pages through notices with a numeric cursor: REFRESH requests start from 0, and MORE requests
 * pass the id of the last notice held. NoticeModel reports through NoticePresenterImpl, which
 * forwards to getMessageSuccess or getMessageError here. The result carries the request type, so
 * the activity knows whether to replace or append.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.message.notice;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.NewBaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleNoticeBean;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's system messages; a pull up loads the ones after the last shown.
 */
public class NoticeActivity extends NewBaseActivity implements NoticeContract.NoticeView {

    /**
     * Request kinds passed to the model and compared in getMessageSuccess.
     */
    private static final int REFRESH = 0;
    private static final int MORE = 1;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.load_mask)
    LoadingLayout loadMask;

    private CommonAdapter<CircleNoticeBean> adapter;
    private final List<CircleNoticeBean> notices = new ArrayList<>();
    private NoticeModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        model = new NoticeModel(new NoticePresenterImpl(this));
        refresh.setRefreshHeader(new MaterialHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        refresh.setEnableLoadMore(true);
        recycleView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new CommonAdapter<CircleNoticeBean>(this, R.layout.item_circle_user_line, notices) {
            @Override
            protected void convert(ViewHolder holder, CircleNoticeBean bean, int position) {
                holder.setText(R.id.content, bean.getContent());
                holder.setText(R.id.time, bean.getTime());
            }
        };
        recycleView.setAdapter(adapter);
        model.getNoticeData(0, REFRESH);
    }

    @Override
    protected void initListener() {
        loadMask.setOnReloadListener(mask -> model.getNoticeData(0, REFRESH));
        refresh.setOnRefreshListener(layout -> model.getNoticeData(0, REFRESH));
        // With no notices held the cursor is 0, the same as a refresh; otherwise notices ending at
        // id 57 ask for those after 57.
        refresh.setOnLoadMoreListener(layout -> model.getNoticeData(notices.isEmpty() ? 0 : notices.get(notices.size() - 1).getId(), MORE));
    }

    @Override
    public void getMessageSuccess(List<CircleNoticeBean> list, int type) {
        // A further page only appends: an empty one leaves the list and the mask as they are and
        // only toasts.
        if (type == MORE) {
            refresh.finishLoadMore();
            if (list.isEmpty()) {
                showToast("没有更多消息了！");
            }
        } else {
            refresh.finishRefresh();
            notices.clear();
            loadMask.setEmptyText("暂无消息");
            // The empty text shows only when a refresh returns nothing; otherwise the list is
            // revealed.
            loadMask.setStatus(list.isEmpty() ? 1 : 0);
        }
        notices.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMessageError() {
        // Both spinners are stopped, because the error does not say which request failed.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // With rows already shown, a failure only toasts and keeps them visible; the error page
        // appears only when there is nothing to show.
        if (notices.isEmpty()) {
            loadMask.setErrorText("消息加载失败！");
            loadMask.setReloadButtonText("点击重试~");
            loadMask.setStatus(2);
        } else {
            showToast("消息加载失败！");
        }
    }
}
