/*
 * Shows a contest player's name, vote count and article titles, and casts a vote for that player.
 * load shows the loading view and asks the presenter for the player's articles. They come back
 * through showArticles, showArticlesEmpty or showArticlesError. A vote goes through votePlayer and
 * then showVoting, followed by one of three vote outcomes. playerId and playerName are read from
 * the intent once, in initView, and every reload and vote reuses them.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.votecampaign.voteplayerdetail;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.NewBaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.VoteInfoBean;
import com.ixnevex.cloud.webtv.yunshang.entity.VotePlayerDetailBean;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VotePlayerDetailActivity extends NewBaseActivity
        implements VotePlayerDetailContract.VotePlayerDetailView {

    @BindView(R.id.player_name)
    TextView playerNameTxt;
    @BindView(R.id.vote_num)
    TextView voteNum;
    @BindView(R.id.vote_btn)
    Button voteBtn;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.load_mask)
    LoadingLayout loadMask;

    private CommonAdapter<VotePlayerDetailBean> adapter;
    private List<VotePlayerDetailBean> articles = new ArrayList<>();
    private VotePlayerDetailContract.VotePlayerDetailPresenter presenter;
    private String playerId;
    private String playerName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_player_detail;
    }

    @Override
    protected void initView() {
        playerId = getIntent().getStringExtra("playerId");
        playerName = getIntent().getStringExtra("playerName");
        playerNameTxt.setText(playerName);
        // A grid of one column, so the titles form a single vertical list.
        recycleView.setLayoutManager(new GridLayoutManager(this, 1));
        // The adapter holds the articles list itself, so showArticles must change that same list
        // in place and then notify.
        adapter = new CommonAdapter<VotePlayerDetailBean>(this, R.layout.item_vote_article, articles) {
            @Override
            protected void convert(ViewHolder holder, VotePlayerDetailBean bean, int position) {
                holder.setText(R.id.article_title, bean.getTitle());
            }
        };
        recycleView.setAdapter(adapter);
        presenter = new VotePlayerDetailPresenterImpl(this);
        load();
    }

    @Override
    protected void initListener() {
        loadMask.setOnReloadListener(mask -> load());
    }

    private void load() {
        presenter.showProgress();
        presenter.loadPlayerArticles(playerId);
    }

    @OnClick(R.id.vote_btn)
    public void onViewClicked() {
        // activityId is read from the intent at click time rather than kept in a field.
        presenter.votePlayer(getIntent().getStringExtra("activityId"), playerName, playerId);
    }

    @Override
    public void showLoading() {
        loadMask.setEmptyText("加载中...");
        loadMask.setStatus(1);
    }

    @Override
    public void showArticles(List<VotePlayerDetailBean> list) {
        // An empty answer goes to the empty page before voteNum or the rows are touched.
        if (list.isEmpty()) {
            showArticlesEmpty();
            return;
        }
        loadMask.setStatus(0);
        // Only the first article's voteNum is shown; the other rows' values are not read.
        voteNum.setText("票数：" + list.get(0).getVoteNum());
        articles.clear();
        articles.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showArticlesEmpty() {
        loadMask.setEmptyText("该选手暂无作品！");
        loadMask.setStatus(1);
    }

    @Override
    public void showArticlesError() {
        loadMask.setErrorText("网络异常，作品加载失败！");
        loadMask.setReloadButtonText("点击重试~");
        loadMask.setStatus(2);
    }

    @Override
    public void showVoting() {
        // The button stays disabled until showVoteResult, showVoteFailed or showVoteError
        // re-enables it.
        voteBtn.setEnabled(false);
    }

    @Override
    public void showVoteResult(VoteInfoBean info) {
        voteBtn.setEnabled(true);
        // The count after a vote comes from the vote response, not from reloading the articles.
        voteNum.setText("票数：" + info.getVoteNum());
        showToast("投票成功！");
    }

    @Override
    public void showVoteFailed() {
        voteBtn.setEnabled(true);
        showToast("投票失败！");
    }

    @Override
    public void showVoteError() {
        voteBtn.setEnabled(true);
        showToast("网络异常，投票失败！");
    }
}
