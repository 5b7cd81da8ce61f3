/*
 * These tests cover ScoopActivity listing scoops for the current plate, paging with pull-up and
 * switching plates with next_plate. They also check the empty message of a plate with no scoops.
 * All shown texts are joined with | so neighbouring texts can be checked as one substring.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ApiServer;
import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class ScoopActivityTest {

    private ScoopActivity screen;

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
        screen = Driver.open(ScoopActivity.class);
    }

    @Test
    public void listsScoopsByPlateAndPage() {
        // The plate names come first, then the current plate, which starts as all.
        assertTrue(shown().contains("交通|环境|教育|当前版块：全部"));
        // A scoop row shows title, author and time, and the surrounding | checks it is one whole
        // text.
        assertTrue(shown().contains("|河边垃圾没人清 鲍勃 2026-12-14 17:30|"));
        assertFalse(shown().contains("北路积水严重"));

        Driver.pull(screen, "refresh", false);
        assertTrue(shown().contains("北路积水严重"));
        Driver.pull(screen, "refresh", false);
        assertEquals("暂无更多报料！", Driver.toast());

        // The first next_plate moves to the first named plate. Its list is reloaded from scratch,
        // so a scoop from another plate is gone.
        Driver.click(screen, "next_plate");
        assertTrue(shown().contains("当前版块：交通"));
        assertTrue(shown().contains("北路积水严重"));
        assertFalse(shown().contains("河边垃圾没人清"));
    }

    @Test
    public void plateWithoutScoopsShowsTheEmptyMessage() {
        // Three clicks reach the third named plate, which has no scoops and shows its empty
        // message after the switch button.
        for (int i = 0; i < 3; i++) {
            Driver.click(screen, "next_plate");
        }
        assertTrue(shown().contains("当前版块：教育|换版块|该版块暂无报料！"));
    }

    private String shown() {
        return String.join("|", Driver.texts(screen));
    }
}
