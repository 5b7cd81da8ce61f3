// Stand-in API server (not part of the app): the routes of issue 7, vote campaign, scoops and user info.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileNotFoundException;
import java.util.Base64;

final class CampaignRoutes {

    static final String CODE = "code.newsapp.example/App_Config/httpCode#";
    static final String USER = "conf.example/App_Config/user/";
    static final int PAGE_SIZE = 3;

    private CampaignRoutes() {
    }

    static void register(ApiServer server) {
        // These callers parse plain JSON (no code): "" parses to null, which they take as none.
        // the player's articles, each with the player's vote total
        server.on(CODE + "getActivityPlayerArticleList", req -> {
            JsonObject player = find(server.array("campaign", "players"), "id", req.get("playerId"));
            if (player == null) {
                return "";
            }
            JsonArray list = new JsonArray();
            for (JsonElement stored : player.getAsJsonArray("articles")) {
                JsonObject article = new JsonObject();
                article.add("id", stored.getAsJsonObject().get("id"));
                article.add("title", stored.getAsJsonObject().get("title"));
                article.add("voteNum", player.get("votes"));
                list.add(article);
            }
            return list;
        });
        // the article, as a one-item list in the shape it is stored in
        server.on(CODE + "getActivityPlayerArticleDetail", req -> {
            JsonObject player = find(server.array("campaign", "players"), "id", req.get("playerId"));
            JsonObject article = player == null ? null : find(player.getAsJsonArray("articles"), "id", req.get("articleId"));
            if (article == null) {
                return "";
            }
            JsonArray list = new JsonArray();
            list.add(article);
            return list;
        });
        // a signed-in user's vote for a player of that activity: answers the player's new total
        server.on(CODE + "voteActivityPlayer", req -> {
            JsonObject player = find(server.array("campaign", "players"), "id", req.get("PlayerID"));
            if (player == null || req.get("UserName").isEmpty()
                    || !player.get("activityId").getAsString().equals(req.get("ActivityID"))) {
                return "";
            }
            player.addProperty("votes", player.get("votes").getAsInt() + 1);
            JsonObject info = new JsonObject();
            info.add("voteNum", player.get("votes"));
            return info;
        });

        server.on("news-api.example/plate/list", req -> ApiServer.ok(server.array("campaign", "plates")));
        // scoops of all plates (no plateId) or of one, the page after brokeId ("" for the first)
        server.on("news-api.example/broke/list",
                req -> scoops(server, "plateId", req.params.get("plateId"), req.get("brokeId")));
        // the user's own scoops, the page after brokeId ("0" for the first)
        server.on("livenewsapi.example/broke/userList",
                req -> scoops(server, "username", req.get("username"), req.get("brokeId")));

        server.on(USER + "getUserInfo", req -> {
            JsonObject user = find(server.array("campaign", "users"), "username", req.get("username"));
            return user == null ? ApiServer.code(202) : ApiServer.ok(user);
        });
        server.on(USER + "editUserInfo", req -> {
            JsonObject user = find(server.array("campaign", "users"), "username", req.get("username"));
            if (user == null) {
                return ApiServer.code(202);
            }
            for (String name : new String[]{"sex", "email", "nickname"}) {
                user.addProperty(name, req.get(name));
            }
            return ApiServer.code(200);
        });
        // keeps the picture (Base64, as sent); the user's head then is the address that serves it
        server.on(USER + "uploadHead", req -> {
            JsonObject user = find(server.array("campaign", "users"), "username", req.get("username"));
            if (user == null || req.get("logo").isEmpty()) {
                return ApiServer.code(202);
            }
            server.data.getAsJsonObject("campaign").getAsJsonObject("heads").addProperty(req.get("username"), req.get("logo"));
            user.addProperty("head", "http://" + USER + "head?username=" + req.get("username"));
            return ApiServer.code(200);
        });
        // the picture's bytes
        server.on(USER + "head", req -> {
            JsonElement logo = server.data.getAsJsonObject("campaign").getAsJsonObject("heads").get(req.get("username"));
            if (logo == null) {
                throw new FileNotFoundException("no head for " + req.get("username"));
            }
            return Base64.getMimeDecoder().decode(logo.getAsString());
        });
    }

    /** The page of scoops whose field is value (any when value is null) after brokeId, with nicknames; 202 when none. */
    private static JsonObject scoops(ApiServer server, String field, String value, String brokeId) {
        JsonArray page = new JsonArray();
        boolean started = brokeId.isEmpty() || "0".equals(brokeId);
        for (JsonElement stored : server.array("campaign", "scoops")) {
            JsonObject scoop = stored.getAsJsonObject();
            if (value != null && !value.equals(scoop.get(field).getAsString())) {
                continue;
            }
            if (started && page.size() < PAGE_SIZE) {
                JsonObject item = scoop.deepCopy();
                JsonObject user = find(server.array("campaign", "users"), "username", scoop.get("username").getAsString());
                item.addProperty("nickname", user == null ? "" : user.get("nickname").getAsString());
                page.add(item);
            }
            started |= scoop.get("id").getAsString().equals(brokeId);
        }
        return page.size() == 0 ? ApiServer.code(202) : ApiServer.ok(page);
    }

    private static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(field).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
