/*
 * Checks the profile screen against ApiServer with alice signed in: it must show her stored info,
 * save edits to the server, report an unknown user with an error toast, and turn a picked picture
 * into the avatar.
 */
package com.ixnevex.cloud.webtv.yunshang.user.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.ixnevex.cloud.webtv.yunshang.config.MyConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ApiServer;
import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /** A 1x1 BMP. */
    private static final byte[] PICTURE = {'B', 'M', 58, 0, 0, 0, 0, 0, 0, 0, 54, 0, 0, 0, 40, 0, 0, 0,
            1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 24, 0, 0, 0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, (byte) 200, 32, 48, 0};

    private UserInfoActivity screen;

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
        MyConfig.userName = "alice";
        screen = Driver.open(UserInfoActivity.class);
    }

    @Test
    public void showsAndChangesTheInfo() {
        assertTrue(Driver.texts(screen).containsAll(List.of("用户名：alice", "爱丽丝", "女", "alice@example.com")));
        Driver.type(screen, "nickname", "小爱");
        Driver.type(screen, "email", "xiaoai@example.com");
        Driver.click(screen, "save_btn");
        assertEquals("修改成功！", Driver.toast());
        // A new screen is opened so the check reads the values the server now holds, not the
        // fields that were just typed into.
        assertTrue(Driver.texts(Driver.open(UserInfoActivity.class)).containsAll(List.of("小爱", "xiaoai@example.com")));
    }

    @Test
    public void unknownUserShowsTheError() {
        // The screen from setUp still belongs to alice; this second open uses a name the user list
        // lacks, for which getUserInfo answers 202, and that open is expected to raise the error
        // toast.
        MyConfig.userName = "nobody";
        Driver.open(UserInfoActivity.class);
        assertEquals("用户信息更新失败！", Driver.toast());
    }

    @Test
    public void pickedPictureBecomesTheAvatar() {
        Driver.click(screen, "head_btn");
        assertEquals(Intent.ACTION_GET_CONTENT, Driver.pick(screen, PICTURE).getAction());
        assertEquals("头像上传成功！", Driver.toast());
        // A width of 1 matches the 1x1 picture, which shows the avatar now holds the picked
        // picture and not the earlier head.
        assertEquals(1, ((BitmapDrawable) ((ImageView) Driver.view(screen, "head")).getDrawable()).getBitmap().getWidth());
    }
}
