// Stand-in for com.scwang.smartrefresh (not served): the footer of a SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
