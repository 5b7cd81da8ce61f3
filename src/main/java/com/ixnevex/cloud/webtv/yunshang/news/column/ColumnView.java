/*
 * Callbacks for one section load: the column list on success, or an error message.
 */
package com.ixnevex.cloud.webtv.yunshang.news.column;

import com.ixnevex.cloud.webtv.yunshang.entity.UnionBean;

import java.util.List;

public interface ColumnView {
    void showColumns(List<UnionBean> list);

    void showError(String error);
}
