/*
 * A JsonBean whose data is a single MeetingRoomBean, not a list.
 */
package com.ixnevex.cloud.webtv.yunshang.entity.json;

import com.ixnevex.cloud.webtv.yunshang.entity.MeetingRoomBean;

public class JsonMeetingRoom extends JsonBean<MeetingRoomBean> {
}
