/*
 * These tests cover NoticeActivity listing the signed-in user's circle messages page by page, and
 * the error view it shows when loading fails.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.message.notice;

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
public class NoticeActivityTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
        MyConfig.userName = "alice";
    }

    @Test
    public void listsTheUsersMessagesAndMoreOnPullUp() {
        NoticeActivity screen = Driver.open(NoticeActivity.class);
        List<String> texts = Driver.texts(screen);
        assertTrue(texts.containsAll(List.of("欢迎加入圈子", "鲍勃关注了你", "你的主题收到一条回复")));
        assertFalse(texts.contains("圈子规范已更新"));
        // The welcome message must appear exactly once, so a first page loaded twice would fail
        // here.
        assertEquals(1, texts.stream().filter("欢迎加入圈子"::equals).count());

        // A pull-up adds the second page. A further pull-up finds no more messages and only shows
        // a toast.
        Driver.pull(screen, "refresh", false);
        assertTrue(Driver.texts(screen).contains("圈子规范已更新"));
        Driver.pull(screen, "refresh", false);
        assertEquals("没有更多消息了！", Driver.toast());
    }

    @Test
    public void failedLoadShowsItsError() throws Exception {
        // The server is made unreachable before opening, so the screen shows its load-error text
        // and retry prompt instead of a list.
        Driver.unreachable();
        NoticeActivity screen = Driver.open(NoticeActivity.class);
        assertTrue(Driver.texts(screen).containsAll(List.of("消息加载失败！", "点击重试~")));
    }
}
