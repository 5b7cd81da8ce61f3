/*
 * Checks, under Robolectric and against the in-process ApiServer, that the own-scoops screen lists
 * the signed-in user's scoops newest first, shows an older one after a pull, and shows a notice to
 * a user who has none.
 */
package com.ixnevex.cloud.webtv.yunshang.user.scoop.mine;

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
public class ScoopMineActivityTest {

    @Before
    public void setUp() throws Exception {
        // There is only one ApiServer instance across tests; reset reloads its state from the data
        // file, so no test sees writes made by an earlier one.
        ApiServer.start().reset();
    }

    @Test
    public void listsMyScoopsAndMore() {
        MyConfig.userName = "alice";
        ScoopMineActivity screen = Driver.open(ScoopMineActivity.class);
        // Exactly three items are expected, which is the page size CampaignRoutes uses for scoop
        // lists; the fourth, older scoop appears only after the pull below.
        assertEquals(List.of("东街红绿灯坏了 2026-12-15 09:00", "公交站牌被撞倒 2026-12-14 08:10",
                "小区噪音扰民 2026-12-12 22:05"), Driver.texts(screen));

        Driver.pull(screen, "refresh", false);
        assertTrue(Driver.texts(screen).contains("路口缺少斑马线 2026-12-11 07:50"));
    }

    @Test
    public void userWithoutScoopsIsTold() {
        MyConfig.userName = "carol";
        assertEquals(List.of("您还没有发布任何民生报料！"), Driver.texts(Driver.open(ScoopMineActivity.class)));
    }
}
