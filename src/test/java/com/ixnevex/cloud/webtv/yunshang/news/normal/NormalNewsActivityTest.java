/*
 * These tests cover NormalNewsActivity for news 101 in catalog 10: body, approved comments, banner
 * advert, reading coins, collect, like and held-for-review comments. The news_info text is read
 * through info to see the collected flag and like count change.
 */
package com.ixnevex.cloud.webtv.yunshang.news.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ApiServer;
import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class NormalNewsActivityTest {

    private NormalNewsActivity screen;

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
        MyConfig.userName = "alice";
        screen = open("101");
    }

    @Test
    public void showsNewsApprovedCommentsBannerAndReadCoins() {
        List<String> texts = Driver.texts(screen);
        // Only approved comments are listed; a comment still under review is left out.
        assertTrue(texts.containsAll(List.of("城区新增三条公交线路", "下月起城区将新开通三条公交线路，方便市民出行。",
                "bob：出行方便多了", "广告：冬季安全出行提示", "阅读奖励 +5 金币，共 105 金币")));
        assertFalse(texts.contains("carol：还在审核的评论"));
    }

    @Test
    public void collectsOnceAndCancels() {
        // Collecting twice makes the second attempt fail. Cancelling then removes the collected
        // mark from the info line.
        Driver.click(screen, "collect_btn");
        assertEquals("成功收藏", Driver.toast());
        assertTrue(info().endsWith("已收藏"));
        Driver.click(screen, "collect_btn");
        assertEquals("收藏失败，请稍后重试！", Driver.toast());
        Driver.click(screen, "cancel_collect_btn");
        assertEquals("已取消收藏", Driver.toast());
        assertFalse(info().contains("已收藏"));
    }

    @Test
    public void likeAndCancelChangeTheCount() {
        // The like count goes from 3 to 4 and back to 3, so a like and its cancel each change it
        // by one.
        Driver.click(screen, "like_btn");
        assertEquals("点赞成功", Driver.toast());
        assertTrue(info().contains("点赞 4"));
        Driver.click(screen, "cancel_like_btn");
        assertEquals("已取消点赞", Driver.toast());
        assertTrue(info().contains("点赞 3"));
    }

    @Test
    public void commentWaitsForReview() {
        // A sent comment is held for review. Even a fresh screen for the same news does not list
        // it.
        Driver.type(screen, "comment_edit", "写得好");
        Driver.click(screen, "comment_send");
        assertEquals("跟帖成功，等待审核!", Driver.toast());
        assertFalse(Driver.texts(open("101")).contains("alice：写得好"));
    }

    @Test
    public void unknownNewsShowsNoData() {
        // An unknown id shows the no-data message.
        assertTrue(Driver.texts(open("999")).contains("暂无任何数据！"));
    }

    private NormalNewsActivity open(String newsId) {
        return Driver.open(NormalNewsActivity.class, "newsId", newsId, "catalogId", "10");
    }

    private String info() {
        // Reads the info line shown under the news, which carries the collected flag and the like
        // count.
        return ((TextView) screen.findViewById(R.id.news_info)).getText().toString();
    }
}
