// Stand-in for com.scwang.smartrefresh (not served): the refresh layout, as its listeners see it.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here; the library's interface declares the layout calls.
 */
public interface RefreshLayout {
}
