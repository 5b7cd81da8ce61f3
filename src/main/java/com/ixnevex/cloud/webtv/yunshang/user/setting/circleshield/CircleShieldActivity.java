/*
 * Reads the block list with getShieldList and shows one row per user, with an icon that switches
 * between unblocking and blocking again. The state lives in users, the list as read, and
 * unblocked, the usernames switched off since that read; each row's image and click action are
 * chosen from unblocked. Block and unblock requests carry the clicked ImageView, whose tag holds
 * the username, so the success callbacks can update the set and that icon without searching the
 * list. A successful reload clears unblocked, because the new list replaces the one it described.
 */
package com.ixnevex.cloud.webtv.yunshang.user.setting.circleshield;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.NewBaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.CircleShieldBean;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The users the signed-in user has blocked; each row's icon unblocks or blocks again.
 */
public class CircleShieldActivity extends NewBaseActivity implements CircleShieldContract.CircleShieldView {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.load_mask)
    LoadingLayout loadMask;

    private CommonAdapter<CircleShieldBean> adapter;
    private final List<CircleShieldBean> users = new ArrayList<>();
    /** The listed users unblocked since the list was read. */
    private final Set<String> unblocked = new HashSet<>();
    private CircleShieldModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_circle_shield;
    }

    @Override
    protected void initView() {
        model = new CircleShieldModel(new CircleShieldPresenter(this));
        refresh.setRefreshHeader(new MaterialHeader(this));
        recycleView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new CommonAdapter<CircleShieldBean>(this, R.layout.item_circle_shield, users) {
            @Override
            protected void convert(ViewHolder holder, CircleShieldBean bean, int position) {
                String username = bean.getUsername();
                // A nickname "A" with the username "b" shows as "A（b）".
                holder.setText(R.id.name, bean.getNickname() + "（" + username + "）");
                holder.setImageResource(R.id.shield_icon, unblocked.contains(username)
                        ? R.drawable.circle_shield_off : R.drawable.circle_shield_on);
                ImageView icon = (ImageView) holder.getView(R.id.shield_icon);
                // The tag and listener are set again on every bind, so a recycled row carries its
                // current username; blockSuccess and unBlockSuccess read it back.
                icon.setTag(username);
                icon.setOnClickListener(v -> {
                    // The set is checked at click time, not at bind time, so a row whose state
                    // changed since it was bound still sends the right request.
                    if (unblocked.contains(username)) {
                        model.doBlock(username, icon);
                    } else {
                        model.undoBlock(username, icon);
                    }
                });
            }
        };
        recycleView.setAdapter(adapter);
        model.getShieldList();
    }

    @Override
    protected void initListener() {
        loadMask.setOnReloadListener(mask -> model.getShieldList());
        refresh.setOnRefreshListener(layout -> model.getShieldList());
    }

    @Override
    public void getListSuccess(List<CircleShieldBean> list) {
        refresh.finishRefresh();
        loadMask.setStatus(0);
        users.clear();
        // Cleared along with the list, since the switched-off names referred to the list that came
        // before.
        unblocked.clear();
        users.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getListError(int type, String msg) {
        refresh.finishRefresh();
        // The type is not used: an error whose message contains "暂无" shows the empty view, and any
        // other shows the error view with a retry.
        if (msg.contains("暂无")) {
            loadMask.setEmptyText(msg);
            loadMask.setStatus(1);
        } else {
            loadMask.setErrorText(msg);
            loadMask.setReloadButtonText("点击重试~");
            loadMask.setStatus(2);
        }
    }

    @Override
    public void blockSuccess(String msg, ImageView imageView) {
        // Only this icon changes and the adapter is not notified; the next bind reads the same
        // set, so the row stays in step.
        unblocked.remove((String) imageView.getTag());
        imageView.setImageResource(R.drawable.circle_shield_on);
        showToast(msg);
    }

    @Override
    public void blockError(String msg) {
        showToast(msg);
    }

    @Override
    public void unBlockSuccess(String msg, ImageView imageView) {
        unblocked.add((String) imageView.getTag());
        imageView.setImageResource(R.drawable.circle_shield_off);
        showToast(msg);
    }

    @Override
    public void unBlockError(String msg) {
        showToast(msg);
    }
}
