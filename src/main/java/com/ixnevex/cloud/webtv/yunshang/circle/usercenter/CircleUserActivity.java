/*
 * Shows another user's header and a pageable list of their topics, and lets the viewer follow,
 * block or ask to message them. Requests go to a CircleUserModel built around a
 * CircleUserPresenter that wraps this activity, so results return to the callbacks here. A first
 * page replaces the list; load-more passes the last topic's id and appends. The isFollow and
 * isBlock flags, set by the first page and flipped only by success callbacks, pick both the button
 * labels and the request each button sends.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.usercenter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.NewBaseActivity;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleHomeBean;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleUCenterBean;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Another user's circle page (extra dstUsername): who they are and their topics.
 */
public class CircleUserActivity extends NewBaseActivity implements CircleUserContract.CircleUserView {

    @BindView(R.id.load_mask)
    LoadingLayout loadMask;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.follow_btn)
    TextView followBtn;
    @BindView(R.id.block_btn)
    TextView blockBtn;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    private CommonAdapter<CircleHomeBean> adapter;
    /**
     * Backs the adapter directly, so each change is followed by notifyDataSetChanged; it also
     * supplies the load-more cursor.
     */
    private final List<CircleHomeBean> topics = new ArrayList<>();
    private CircleUserModel model;
    private String dstUsername;
    /**
     * Mirrors of the server's follow and block state; showState turns them into button labels.
     */
    private boolean isFollow;
    private boolean isBlock;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_user;
    }

    @Override
    protected void initView() {
        dstUsername = getIntent().getStringExtra("dstUsername");
        // The presenter only forwards to this activity, so the model's results arrive in the
        // callbacks below.
        model = new CircleUserModel(new CircleUserPresenter(this));
        refresh.setRefreshHeader(new MaterialHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        refresh.setEnableLoadMore(true);
        recycleView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new CommonAdapter<CircleHomeBean>(this, R.layout.item_circle_user_line, topics) {
            @Override
            protected void convert(ViewHolder holder, CircleHomeBean bean, int position) {
                holder.setText(R.id.content, bean.getContent());
                holder.setText(R.id.time, bean.getTime());
            }
        };
        recycleView.setAdapter(adapter);
        load();
    }

    @Override
    protected void initListener() {
        loadMask.setOnReloadListener(mask -> load());
        refresh.setOnRefreshListener(layout -> load());
        // The cursor is the last shown topic's id: with ids 12, 9, 5 on screen it sends "5"; an
        // empty list sends "0", the same value load uses for a first page.
        refresh.setOnLoadMoreListener(layout -> model.getMoreInfo(MyConfig.userName, dstUsername,
                topics.isEmpty() ? "0" : topics.get(topics.size() - 1).getId() + ""));
    }

    /**
     * Shared by the mask's retry and pull-to-refresh; the viewer is MyConfig.userName, which is
     * empty until sign-in sets it.
     */
    private void load() {
        model.getCenterInfo(MyConfig.userName, dstUsername, "0");
    }

    private void showState() {
        followBtn.setText(isFollow ? "取消关注" : "关注");
        blockBtn.setText(isBlock ? "解除屏蔽" : "屏蔽");
    }

    @Override
    public void getSuccess(CircleUCenterBean data) {
        refresh.finishRefresh();
        loadMask.setStatus(0);
        nickname.setText(data.getNickname() + "（" + data.getUsername() + "）");
        isFollow = data.isFollow();
        isBlock = data.isBlock();
        showState();
        topics.clear();
        topics.addAll(data.getTopics());
        adapter.notifyDataSetChanged();
    }

    /** 0 and 1: the page failed to load; 2: more failed; 3: no more. */
    @Override
    public void getError(int type, String msg) {
        // Types 0 and 1 end a refresh and replace the page with the error mask, whose retry calls
        // load; 2 and 3 end a load-more and only toast, keeping the topics already shown.
        if (type < 2) {
            refresh.finishRefresh();
            loadMask.setErrorText(msg);
            loadMask.setReloadButtonText("点击重试~");
            loadMask.setStatus(2);
        } else {
            refresh.finishLoadMore();
            showToast(msg);
        }
    }

    @Override
    public void setMoreInfo(List<CircleHomeBean> list) {
        refresh.finishLoadMore();
        // Appends after the current items, so the next cursor becomes the id of this batch's last
        // topic.
        topics.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void followSuccess(String msg) {
        // State changes only after the server confirms; the error callbacks just toast and leave
        // the flags alone.
        isFollow = true;
        showState();
        showToast(msg);
    }

    @Override
    public void followError(String msg) {
        showToast(msg);
    }

    @Override
    public void unFollowSuccess(String msg) {
        isFollow = false;
        showState();
        showToast(msg);
    }

    @Override
    public void unFollowError(String msg) {
        showToast(msg);
    }

    @Override
    public void blockSuccess(String msg) {
        isBlock = true;
        showState();
        showToast(msg);
    }

    @Override
    public void blockError(String msg) {
        showToast(msg);
    }

    @Override
    public void unBlockSuceess(String msg) {
        isBlock = false;
        showState();
        showToast(msg);
    }

    @Override
    public void unBlockError(String msg) {
        showToast(msg);
    }

    @Override
    public void checkResult(int type, String msg) {
        // Only a toast: type 1 shows a fixed message that messaging is allowed, anything else
        // shows the server's msg.
        showToast(type == 1 ? "可以给对方发私信！" : msg);
    }

    @OnClick({R.id.follow_btn, R.id.block_btn, R.id.message_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.follow_btn:
                // The current flag picks the request: if already following, this tap unfollows.
                if (isFollow) {
                    model.undoFollow(dstUsername);
                } else {
                    model.doFollow(dstUsername);
                }
                break;
            case R.id.block_btn:
                if (isBlock) {
                    model.undoBlock(dstUsername);
                } else {
                    model.doBlock(dstUsername);
                }
                break;
            case R.id.message_btn:
                model.checkShield(dstUsername);
                break;
        }
    }
}
