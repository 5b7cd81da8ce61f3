// Stand-in API server (not part of the app): the routes of the vote campaign, scoops and user info.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;
import java.util.Map;

final class CampaignRoutes {

    static final String CODE = "code.newsapp.example/App_Config/httpCode#";
    static final String USER = "conf.example/App_Config/user/";
    static final int PAGE_SIZE = 3;

    private CampaignRoutes() {
    }

    static void register(ApiServer server) {
        // The vote callers parse plain JSON (no code): "" parses to null, which they take as none.
        server.on(CODE + "getActivityPlayerArticleList", req -> {
            JsonObject player = find(server.array("campaign", "players"), "id", req.get("playerId"));
            if (player == null) {
                return "";
            }
            JsonArray list = new JsonArray();
            for (JsonElement stored : player.getAsJsonArray("articles")) {
                JsonObject article = stored.getAsJsonObject().deepCopy();
                article.add("voteNum", player.get("votes"));
                list.add(article);
            }
            return list;
        });
        // an article without detail data: an empty array
        server.on(CODE + "getActivityPlayerArticleDetail", req -> {
            JsonObject player = find(server.array("campaign", "players"), "id", req.get("playerId"));
            JsonObject article = player == null ? null : find(player.getAsJsonArray("articles"), "id", req.get("articleId"));
            return article == null ? List.of() : List.of(article);
        });
        server.on(CODE + "voteActivityPlayer", req -> {
            JsonObject player = find(server.array("campaign", "players"), "id", req.get("PlayerID"));
            if (player == null || req.get("UserName").isEmpty()
                    || !player.get("activityId").getAsString().equals(req.get("ActivityID"))) {
                return "";
            }
            player.addProperty("votes", player.get("votes").getAsInt() + 1);
            return Map.of("voteNum", player.get("votes"));
        });

        server.on("news-api.example/plate/list", req -> ApiServer.ok(server.array("campaign", "plates")));
        server.on("news-api.example/broke/list",
                req -> scoops(server, "plateId", req.params.get("plateId"), req.get("brokeId")));
        server.on("livenewsapi.example/broke/userList",
                req -> scoops(server, "username", req.get("username"), req.get("brokeId")));

        server.on(USER + "getUserInfo", req -> {
            JsonObject user = user(server, req.get("username"));
            return user == null ? ApiServer.code(202) : ApiServer.ok(user);
        });
        server.on(USER + "editUserInfo", req -> {
            JsonObject user = user(server, req.get("username"));
            if (user == null) {
                return ApiServer.code(202);
            }
            for (String name : new String[]{"sex", "email", "nickname"}) {
                user.addProperty(name, req.get(name));
            }
            return ApiServer.code(200);
        });
        // keeps the picture (Base64, as sent) as the user's logo, served as the head
        server.on(USER + "uploadHead", req -> {
            JsonObject user = user(server, req.get("username"));
            if (user == null || req.get("logo").isEmpty()) {
                return ApiServer.code(202);
            }
            user.addProperty("logo", req.get("logo"));
            user.addProperty("head", "http://" + USER + "head?username=" + req.get("username"));
            return ApiServer.code(200);
        });
        server.on(USER + "head", req -> Base64.getMimeDecoder().decode(
                user(server, req.get("username")).get("logo").getAsString()));
    }

    /** The page of scoops whose field is value (any when null) after brokeId, with nicknames; 202 when none. */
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
                item.add("nickname", user(server, scoop.get("username").getAsString()).get("nickname"));
                page.add(item);
            }
            started |= scoop.get("id").getAsString().equals(brokeId);
        }
        return page.size() == 0 ? ApiServer.code(202) : ApiServer.ok(page);
    }

    private static JsonObject user(ApiServer server, String username) {
        return find(server.array("campaign", "users"), "username", username);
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
