/*
 * These tests cover CircleUserActivity showing another user's profile, follow and block state and
 * their paged topics. They also check that toggling follow and block is stored by the server, by
 * reopening the screen.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.usercenter;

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
public class CircleUserActivityTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
        MyConfig.userName = "alice";
    }

    @Test
    public void showsTheUserAndTheirTopicsAndMoreOnPullUp() {
        CircleUserActivity screen = Driver.open(CircleUserActivity.class, "dstUsername", "bob");
        List<String> texts = Driver.texts(screen);
        // The other user starts as followed and not blocked, so the buttons read unfollow and
        // block. The third topic is held back for the second page.
        assertTrue(texts.containsAll(List.of("鲍勃（bob）", "取消关注", "屏蔽", "今天的江边很美", "新开的书店值得一去")));
        assertFalse(texts.contains("夜市的小吃推荐"));

        Driver.pull(screen, "refresh", false);
        assertTrue(Driver.texts(screen).contains("夜市的小吃推荐"));
        Driver.pull(screen, "refresh", false);
        // On this screen the end-of-list toast is the literal text no more.
        assertEquals("no more", Driver.toast());
    }

    @Test
    public void followAndBlockAnswerAndChangeWhatIsShown() {
        CircleUserActivity screen = Driver.open(CircleUserActivity.class, "dstUsername", "bob");
        // The follow and block buttons toggle against the current state: on a followed user the
        // follow button unfollows, and the block button blocks.
        Driver.click(screen, "follow_btn");
        assertEquals("取关成功！", Driver.toast());
        Driver.click(screen, "block_btn");
        assertEquals("您已屏蔽该用户！", Driver.toast());
        assertTrue(Driver.texts(screen).containsAll(List.of("关注", "解除屏蔽")));

        // Reopening shows that the server kept both changes. Pressing the same buttons then
        // reverses them and restores the original labels.
        screen = Driver.open(CircleUserActivity.class, "dstUsername", "bob");
        assertTrue(Driver.texts(screen).containsAll(List.of("关注", "解除屏蔽")));
        Driver.click(screen, "follow_btn");
        assertEquals("关注成功！", Driver.toast());
        Driver.click(screen, "block_btn");
        assertEquals("解除屏蔽成功！", Driver.toast());
        assertTrue(Driver.texts(screen).containsAll(List.of("取消关注", "屏蔽")));
    }

    @Test
    public void unknownUserShowsTheLoadError() {
        // A user name the server does not know shows the parse-error load message with the retry
        // prompt.
        CircleUserActivity screen = Driver.open(CircleUserActivity.class, "dstUsername", "nobody");
        assertTrue(Driver.texts(screen).containsAll(List.of("解析异常，加载失败！", "点击重试~")));
    }
}
