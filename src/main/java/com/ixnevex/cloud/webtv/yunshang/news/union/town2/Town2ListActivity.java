/*
 * Lists the towns of a catalog string as a one-column list of names. initView reads the catalog
 * from the intent, creates a Town2ListModel around a Town2ListPresenter that wraps this activity,
 * and requests the data. The result reaches setData or setError here. The mask's reload button
 * repeats the same request.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town2;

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
 * The towns of a catalog.
 */
public class Town2ListActivity extends NewBaseActivity implements Town2ListContract.Town2ListView {

    @BindView(R.id.load_mask)
    LoadingLayout loadMask;
    @BindView(R.id.town_list)
    RecyclerView townList;

    /**
     * The adapter reads this list, so results are copied into it rather than assigned.
     */
    private final List<UnionBean> towns = new ArrayList<>();
    private CommonAdapter<UnionBean> adapter;
    private Town2ListModel model;
    private String catalog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_town2_list;
    }

    @Override
    protected void initView() {
        catalog = getIntent().getStringExtra("catalog");
        model = new Town2ListModel(new Town2ListPresenter(this));
        townList.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new CommonAdapter<UnionBean>(this, R.layout.item_news_line, towns) {
            @Override
            protected void convert(ViewHolder holder, UnionBean bean, int position) {
                holder.setText(R.id.line, bean.getName());
            }
        };
        townList.setAdapter(adapter);
        model.getData(catalog);
    }

    @Override
    protected void initListener() {
        loadMask.setOnReloadListener(mask -> model.getData(catalog));
    }

    @Override
    public void setData(List<UnionBean> list) {
        loadMask.setStatus(0);
        // Clearing first makes a retry replace the towns instead of adding to them.
        towns.clear();
        towns.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setError(int type, String error) {
        // Every error type gets the same mask with the message and retry text; the type is not
        // used here.
        loadMask.setStatus(2);
        loadMask.setReloadButtonText("点击重试~");
        loadMask.setErrorText(error);
    }
}
