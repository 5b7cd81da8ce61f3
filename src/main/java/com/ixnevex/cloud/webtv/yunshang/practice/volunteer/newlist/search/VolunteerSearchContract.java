/*
 * Declares the volunteer search, where search takes a keyword and a page given as a string, and
 * the results or an error come back with an isMore flag passed along.
 */
package com.ixnevex.cloud.webtv.yunshang.practice.volunteer.newlist.search;

import com.ixnevex.cloud.webtv.yunshang.entity.PracticeVolunteerBean;

import java.util.List;

public interface VolunteerSearchContract {

    interface VolunteerSearchView {
        void showVolunteers(List<PracticeVolunteerBean> list, boolean isMore);

        void showError(String error, boolean isMore);
    }

    interface VolunteerSearchRequest {
        void search(String keyword, String page);
    }
}
