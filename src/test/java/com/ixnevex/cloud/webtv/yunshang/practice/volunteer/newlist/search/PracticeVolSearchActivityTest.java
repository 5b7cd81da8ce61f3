/*
 * These tests cover PracticeVolSearchActivity searching volunteers by name, paging with pull-up,
 * refusing an empty keyword and showing an error view when the server is unreachable. Level icons
 * are checked in the two-column grid through levelTag and levelIcon. A separate test checks
 * StringUtils.getLevel at each threshold.
 */
package com.ixnevex.cloud.webtv.yunshang.practice.volunteer.newlist.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.ixnevex.cloud.webtv.yunshang.R;
import com.ixnevex.cloud.webtv.yunshang.utils.StringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ApiServer;
import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class PracticeVolSearchActivityTest {

    private PracticeVolSearchActivity screen;

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
        screen = Driver.open(PracticeVolSearchActivity.class);
    }

    @Test
    public void searchListsMatchesAndPagesOnPullUp() {
        Driver.type(screen, "search_txt", "王");
        Driver.click(screen, "search_btn");
        List<String> texts = Driver.texts(screen);
        // A volunteer without a team shows the word none in the team field. The fourth match is
        // held back for the second page.
        assertTrue(texts.containsAll(List.of("姓名：王芳", "服务队：城东志愿服务队", "姓名：王强", "服务队：无", "姓名：王敏")));
        assertFalse(texts.contains("姓名：王静"));
        // The first match has the level 5 icon and the second the level 1 icon. The third has its
        // level tag hidden.
        assertEquals(R.drawable.practice_vol_lv5_icon, levelIcon(0));
        assertEquals(R.drawable.practice_vol_lv1_icon, levelIcon(1));
        assertEquals(View.GONE, levelTag(2).getVisibility());

        // A pull-up appends the next page and keeps the earlier matches.
        Driver.pull(screen, "refresh", false);
        assertTrue(Driver.texts(screen).containsAll(List.of("姓名：王芳", "姓名：王静", "服务队：城北志愿服务队")));

        // After the last page a pull-up only shows a toast, and the list keeps what it had.
        Driver.pull(screen, "refresh", false);
        assertEquals("暂无更多志愿者！", Driver.toast());
        assertTrue(Driver.texts(screen).contains("姓名：王静"));
    }

    @Test
    public void emptyKeywordIsRefused() {
        Driver.click(screen, "search_btn");
        assertEquals("搜索内容不能为空！", Driver.toast());
    }

    @Test
    public void unreachableServerShowsTheErrorMask() throws Exception {
        Driver.unreachable();
        Driver.type(screen, "search_txt", "王");
        Driver.click(screen, "search_btn");
        assertTrue(Driver.texts(screen).containsAll(List.of("查询出错，请重新尝试！", "点击重试~")));
    }

    @Test
    public void levelStartsAtEachThreshold() {
        // Each pair tests just below or exactly on a threshold: 99.9 gives 0, 100 gives 1, and
        // 1499 gives 4.
        double[] hours = {99.9, 100, 299, 300, 600, 999, 1000, 1499, 1500};
        int[] levels = {0, 1, 1, 2, 3, 3, 4, 4, 5};
        for (int i = 0; i < hours.length; i++) {
            assertEquals("hours " + hours[i], levels[i], StringUtils.getLevel(hours[i]));
        }
    }

    private ImageView levelTag(int item) {
        // Items are laid out two per row: item / 2 picks the row and item % 2 the cell, so item 2
        // is row 1, cell 0.
        View row = ((android.view.ViewGroup) screen.findViewById(R.id.recycle_view)).getChildAt(item / 2);
        return (ImageView) ((android.view.ViewGroup) row).getChildAt(item % 2).findViewById(R.id.level_tag);
    }

    private int levelIcon(int item) {
        // Robolectric's shadow gives the resource id the drawable was created from, so icons are
        // compared by id.
        return shadowOf(levelTag(item).getDrawable()).getCreatedFromResId();
    }
}
