/*
 * These Robolectric tests open ContentDetailActivity for one player with several article ids
 * against a freshly reset ApiServer. They compare the full ordered list of shown texts.
 */
package com.ixnevex.cloud.webtv.yunshang.activity.votecampaign.voteplayercontentdetail;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ApiServer;
import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class ContentDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
    }

    @Test
    public void eachStoredShapeShows() {
        // Three stored shapes are covered: text only; two paragraphs joined by a newline plus one
        // image; and text with two images, whose image lines are joined by a newline in a single
        // text.
        assertEquals(List.of("我的家乡", "家乡的小河清又清。"), article("101"));
        assertEquals(List.of("社区新事", "社区新建了书屋。\n孩子们放学都来读书。", "图片：http://conf.example/img/102.jpg"),
                article("102"));
        assertEquals(List.of("春日图记", "春天的公园开满了花。",
                "图片：http://conf.example/img/103a.jpg\n图片：http://conf.example/img/103b.jpg"), article("103"));
    }

    @Test
    public void articleWithoutDetailShowsEmpty() {
        // An unknown article id shows only the not-found message, with no title or body.
        assertEquals(List.of("该作品不存在！"), article("999"));
    }

    private List<String> article(String articleId) {
        return Driver.texts(Driver.open(ContentDetailActivity.class, "playerId", "11", "articleId", articleId));
    }
}
