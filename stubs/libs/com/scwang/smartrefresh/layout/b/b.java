// Stand-in for com.scwang.smartrefresh (not served): called on a pull up, with load-more on.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

public interface b {
    void a(j refreshLayout);
}
