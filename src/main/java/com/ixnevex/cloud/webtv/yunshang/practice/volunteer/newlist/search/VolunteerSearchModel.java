/*
 * Requests one page of volunteer search results and turns the reply into presenter callbacks. The
 * page string is sent as a query parameter and also sets the isMore flag: only "1" counts as a
 * first page, and any other value counts as more.
 */
package com.ixnevex.cloud.webtv.yunshang.practice.volunteer.newlist.search;

import com.ixnevex.cloud.webtv.yunshang.base.JsonCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonParser;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonPracticeVolunteer;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class VolunteerSearchModel implements VolunteerSearchContract.VolunteerSearchRequest {

    /**
     * Presenter that receives every outcome of search.
     */
    private VolunteerSearchPresenter view;

    VolunteerSearchModel(VolunteerSearchPresenter view) {
        this.view = view;
    }

    @Override
    public void search(String keyword, final String page) {
        // execute with a callback returns at once. The outcome arrives later in onResponse or
        // onError.
        OkHttpUtils.get()
                .url("http://volunteer-service.example/vol/search")
                .addParams("siteId", "183")
                .addParams("key", keyword)
                .addParams("page", page)
                .build()
                .execute(new JsonCallback<JsonPracticeVolunteer>(new JsonParser<JsonPracticeVolunteer>()) {
                    @Override
                    public void onResponse(JsonPracticeVolunteer response, int id) {
                        handleResponse(response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any transport or parsing failure ends here with one generic message.
                        view.showError("查询出错，请重新尝试！", !page.equals("1"));
                    }

                    public void handleResponse(JsonPracticeVolunteer response, int id) {
                        // Code 200 with no items and code 202 both give the no-results message.
                        // showError looks for its 暂无 text to choose the empty image or the
                        // end-of-list toast. Any other code is a generic failure.
                        if (response.getCode() == 200) {
                            if (response.getData() != null && response.getData().size() > 0) {
                                view.showVolunteers(response.getData(), !page.equals("1"));
                            } else {
                                view.showError("暂无相关志愿者！", !page.equals("1"));
                            }
                        } else if (response.getCode() == 202) {
                            view.showError("暂无相关志愿者！", !page.equals("1"));
                        } else {
                            view.showError("查询失败，请重新尝试！", !page.equals("1"));
                        }
                    }
                });
    }
}
