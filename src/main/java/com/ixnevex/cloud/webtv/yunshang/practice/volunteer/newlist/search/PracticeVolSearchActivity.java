/*
 * Searches volunteers by keyword and shows them in a paged two-column grid. Text edits keep
 * `keyword` current and flip the search button's label, and the click handler later reads that
 * label to choose between searching and closing. Each new search, pull-to-refresh or reload resets
 * `page` to 1 before asking the presenter, while load-more sends the current `page` unchanged.
 * Results and failures come back through showVolunteers and showError. Their isMore flag decides
 * whether the list is replaced or appended, and whether a failure shows as a toast or on the
 * full-screen mask. `page` advances only on success, so a failed load-more retries the same page.
 */
package com.ixnevex.cloud.webtv.yunshang.practice.volunteer.newlist.search;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.annotation.Route;
import com.gyf.barlibrary.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.NewBaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.PracticeVolunteerBean;
import com.ixnevex.cloud.webtv.yunshang.utils.NetworkUtils;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under the route key practice_vol_search, so other screens can open it by that key
 * instead of by class.
 */
@Route("practice_vol_search")
public class PracticeVolSearchActivity extends NewBaseActivity
        implements VolunteerSearchContract.VolunteerSearchView {

    @BindView(R.id.search_txt)
    EditText searchTxt;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.load_mask)
    LoadingLayout loadMask;

    /**
     * The adapter renders `volunteers` directly, so the list must be changed in place and then
     * followed by notifyDataSetChanged, never replaced by a new list.
     */
    private CommonAdapter<PracticeVolunteerBean> adapter;
    private List<PracticeVolunteerBean> volunteers = new ArrayList<>();

    /**
     * Next page to request, counted from 1. Each fresh search sets it to 1 and showVolunteers
     * increments it after each successful batch. Example: a search sends 1, success makes it 2,
     * load-more sends 2, and success makes it 3.
     */
    private int page = 1;
    private VolunteerSearchPresenter presenter;
    /**
     * Last text typed or submitted. It starts empty, so a reload or refresh before any input
     * searches with an empty key.
     */
    private String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_practice_vol_search;
    }

    @Override
    protected void initImmersionBar(ImmersionBar immersionBar) {
        immersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initView() {
        // show the empty state with a hint until the first search
        loadMask.setStatus(1);
        loadMask.setEmptyText("输入关键字搜索志愿者");
        // The presenter gets this activity as the view that receives showVolunteers and showError.
        presenter = new VolunteerSearchPresenter(this);
        refresh.setRefreshHeader(new MaterialHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        refresh.setEnableLoadMore(true);
        // Two items per row.
        recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CommonAdapter<PracticeVolunteerBean>(this, R.layout.item_practice_volunteer_new, volunteers) {
            @Override
            protected void convert(ViewHolder holder, PracticeVolunteerBean bean, int position) {
                // The top tag is always hidden in search results.
                holder.setVisible(R.id.top_tag, false);
                holder.setText(R.id.name, "姓名：" + bean.getName());
                // Falls back to 无 when the organization is missing or its name is empty, so the
                // label never prints null.
                if (bean.getOrg() != null && StringUtils.isNotEmpty(bean.getOrg().getName()) ) {
                    holder.setText(R.id.organization, "服务队：" + bean.getOrg().getName());
                } else {
                    holder.setText(R.id.organization, "服务队：无");
                }
                RoundedImageView cover = (RoundedImageView) holder.getView(R.id.cover);
                // The default cover shows while the logo loads and also when it fails to load.
                Glide.with(PracticeVolSearchActivity.this).load(bean.getLogo())
                        .apply(new RequestOptions().placeholder(R.drawable.cover_normal_default).error(R.drawable.cover_normal_default))
                        .into(cover);
                // Made visible first because holders are recycled, and an earlier level-0 item may
                // have hidden the tag. Level 0 then hides it again below.
                holder.setVisible(R.id.level_tag, true);
                // getLevel turns the service times into a level. Cases 1 to 5 pick the matching
                // badge image and 0 hides the badge.
                switch (StringUtils.getLevel(bean.getServiceTimes())) {
                    case 0:
                        holder.setVisible(R.id.level_tag, false);
                        break;
                    case 1:
                        holder.setImageResource(R.id.level_tag, R.drawable.practice_vol_lv1_icon);
                        break;
                    case 2:
                        holder.setImageResource(R.id.level_tag, R.drawable.practice_vol_lv2_icon);
                        break;
                    case 3:
                        holder.setImageResource(R.id.level_tag, R.drawable.practice_vol_lv3_icon);
                        break;
                    case 4:
                        holder.setImageResource(R.id.level_tag, R.drawable.practice_vol_lv4_icon);
                        break;
                    case 5:
                        holder.setImageResource(R.id.level_tag, R.drawable.practice_vol_lv5_icon);
                        break;
                }
            }
        };
        recycleView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Retry from the mask restarts at page 1 and shows a loading label until a result arrives.
        // showVolunteers and showError then restore the retry label.
        loadMask.setOnReloadListener(mask -> {
            loadMask.setReloadButtonText("加载中...");
            page = 1;
            presenter.search(keyword, page + "");
        });
        // Pull-to-refresh reloads the first page with the current keyword. The model flags page 1
        // as not more, so showVolunteers clears the list before adding.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                presenter.search(keyword, page + "");
            }
        });
        // Load-more requests `page`, which already points past the last loaded batch.
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.search(keyword, page + "");
            }
        });
        searchTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // `keyword` follows every edit, so a later refresh or load-more uses the current
                // text even if it was never submitted.
                keyword = editable.toString();
                // Whitespace-only text counts as empty. The button then reads 取消 and closes the
                // screen instead of searching.
                if (StringUtils.isNotEmpty(editable.toString()) && editable.toString().trim().length() > 0) {
                    searchBtn.setText("搜索");
                } else {
                    searchBtn.setText("取消");
                }
            }
        });
        searchTxt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a query. This path sends the keyword without
                // the empty check that the search button applies. Returning false leaves any other
                // handling of the action to the system.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = searchTxt.getText().toString();
                    page = 1;
                    presenter.search(keyword, page + "");
                    hideSoftInput(v.getWindowToken());
                }
                return false;
            }
        });
    }

    @Override
    public void showVolunteers(List<PracticeVolunteerBean> list, boolean isMore) {
        // Clears the empty or error mask and restores the retry label that the reload listener
        // changed.
        loadMask.setStatus(0);
        loadMask.setReloadButtonText("点击重试~");
        // With isMore, the new batch is appended. Otherwise the list is cleared first, so a new
        // search replaces the old results.
        if (isMore) {
            refresh.finishLoadMore();
        } else {
            refresh.finishRefresh();
            volunteers.clear();
        }
        // Advanced only here, on success, so the next load-more asks for the following page.
        page++;
        volunteers.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String error, boolean isMore) {
        // A failed load-more keeps the current list and reports through a toast. A failed first
        // page replaces the screen with the error mask.
        if (isMore) {
            refresh.finishLoadMore();
            // Connectivity is checked first, so when offline the network message wins over any
            // error text.
            if (!NetworkUtils.isNetworkConnected(this)) {
                showToast("网络异常，请检查您的网络！");
            } else if (error.contains("暂无")) {
                showToast("暂无更多志愿者！");
            } else {
                showToast(error);
            }
        } else {
            refresh.finishRefresh();
            loadMask.setStatus(2);
            loadMask.setReloadButtonText("点击重试~");
            if (!NetworkUtils.isNetworkConnected(this)) {
                loadMask.setErrorImage(R.drawable.error_network);
                loadMask.setErrorText("网络异常，请检查您的网络！");
            } else if (error.contains("暂无")) {
                loadMask.setErrorImage(R.drawable.empty_content);
                loadMask.setErrorText(error);
            } else {
                loadMask.setErrorImage(R.drawable.error_content);
                loadMask.setErrorText(error);
            }
        }
    }

    @OnClick({R.id.back_btn, R.id.search_delete, R.id.search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_delete:
                // Clearing the text fires afterTextChanged, which empties `keyword` and switches
                // the button label to 取消.
                searchTxt.setText("");
                break;
            case R.id.search_btn:
                // The label set in afterTextChanged picks the action: 搜索 searches from page 1 and
                // 取消 closes the screen.
                if (searchBtn.getText().toString().equals("搜索")) {
                    if (StringUtils.isNotEmpty(keyword)) {
                        page = 1;
                        presenter.search(keyword, page + "");
                    } else {
                        showToast("搜索内容不能为空！");
                    }
                } else {
                    finish();
                }
                break;
        }
    }
}
