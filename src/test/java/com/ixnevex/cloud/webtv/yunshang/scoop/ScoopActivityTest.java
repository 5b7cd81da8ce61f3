package com.ixnevex.cloud.webtv.yunshang.scoop;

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
public class ScoopActivityTest {

    private ScoopActivity screen;

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
        screen = Driver.open(ScoopActivity.class);
    }

    @Test
    public void listsScoopsByPlateAndPage() {
        List<String> texts = Driver.texts(screen);
        assertTrue(texts.containsAll(List.of("交通", "环境", "教育", "当前版块：全部",
                "东街红绿灯坏了", "爱丽丝 2026-12-15 09:00", "河边垃圾没人清", "鲍勃 2026-12-14 17:30", "公交站牌被撞倒")));
        assertFalse(texts.contains("北路积水严重"));

        Driver.pull(screen, "refresh", false);
        assertTrue(Driver.texts(screen).containsAll(List.of("东街红绿灯坏了", "北路积水严重", "路口缺少斑马线")));
        Driver.pull(screen, "refresh", false);
        assertEquals("暂无更多报料！", Driver.toast());

        Driver.click(screen, "next_plate");
        texts = Driver.texts(screen);
        assertTrue(texts.containsAll(List.of("当前版块：交通", "东街红绿灯坏了", "公交站牌被撞倒", "北路积水严重")));
        assertFalse(texts.contains("河边垃圾没人清"));
    }

    @Test
    public void plateWithoutScoopsShowsTheEmptyMessage() {
        for (int i = 0; i < 3; i++) {
            Driver.click(screen, "next_plate");
        }
        assertTrue(Driver.texts(screen).containsAll(List.of("当前版块：教育", "该版块暂无报料！")));
    }
}
