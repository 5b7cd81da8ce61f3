/*
 * Fetches scoop topics and scoop lists over HTTP GET with OkHttpUtils, parses each JSON reply, and
 * reports the outcome to a ScoopView. Each callback turns a transport failure, a non-success code
 * or empty data into a numbered error on the view. The error number depends on whether the call
 * was a refresh or a request for a further page.
 */
package com.ixnevex.cloud.webtv.yunshang.scoop;

import com.ixnevex.cloud.webtv.yunshang.base.JsonCallback;
import com.ixnevex.cloud.webtv.yunshang.base.JsonParser;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonScoopList;
import com.ixnevex.cloud.webtv.yunshang.entity.json.JsonScoopTopic;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;

import okhttp3.Call;

public class ScoopPresenterImpl implements ScoopContract.ScoopPresenter {

	/**
	 * The only state the presenter keeps; it is set once in the constructor and used by every
	 * callback of both loads.
	 */
	private ScoopView view;

	public ScoopPresenterImpl(ScoopView view) {
		this.view = view;
	}

	@Override
	public void loadTopics(final boolean refresh) {
		OkHttpUtils
				.get()
				.url("http://news-api.example/plate/list")
				.addParams("siteId", "")
				.build()
				.execute(new JsonCallback<JsonScoopTopic>(new JsonParser<JsonScoopTopic>()) {
					@Override
					public void onResponse(JsonScoopTopic response, int id) {
						showTopics(response, id);
					}

					@Override
					public void onError(Call call, Exception e, int id) {
						// A transport failure gives 0 when refreshing and 1 otherwise.
						if (refresh) {
							view.onTopicsError(0, "");
						} else {
							view.onTopicsError(1, "");
						}
					}

					public void showTopics(JsonScoopTopic topic, int id) {
						if (topic.getCode() == 200) {
							// A code-200 reply with null or empty data gives error 2, so
							// onTopicsLoaded only ever receives a non-empty list.
							if (topic.getData() != null && topic.getData().size() > 0) {
								view.onTopicsLoaded(topic.getData());
							} else {
								view.onTopicsError(2, "");
							}
						} else if (topic.getCode() == 202) {
							view.onTopicsError(3, "");
						} else {
							if (refresh) {
								view.onTopicsError(4, "");
							} else {
								view.onTopicsError(5, "");
							}
						}
					}
				});
	}

	@Override
	public void loadScoops(String userId, String plateId, String brokeId) {
		// a non-empty brokeId means the next page is requested
		final boolean loadMore = !"".equals(brokeId);
		HashMap<String, String> map = new HashMap<>();
		map.put("userName", userId);
		// An empty plateId leaves the key out of the query, but brokeId is always sent, even when
		// empty.
		if (!"".equals(plateId)) {
			map.put("plateId", plateId);
		}
		map.put("brokeId", brokeId);
		map.put("siteId", "");
		OkHttpUtils
				.get()
				.url("http://news-api.example/broke/list")
				.params(map)
				.build()
				.execute(new JsonCallback<JsonScoopList>(new JsonParser<JsonScoopList>()) {
					@Override
					public void onResponse(JsonScoopList response, int id) {
						showScoops(response, id);
					}

					@Override
					public void onError(Call call, Exception e, int id) {
						if (loadMore) {
							view.onScoopsError(0, "");
						} else {
							view.onScoopsError(1, "");
						}
					}

					public void showScoops(JsonScoopList scoops, int id) {
						if (scoops.getCode() == 200) {
							if (scoops.getData() != null && scoops.getData().size() > 0) {
								// loadMore is passed along with the data.
								view.onScoopsLoaded(scoops.getData(), loadMore);
							} else {
								if (loadMore) {
									view.onScoopsError(2, "no more");
								} else {
									view.onScoopsError(3, "");
								}
							}
						} else if (scoops.getCode() == 202) {
							// Code 202 is handled exactly like empty data: 2 with "no more" for a
							// further page, and 3 otherwise.
							if (loadMore) {
								view.onScoopsError(2, "no more");
							} else {
								view.onScoopsError(3, "");
							}
						} else {
							// Any other code gives 4 for a further page and 5 otherwise.
							if (loadMore) {
								view.onScoopsError(4, "");
							} else {
								view.onScoopsError(5, "");
							}
						}
					}
				});
	}

}
