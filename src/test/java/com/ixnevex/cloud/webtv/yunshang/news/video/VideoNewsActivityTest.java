/*
 * These tests cover VideoNewsActivity for video news 102: detail and comments, collect and cancel,
 * and a comment held for review. They also check that an unknown id shows the no-content message.
 */
package com.ixnevex.cloud.webtv.yunshang.news.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ApiServer;
import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class VideoNewsActivityTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
        MyConfig.userName = "alice";
    }

    @Test
    public void showsDetailCollectsAndComments() {
        VideoNewsActivity screen = Driver.open(VideoNewsActivity.class, "newsId", "102");
        assertTrue(Driver.texts(screen).containsAll(List.of("航拍：秋日古镇", "视频带你俯瞰秋日古镇的美景。", "dave：太美了")));
        // Collecting adds the collected mark to the line that also carries the play count of 41.
        Driver.click(screen, "collect_btn");
        assertEquals("成功收藏", Driver.toast());
        assertTrue(Driver.texts(screen).contains("播放 41  已收藏"));
        Driver.click(screen, "cancel_collect_btn");
        assertEquals("已取消收藏", Driver.toast());
        Driver.type(screen, "comment_edit", "好看");
        Driver.click(screen, "comment_send");
        // As on NormalNewsActivity, a sent comment is held for review and not listed.
        assertEquals("跟帖成功，等待审核!", Driver.toast());
    }

    @Test
    public void unknownNewsShowsNoContent() {
        assertTrue(Driver.texts(Driver.open(VideoNewsActivity.class, "newsId", "999")).contains("暂无任何内容！"));
    }
}
