// Stand-in API server (not part of the app): the routes of the news detail screens.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class NewsRoutes {

    private static final String CODE = "code.newsapp.example/App_Config/httpCode#";
    private static final String REC = "recnews.newsapp.example/NewsControl/";

    private NewsRoutes() {
    }

    static void register(ApiServer server) {
        for (String host : new String[]{"conf.newsapp.example", "conf.example"}) {
            // the news with its approved comments and whether the user collected it; 202 for an unknown id
            server.on(host + "/App_Config/news/commonNews", req -> {
                JsonObject news = find(server, "news", req.get("newsId"));
                if (news == null) {
                    return ApiServer.code(202);
                }
                JsonObject reply = news.deepCopy();
                reply.add("articleComment",
                        NewsListRoutes.pick(news.getAsJsonArray("comments"), c -> c.get("approved").getAsBoolean()));
                reply.addProperty("collect", collection(server, req.get("userName")).contains(news.get("id")));
                return ApiServer.ok(reply);
            });
            // adds a view and answers the count
            server.on(host + "/App_Config/news/NewsCount", req -> count(find(server, "news", req.get("newsId")), "clickCount", 1));
        }
        // the ad stand-in: the banners of the catalog
        server.on("conf.newsapp.example/App_Config/adv/getBanerAdv", req -> {
            JsonArray found = NewsListRoutes.pick(server.array("adverts", "banners"),
                    b -> b.get("catalogId").getAsString().equals(req.get("catalogId")));
            return found.size() == 0 ? ApiServer.code(202) : ApiServer.ok(found);
        });
        server.on(CODE + "collectArticle", req -> {
            JsonArray mine = collection(server, req.get("userName"));
            JsonPrimitive id = new JsonPrimitive(req.get("articleID"));
            if (req.get("userName").isEmpty() || find(server, "news", id.getAsString()) == null || mine.contains(id)) {
                return "FAIL";
            }
            mine.add(id);
            return "SUCCESS";
        });
        server.on(CODE + "deleteCollectArticle", req ->
                collection(server, req.get("userName")).remove(new JsonPrimitive(req.get("articleID"))) ? "SUCCESS" : "FAIL");
        // "0" when done, "-1" for an unknown id or no like to take back
        server.on(CODE + "getGoodViewCount", req -> like(server, req.get("ID"), 1));
        server.on(CODE + "getCancelGoodViewCount", req -> like(server, req.get("ID"), -1));
        // stored awaiting review: commonNews shows it only once approved
        server.on(CODE + "addComment", req -> {
            JsonObject news = find(server, "news", req.get("articleId"));
            if (news == null || req.get("commentUser").isEmpty() || req.get("content").isEmpty()) {
                return "FAIL";
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("commentUser", req.get("commentUser"));
            comment.addProperty("content", req.get("content"));
            comment.addProperty("approved", false);
            news.getAsJsonArray("comments").add(comment);
            return "SUCCESS";
        });

        server.on("conf.newsapp.example/App_Config/news/recNewsDetail", req -> {
            JsonObject news = find(server, "recommended", req.get("newsId"));
            return news == null ? ApiServer.code(202) : ApiServer.ok(news);
        });
        // newest first, pages of number; 202 when that page is empty
        server.on(REC + "comment/list", req -> {
            JsonObject news = find(server, "recommended", req.get("newsId"));
            JsonArray page = news == null ? new JsonArray()
                    : ApiServer.page(news.getAsJsonArray("comments"), req.getInt("page"), req.getInt("number"));
            return page.size() == 0 ? ApiServer.code(202) : ApiServer.ok(page);
        });
        server.on(REC + "comment/addCom", req -> {
            JsonObject news = find(server, "recommended", req.get("newId"));
            if (news == null) {
                return ApiServer.code(202);
            }
            if (req.get("userName").isEmpty() || req.get("content").isEmpty()) {
                return ApiServer.code(201);
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("nickName", req.get("nickName"));
            comment.addProperty("content", req.get("content"));
            JsonArray comments = new JsonArray();
            comments.add(comment);
            comments.addAll(news.getAsJsonArray("comments"));
            news.add("comments", comments);
            return ApiServer.ok("评论成功");
        });
        server.on(REC + "recommendNews/onClick", req -> count(find(server, "recommended", req.get("newsId")), "clicks", 1));
        // a read's coins added to the user's total
        server.on("api#readNews", req -> {
            if (req.get("username").isEmpty()) {
                return ApiServer.code(201);
            }
            JsonObject coins = area(server).getAsJsonObject("coins");
            int coin = area(server).get("readCoin").getAsInt();
            int total = (coins.has(req.get("username")) ? coins.get(req.get("username")).getAsInt() : 0) + coin;
            coins.addProperty(req.get("username"), total);
            JsonObject reply = new JsonObject();
            reply.addProperty("coin", coin);
            reply.addProperty("total", total);
            return ApiServer.ok(reply);
        });
    }

    private static JsonObject area(ApiServer server) {
        return server.data.getAsJsonObject("newsDetail");
    }

    private static JsonObject find(ApiServer server, String list, String id) {
        JsonArray found = NewsListRoutes.pick(area(server).getAsJsonArray(list), item -> item.get("id").getAsString().equals(id));
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** The user's collected article ids. */
    private static JsonArray collection(ApiServer server, String user) {
        JsonObject all = area(server).getAsJsonObject("collections");
        if (!all.has(user)) {
            all.add(user, new JsonArray());
        }
        return all.getAsJsonArray(user);
    }

    private static JsonObject count(JsonObject item, String field, int by) {
        if (item == null) {
            return ApiServer.code(202);
        }
        item.addProperty(field, item.get(field).getAsInt() + by);
        return ApiServer.ok(item.get(field));
    }

    private static String like(ApiServer server, String id, int by) {
        JsonObject news = find(server, "news", id);
        if (news == null || news.get("goodCount").getAsInt() + by < 0) {
            return "-1";
        }
        count(news, "goodCount", by);
        return "0";
    }
}
