/*
 * Checks the blocked-users screen against ApiServer in two ways: a block made from another user's
 * page shows up in the list and stops the blocked user from starting a chat, and unblocking swaps
 * the shield icon and leaves the list empty after a refresh.
 */
package com.ixnevex.cloud.webtv.yunshang.user.setting.circleshield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.circle.usercenter.CircleUserActivity;
import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ApiServer;
import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class CircleShieldActivityTest {

    @Before
    public void setUp() throws Exception {
        // Resetting matters here because the first test stores the alice-bob block, which would
        // otherwise still be there when the second test runs.
        ApiServer.start().reset();
    }

    @Test
    public void blockedUserIsListedAndTheirMailPermitRefused() {
        MyConfig.userName = "alice";
        Driver.click(Driver.open(CircleUserActivity.class, "dstUsername", "bob"), "block_btn");
        assertTrue(Driver.texts(Driver.open(CircleShieldActivity.class)).contains("鲍勃（bob）"));

        MyConfig.userName = "bob";
        // The refusal depends on the pair alice, bob stored by the block click above;
        // CircleRoutes' mailPermit looks that pair up with the two names swapped, since the
        // blocked user is the one asking.
        Driver.click(Driver.open(CircleUserActivity.class, "dstUsername", "alice"), "message_btn");
        assertEquals("对不起，对方拒绝和你聊天！", Driver.toast());
    }

    @Test
    public void unblockingRemovesThem() {
        MyConfig.userName = "bob";
        CircleShieldActivity screen = Driver.open(CircleShieldActivity.class);
        assertTrue(Driver.texts(screen).contains("卡罗尔（carol）"));
        assertEquals(R.drawable.circle_shield_on, icon(screen));

        Driver.click(screen, "shield_icon");
        assertEquals("解除屏蔽成功！", Driver.toast());
        assertEquals(R.drawable.circle_shield_off, icon(screen));
        Driver.pull(screen, "refresh", true);
        assertEquals(List.of("暂无相关内容！"), Driver.texts(screen));
    }

    /**
     * Reads the resource id that the Robolectric shadow recorded when the icon's drawable was
     * created, which lets the test tell shield_on apart from shield_off.
     */
    private int icon(CircleShieldActivity screen) {
        return shadowOf(((ImageView) Driver.view(screen, "shield_icon")).getDrawable()).getCreatedFromResId();
    }
}
