/*
 * These tests cover NewsListActivity for a catalog: the top-item count line, the advert, paging
 * with pull-up and reload with pull-down. They also check what an empty catalog shows.
 */
package com.ixnevex.cloud.webtv.yunshang.news.newslist;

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
public class NewsListActivityTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
    }

    @Test
    public void showsTopCountAdvertsAndPagesUntilNoMore() {
        NewsListActivity screen = Driver.open(NewsListActivity.class, "catalogId", "10");
        List<String> texts = Driver.texts(screen);
        // The first page shows the top count of 2, the advert and the first news items, but not
        // the later ones.
        assertTrue(texts.containsAll(List.of("置顶 2 条", "广告：本地好物推荐", "市区新增三条公交线路", "图书馆延长开放时间")));
        assertFalse(texts.contains("老街改造完工"));

        Driver.pull(screen, "refresh", false);
        assertTrue(Driver.texts(screen).containsAll(List.of("市区新增三条公交线路", "老街改造完工", "冬季长跑比赛开始报名")));

        // After the last page, a further pull-up only shows the no-more-content toast.
        Driver.pull(screen, "refresh", false);
        assertEquals("暂无更多内容！", Driver.toast());

        // A pull-down (true) reloads from the first page, so items appended by earlier pull-ups
        // are gone.
        Driver.pull(screen, "refresh", true);
        texts = Driver.texts(screen);
        assertTrue(texts.contains("市区新增三条公交线路"));
        assertFalse(texts.contains("老街改造完工"));
    }

    @Test
    public void catalogWithoutNewsShowsTheEmptyMessage() {
        // A catalog with no news still shows a top count of 0, next to the empty message.
        NewsListActivity screen = Driver.open(NewsListActivity.class, "catalogId", "11");
        assertTrue(Driver.texts(screen).containsAll(List.of("置顶 0 条", "暂无任何内容！")));
    }
}
