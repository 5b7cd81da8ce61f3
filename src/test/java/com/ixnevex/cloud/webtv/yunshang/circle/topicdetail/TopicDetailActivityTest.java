/*
 * These tests open TopicDetailActivity for tag 1 and check its header, the paged topic list and
 * commenting. A comment sent from here is verified by opening CircleDetailActivity for the topic
 * it should land on.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.topicdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixnevex.cloud.webtv.yunshang.circle.detail.CircleDetailActivity;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ApiServer;
import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest {

    private TopicDetailActivity screen;

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
        MyConfig.userName = "alice";
        screen = Driver.open(TopicDetailActivity.class, "tagId", "1");
    }

    @Test
    public void tagShowsItsTopicsAndMoreOnPullUp() {
        List<String> texts = Driver.texts(screen);
        // Each topic line joins author, title and time. The older topic is held back for the
        // second page.
        assertTrue(texts.containsAll(List.of("#身边事#", "说说身边的新鲜事", "爱丽丝：周末一起去爬山吧  2026-12-02 10:00")));
        assertFalse(texts.contains("鲍勃：今天的江边很美  2026-12-01 09:00"));
        // The first pull-up adds the older topic. The second finds none and shows the
        // no-more-topics toast.
        Driver.pull(screen, "refresh", false);
        assertTrue(Driver.texts(screen).contains("鲍勃：今天的江边很美  2026-12-01 09:00"));
        Driver.pull(screen, "refresh", false);
        assertEquals("暂无更多话题！", Driver.toast());
    }

    @Test
    public void commentIsAddedToTheTopic() {
        // The ampersand must survive the request, because the topic screen must show the exact
        // text afterwards.
        Driver.type(screen, "comment_edit", "算我一个&带上朋友");
        Driver.click(screen, "comment_btn");
        assertEquals("评论成功！", Driver.toast());
        // The comment is expected on topic 2, the topic this screen comments on, and is read back
        // from a newly opened CircleDetailActivity.
        CircleDetailActivity topic = Driver.open(CircleDetailActivity.class, "topicId", "2");
        assertTrue(Driver.texts(topic).contains("爱丽丝：算我一个&带上朋友"));
    }
}
