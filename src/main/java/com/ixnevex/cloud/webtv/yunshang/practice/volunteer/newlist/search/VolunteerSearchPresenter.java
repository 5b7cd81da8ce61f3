/*
 * Joins the volunteer search screen to VolunteerSearchModel in both directions. It builds the
 * model with itself as the receiver, passes each search straight on, and forwards results and
 * errors, with their isMore flag, unchanged to the screen. It holds no paging state, so the caller
 * supplies the page.
 */
package com.ixnevex.cloud.webtv.yunshang.practice.volunteer.newlist.search;

import com.ixnevex.cloud.webtv.yunshang.entity.PracticeVolunteerBean;

import java.util.List;

/**
 * Hands the screen's searches to the model and the outcomes back to the screen.
 */
public class VolunteerSearchPresenter implements VolunteerSearchContract.VolunteerSearchRequest,
        VolunteerSearchContract.VolunteerSearchView {

    private final VolunteerSearchContract.VolunteerSearchView view;
    private final VolunteerSearchModel model;

    VolunteerSearchPresenter(VolunteerSearchContract.VolunteerSearchView view) {
        this.view = view;
        model = new VolunteerSearchModel(this);
    }

    @Override
    public void search(String keyword, String page) {
        model.search(keyword, page);
    }

    @Override
    public void showVolunteers(List<PracticeVolunteerBean> list, boolean isMore) {
        view.showVolunteers(list, isMore);
    }

    @Override
    public void showError(String error, boolean isMore) {
        view.showError(error, isMore);
    }
}
