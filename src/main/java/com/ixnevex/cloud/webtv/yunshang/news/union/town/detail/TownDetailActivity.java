/*
 * Shows a town's page in four independent parts: pinned news, a two-column grid of sections,
 * recommended news and a meeting room line. initView reads one sections string from the intent and
 * creates a TownDetailModel around a TownDetailPresenter that wraps this activity. It then fires
 * all four requests at once, and results come back through the presenter to the TownDetailView
 * callbacks here. Only the section grid drives the loading mask. When any other part fails, it is
 * emptied or hidden.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town.detail;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.NewBaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.MeetingRoomBean;
import com.ixnevex.cloud.webtv.yunshang.entity.NotGatherBean;
import com.ixnevex.cloud.webtv.yunshang.entity.UnionBean;
import com.ixnevex.cloud.webtv.yunshang.entity.UnionRecBean;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A town: pinned news, sections, recommended news and its street's meeting room.
 */
public class TownDetailActivity extends NewBaseActivity implements TownDetailContract.TownDetailView {

    @BindView(R.id.top_list)
    RecyclerView topList;
    @BindView(R.id.load_mask)
    LoadingLayout loadMask;
    @BindView(R.id.middle_list)
    RecyclerView middleList;
    @BindView(R.id.bottom_list)
    RecyclerView bottomList;
    @BindView(R.id.meeting_room)
    TextView meetingRoom;

    private final List<NotGatherBean> top = new ArrayList<>();
    private final List<UnionBean> middle = new ArrayList<>();
    private final List<UnionRecBean> bottom = new ArrayList<>();
    private CommonAdapter<NotGatherBean> topAdapter;
    private CommonAdapter<UnionBean> middleAdapter;
    private CommonAdapter<UnionRecBean> bottomAdapter;
    private TownDetailModel model;
    /**
     * The same string goes to all four requests, including getMeetingRoom.
     */
    private String sections;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_town_detail;
    }

    @Override
    protected void initView() {
        sections = getIntent().getStringExtra("sections");
        // Callbacks reach this activity only through the presenter, which forwards each one
        // unchanged.
        model = new TownDetailModel(new TownDetailPresenter(this));
        topList.setLayoutManager(new GridLayoutManager(this, 1));
        topAdapter = new CommonAdapter<NotGatherBean>(this, R.layout.item_news_line, top) {
            @Override
            protected void convert(ViewHolder holder, NotGatherBean bean, int position) {
                holder.setText(R.id.line, "置顶：" + bean.getTitle());
            }
        };
        topList.setAdapter(topAdapter);
        // Sections sit two per row; the other lists use one column.
        middleList.setLayoutManager(new GridLayoutManager(this, 2));
        middleAdapter = new CommonAdapter<UnionBean>(this, R.layout.item_news_line, middle) {
            @Override
            protected void convert(ViewHolder holder, UnionBean bean, int position) {
                holder.setText(R.id.line, bean.getName());
            }
        };
        middleList.setAdapter(middleAdapter);
        bottomList.setLayoutManager(new GridLayoutManager(this, 1));
        bottomAdapter = new CommonAdapter<UnionRecBean>(this, R.layout.item_news_line, bottom) {
            @Override
            protected void convert(ViewHolder holder, UnionRecBean bean, int position) {
                holder.setText(R.id.line, "推荐：" + bean.getTitle());
            }
        };
        bottomList.setAdapter(bottomAdapter);
        model.getTop(sections);
        model.getMiddle(sections);
        model.getBottom(sections);
        model.getMeetingRoom(sections);
    }

    @Override
    protected void initListener() {
        // Retry repeats only the section request, the one whose outcome sets the mask. Pinned
        // news, recommendations and the meeting room are not fetched again.
        loadMask.setOnReloadListener(mask -> model.getMiddle(sections));
    }

    @Override
    public void setTop(List<NotGatherBean> list) {
        show(top, list, topAdapter);
    }

    @Override
    public void setTopError(String error) {
        // A failure empties the pinned list instead of leaving earlier items; the message is not
        // shown.
        show(top, new ArrayList<>(), topAdapter);
    }

    @Override
    public void setMiddle(List<UnionBean> list) {
        loadMask.setStatus(0);
        show(middle, list, middleAdapter);
    }

    @Override
    public void setError(int type, String error) {
        loadMask.setStatus(2);
        loadMask.setReloadButtonText("点击重试~");
        loadMask.setErrorText(error);
    }

    @Override
    public void setBottom(List<UnionRecBean> list) {
        show(bottom, list, bottomAdapter);
    }

    @Override
    public void setBottomError(int type, String error) {
        // As with the pinned list, a failure empties the recommendations and drops both the
        // message and the type.
        show(bottom, new ArrayList<>(), bottomAdapter);
    }

    @Override
    public void getMeetingSuccess(MeetingRoomBean room) {
        // A room named A at address B shows as 会议室：A（B）.
        meetingRoom.setText("会议室：" + room.getName() + "（" + room.getAddress() + "）");
    }

    @Override
    public void getMeetingError() {
        // On failure the meeting line is hidden rather than left with old text.
        meetingRoom.setVisibility(View.GONE);
    }

    /**
     * Copies list into shown in place and redraws, so shown must be the list the adapter was built
     * over. For example, show(top, list, topAdapter) with 3 items leaves top holding exactly those
     * 3.
     */
    private <T> void show(List<T> shown, List<T> list, CommonAdapter<T> adapter) {
        shown.clear();
        shown.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
