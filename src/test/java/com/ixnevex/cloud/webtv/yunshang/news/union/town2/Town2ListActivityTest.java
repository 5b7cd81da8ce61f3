/*
 * This test opens Town2ListActivity for catalog 3 and checks the exact ordered town names.
 */
package com.ixnevex.cloud.webtv.yunshang.news.union.town2;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.ApiServer;
import standin.Driver;

@RunWith(RobolectricTestRunner.class)
public class Town2ListActivityTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.start().reset();
    }

    @Test
    public void showsTheTownsOfTheCatalog() {
        // The catalog id is passed in the extra named catalog.
        Town2ListActivity screen = Driver.open(Town2ListActivity.class, "catalog", "3");
        assertEquals(List.of("青山镇", "白水镇"), Driver.texts(screen));
    }
}
