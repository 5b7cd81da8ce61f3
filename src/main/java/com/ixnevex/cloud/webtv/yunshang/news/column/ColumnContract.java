/*
 * Declares the single CircleDetailApi call, which loads sections for a string of section ids.
 */
package com.ixnevex.cloud.webtv.yunshang.news.column;

public interface ColumnContract {

    interface CircleDetailApi {
        void loadSections(String setionIds);
    }
}
