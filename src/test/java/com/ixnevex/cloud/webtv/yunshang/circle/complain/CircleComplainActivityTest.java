/*
 * These tests drive CircleComplainActivity to report another user's topic, then read back what the
 * server stored. The screen is opened in setUp after the server reset and user name, so every test
 * starts from the same state.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.complain;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;
import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class CircleComplainActivityTest {

    private CircleComplainActivity screen;

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
        MyConfig.userName = "alice";
        screen = Driver.open(CircleComplainActivity.class, "topicId", "1", "dstUsername", "bob");
    }

    @Test
    public void reportIsAccepted() throws Exception {
        Driver.click(screen, "type_ad");
        // The text contains an ampersand. The later assertion requires it to arrive unchanged in
        // the stored report.
        Driver.type(screen, "content_edit", "推销广告&刷屏");
        Driver.click(screen, "submit_btn");
        assertEquals("举报成功！", Driver.toast());
        // The newest report is read as the last element of the server's circle reports array.
        JsonArray reports = ApiServer.start().array("circle", "reports");
        assertEquals("推销广告&刷屏", reports.get(reports.size() - 1).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void reportWithoutTypeIsRefused() {
        // Submitting with no type chosen shows the same text LoginUtils gives for code 201.
        Driver.click(screen, "submit_btn");
        assertEquals("请求参数有误！", Driver.toast());
    }
}
