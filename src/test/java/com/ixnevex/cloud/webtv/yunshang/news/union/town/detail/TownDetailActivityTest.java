/*
 * These tests cover TownDetailActivity for a town section: top items, village sections,
 * recommendations and the meeting room. One test reloads only the recommendations after the server
 * becomes unreachable, to check that a failure clears that list alone.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ApiServer;
import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class TownDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
    }

    @Test
    public void showsTopSectionsRecommendationsAndMeetingRoom() {
        TownDetailActivity screen = Driver.open(TownDetailActivity.class, "sections", "30");
        // The exact order is fixed: top item, villages, recommendation, then the meeting room with
        // its address.
        assertEquals(List.of("置顶：青山镇举办丰收节", "青山村", "石桥村", "推荐：青山镇民宿攻略",
                "会议室：青山镇便民会议室（青山路 8 号）"), Driver.texts(screen));
    }

    @Test
    public void failedRecommendationsClearOnlyTheirList() throws Exception {
        TownDetailActivity screen = Driver.open(TownDetailActivity.class, "sections", "30");
        // After the first full load, the server is made unreachable. Only the bottom
        // recommendations are fetched again, through a new model and presenter bound to the same
        // screen.
        Driver.unreachable();
        new TownDetailModel(new TownDetailPresenter(screen)).getBottom("30");
        Driver.settle();
        List<String> texts = Driver.texts(screen);
        assertTrue(texts.contains("置顶：青山镇举办丰收节"));
        assertFalse(texts.contains("推荐：青山镇民宿攻略"));
    }

    @Test
    public void streetWithoutMeetingRoomShowsNoRoom() {
        // A section without a meeting room shows no text that starts with the meeting-room label.
        TownDetailActivity screen = Driver.open(TownDetailActivity.class, "sections", "31");
        assertTrue(Driver.texts(screen).stream().noneMatch(text -> text.startsWith("会议室")));
    }
}
