/*
 * Binds JsonBean's data to a list of PracticeVolunteerBean volunteer records.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.PracticeVolunteerBean;

import java.util.List;

public class JsonPracticeVolunteer extends JsonBean<List<PracticeVolunteerBean>> {
}
