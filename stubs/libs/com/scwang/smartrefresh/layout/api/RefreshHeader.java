// Stand-in for com.scwang.smartrefresh (not served): the header of a SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
