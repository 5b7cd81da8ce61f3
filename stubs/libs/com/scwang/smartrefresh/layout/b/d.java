// Stand-in for com.scwang.smartrefresh (not served): called on a pull down.
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.a.j;

public interface d {
    void b(j refreshLayout);
}
