/*
 * This test opens VotePlayerDetailActivity for one player in a campaign and checks the exact
 * ordered texts: name, vote total, vote button and article titles. It then votes once and checks
 * the toast and the new total.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.votecampaign.voteplayerdetail;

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
public class VotePlayerDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
        // The static user name is set before the screen opens, so it is in place for the vote
        // request.
        MyConfig.userName = "alice";
    }

    @Test
    public void listsArticlesAndAVoteRaisesTheTotal() {
        VotePlayerDetailActivity screen = Driver.open(VotePlayerDetailActivity.class,
                "activityId", "5", "playerId", "11", "playerName", "李明");
        assertEquals(List.of("李明", "票数：12", "投票", "我的家乡", "社区新事", "春日图记"), Driver.texts(screen));

        // A single vote must raise the shown total by exactly one, from 12 to 13.
        Driver.click(screen, "vote_btn");
        assertEquals("投票成功！", Driver.toast());
        assertTrue(Driver.texts(screen).contains("票数：13"));
    }
}
