/*
 * These Robolectric tests act on CircleDetailActivity as different users against a reset
 * ApiServer. Each test opens the screen through open, which sets the static user name first,
 * because replies, love state, deletes and mail permits all depend on who is signed in. Post
 * buttons are pressed inside RecyclerView rows through clickPost; topic-level buttons are pressed
 * by id name through Driver.click.
 */
package com.ixnevex.cloud.webtv.yunshang.circle.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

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
public class CircleDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
    }

    /**
     * The user name must be set before Driver.open, so every request the screen makes carries this
     * user.
     */
    private CircleDetailActivity open(String user, String topicId) {
        MyConfig.userName = user;
        return Driver.open(CircleDetailActivity.class, "topicId", topicId);
    }

    /** Presses a button of the post shown in that row. */
    private void clickPost(CircleDetailActivity screen, int row, int button) {
        // The post's views are in each row's first child, so the button is looked up there and not
        // on the row itself.
        ViewGroup rows = screen.findViewById(R.id.recycle_view);
        ((ViewGroup) rows.getChildAt(row)).getChildAt(0).findViewById(button).performClick();
        // Settling after the click lets the caller assert on the resulting toast or texts straight
        // away.
        Driver.settle();
    }

    @Test
    public void topicShowsWithPostsAndPagesOnPullUp() {
        CircleDetailActivity screen = open("alice", "1");
        List<String> texts = Driver.texts(screen);
        // The first page holds the author's reply and the signed-in user's own post, but not the
        // third user's comment.
        assertTrue(texts.containsAll(List.of("鲍勃  2026-12-01 09:00", "今天的江边很美", "喜欢 1  已关注作者",
                "鲍勃 回复 卡罗尔：谢谢捧场", "爱丽丝：我也去看了")));
        assertFalse(texts.contains("卡罗尔：确实很美"));

        // A pull-up (false) appends the next page and keeps the earlier posts. A second pull-up
        // finds nothing and shows the same text LoginUtils gives for code 202.
        Driver.pull(screen, "refresh", false);
        assertTrue(Driver.texts(screen).containsAll(List.of("鲍勃 回复 卡罗尔：谢谢捧场", "卡罗尔：确实很美")));
        Driver.pull(screen, "refresh", false);
        assertEquals("暂无相关内容！", Driver.toast());
    }

    @Test
    public void replyAndPostAppearAfterSending() {
        CircleDetailActivity screen = open("alice", "1");
        // Pressing reply on row 0 makes the next send a reply to that post's author. The second
        // send is a plain comment, so the reply target no longer applies after a successful reply.
        clickPost(screen, 0, R.id.reply_btn);
        Driver.type(screen, "post_edit", "不客气");
        Driver.click(screen, "send_btn");
        assertEquals("回复成功！", Driver.toast());
        Driver.type(screen, "post_edit", "下次一起&不见不散");
        Driver.click(screen, "send_btn");
        assertEquals("评论成功！", Driver.toast());
        assertTrue(Driver.texts(screen).containsAll(List.of("爱丽丝：下次一起&不见不散", "爱丽丝 回复 鲍勃：不客气")));
    }

    @Test
    public void silencedUserCannotPost() {
        // This user is silenced for topic 1, so sending shows the text LoginUtils gives for code
        // 155.
        CircleDetailActivity screen = open("carol", "1");
        Driver.type(screen, "post_edit", "再来一句");
        Driver.click(screen, "send_btn");
        assertEquals("您已经被管理员限制言论！", Driver.toast());
    }

    @Test
    public void loveCancelLoveAndFollowChangeTheTopic() {
        CircleDetailActivity screen = open("carol", "1");
        // For this user the topic starts as already loved and the author as not followed. Cancel
        // drops the count to 0, love brings it back to 1, and follow changes only the author flag.
        assertTrue(Driver.texts(screen).contains("喜欢 1（已喜欢）  未关注作者"));
        Driver.click(screen, "cancel_love_btn");
        assertTrue(Driver.texts(screen).contains("喜欢 0  未关注作者"));
        Driver.click(screen, "love_btn");
        Driver.click(screen, "follow_btn");
        assertEquals("关注成功！", Driver.toast());
        assertTrue(Driver.texts(screen).contains("喜欢 1（已喜欢）  已关注作者"));
    }

    @Test
    public void onlyOwnPostAndTopicAreDeleted() {
        CircleDetailActivity screen = open("alice", "1");
        // Row 0 is another user's reply, so its delete is refused. Row 1 is the signed-in user's
        // own post, and it disappears after deletion.
        clickPost(screen, 0, R.id.delete_btn);
        assertEquals("评论或已删除，请刷新后重试！", Driver.toast());
        clickPost(screen, 1, R.id.delete_btn);
        assertEquals("删除成功！", Driver.toast());
        assertFalse(Driver.texts(screen).contains("爱丽丝：我也去看了"));
        // Deleting topic 1 fails for this user. Topic 2 can be deleted, after which the screen
        // shows the text LoginUtils gives for code 203.
        Driver.click(screen, "delete_topic_btn");
        assertEquals("该主题或已删除，删除失败！", Driver.toast());

        screen = open("alice", "2");
        Driver.click(screen, "delete_topic_btn");
        assertEquals("主题已删除！", Driver.toast());
        assertTrue(Driver.texts(screen).contains("该内容不存在或已删除！"));
    }

    @Test
    public void mailPermitRefusedWhenBlockedOrSilenced() {
        // Each screen is opened fresh, so the permit answer comes only from the user and topic
        // pair: refused by the other side, refused because this user is silenced, or allowed.
        Driver.click(open("carol", "1"), "mail_btn");
        assertEquals("对不起，对方拒绝和你聊天！", Driver.toast());
        Driver.click(open("carol", "2"), "mail_btn");
        assertEquals("对不起，管理员禁言了你！", Driver.toast());
        Driver.click(open("alice", "1"), "mail_btn");
        assertEquals("可以给TA发私信了！", Driver.toast());
    }
}
