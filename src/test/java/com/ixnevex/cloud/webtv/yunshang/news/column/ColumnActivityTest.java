/*
 * This test opens ColumnActivity for two sections and checks the exact ordered column names it
 * lists.
 */
package com.ixnevex.cloud.webtv.yunshang.news.column;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ApiServer;
import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class ColumnActivityTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
    }

    @Test
    public void showsTheColumnsUnderEachSection() {
        // Several section ids go in one comma-separated extra. The assertion fixes both the order
        // and the count of columns across the two sections.
        ColumnActivity screen = Driver.open(ColumnActivity.class, "sectionIds", "20,3");
        assertEquals(List.of("时政要闻", "民生热点", "乡镇动态"), Driver.texts(screen));
    }
}
