/*
 * Shows the columns for a string of section ids as a one-column list of names. initView reads the
 * ids from the launching intent, creates a ColumnPresenter around this activity and starts the
 * load. The outcome arrives at showColumns or showError, the ColumnView callbacks. Both switch the
 * loading mask's status, and showColumns also refills the list the adapter reads. The mask's
 * reload button repeats the same load with the same ids.
 */
package com.ixnevex.cloud.webtv.yunshang.news.column;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.base.NewBaseActivity;
import com.ixnevex.cloud.webtv.yunshang.entity.UnionBean;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns under the given sections.
 */
public class ColumnActivity extends NewBaseActivity implements ColumnView {

    @BindView(R.id.load_mask)
    LoadingLayout loadMask;
    @BindView(R.id.column_list)
    RecyclerView columnList;

    /**
     * The adapter is built over this very list, so results are copied into it in place. The field
     * is final, so that link cannot break.
     */
    private final List<UnionBean> columns = new ArrayList<>();
    private CommonAdapter<UnionBean> adapter;
    private ColumnPresenter presenter;
    private String sectionIds;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_column;
    }

    @Override
    protected void initView() {
        sectionIds = getIntent().getStringExtra("sectionIds");
        presenter = new ColumnPresenter(this);
        columnList.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new CommonAdapter<UnionBean>(this, R.layout.item_news_line, columns) {
            @Override
            protected void convert(ViewHolder holder, UnionBean bean, int position) {
                holder.setText(R.id.line, bean.getName());
            }
        };
        columnList.setAdapter(adapter);
        presenter.loadSections(sectionIds);
    }

    @Override
    protected void initListener() {
        loadMask.setOnReloadListener(mask -> presenter.loadSections(sectionIds));
    }

    @Override
    public void showColumns(List<UnionBean> list) {
        loadMask.setStatus(0);
        // Clearing first makes each result replace the list: a retry that returns 5 columns shows
        // 5, not 5 more.
        columns.clear();
        columns.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String error) {
        loadMask.setStatus(2);
        loadMask.setReloadButtonText("点击重试~");
        loadMask.setErrorText(error);
    }
}
