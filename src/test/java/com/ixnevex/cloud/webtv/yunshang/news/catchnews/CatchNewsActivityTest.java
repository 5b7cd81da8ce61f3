/*
 * These tests open CatchNewsActivity for one news item and check the detail, the coin reward for
 * reading and paged comments. They also check that a sent comment shows at once, and what an
 * unknown id shows.
 */
package com.ixnevex.cloud.webtv.yunshang.news.catchnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class CatchNewsActivityTest {

    private CatchNewsActivity screen;

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
        MyConfig.userName = "alice";
        screen = Driver.open(CatchNewsActivity.class, "newsId", "201");
    }

    @Test
    public void showsDetailCoinsAndCommentPages() {
        List<String> texts = Driver.texts(screen);
        // Opening the news shows a reading reward of 5 coins on top of an existing 100, giving a
        // total of 105.
        assertTrue(texts.containsAll(List.of("社区图书馆延长开放时间", "来源：云上新闻", "阅读奖励 +5 金币，共 105 金币",
                "小王：好消息", "小张：点赞")));
        assertFalse(texts.contains("小赵：希望工作日也延长"));
        // The third comment comes only on the second page. A second pull-up shows the
        // no-more-comments toast.
        Driver.pull(screen, "refresh", false);
        assertTrue(Driver.texts(screen).contains("小赵：希望工作日也延长"));
        Driver.pull(screen, "refresh", false);
        assertEquals("暂无更多评论！", Driver.toast());
    }

    @Test
    public void sentCommentShowsAtOnce() {
        Driver.type(screen, "comment_edit", "新评论");
        Driver.click(screen, "comment_send");
        assertEquals("评论成功！", Driver.toast());
        // Here a sent comment is listed at once under the user name, while NormalNewsActivity
        // holds comments for review.
        assertTrue(Driver.texts(screen).contains("alice：新评论"));
    }

    @Test
    public void unknownNewsShowsNoContent() {
        assertTrue(Driver.texts(Driver.open(CatchNewsActivity.class, "newsId", "999")).contains("暂无任何内容！"));
    }
}
