// Stand-in API server (not part of the app): the routes of the circle users: ucenter, moreUserTopic, unfollow, block, unblock, defriendList, systemMsg.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CircleUserRoutes {

    static final int TOPIC_PAGE = 2;
    static final int MESSAGE_PAGE = 3;

    private CircleUserRoutes() {
    }

    static void register(ApiServer server) {
        // the other user's profile, whether this user follows and blocks them, their first topics
        server.on("api#ucenter", req -> {
            String me = req.get("username");
            String dst = req.get("dstUserName");
            JsonObject user = user(server, dst);
            if (user == null) {
                return ApiServer.code(203);
            }
            JsonObject center = user.deepCopy();
            center.addProperty("follow", has(server, "follows", me, dst));
            center.addProperty("block", has(server, "blocks", me, dst));
            center.add("topics", topics(server, dst, 0));
            return ApiServer.ok(center);
        });
        server.on("api#moreUserTopic", req -> user(server, req.get("dstUserName")) == null ? ApiServer.code(203)
                : ApiServer.ok(topics(server, req.get("dstUserName"), req.getInt("lastTopicId"))));
        server.on("api#unfollow", req -> change(server, req, "follows", false));
        server.on("api#block", req -> change(server, req, "blocks", true));
        server.on("api#unblock", req -> change(server, req, "blocks", false));
        // the users this user has blocked; 202 when none
        server.on("api#defriendList", req -> {
            if (user(server, req.get("username")) == null) {
                return ApiServer.code(203);
            }
            JsonArray found = new JsonArray();
            for (JsonElement pair : server.array("circle", "blocks")) {
                if (pair.getAsJsonArray().get(0).getAsString().equals(req.get("username"))) {
                    found.add(user(server, pair.getAsJsonArray().get(1).getAsString()));
                }
            }
            return found.size() == 0 ? ApiServer.code(202) : ApiServer.ok(found);
        });
        server.on("api#systemMsg", req -> user(server, req.get("username")) == null ? ApiServer.code(203)
                : ApiServer.ok(CircleRoutes.page(server, "messages", "username", req.get("username"),
                        req.getInt("lastMsgId"), MESSAGE_PAGE, false)));
    }

    static JsonObject user(ApiServer server, String username) {
        return CircleRoutes.find(server, "users", "username", username);
    }

    /** Whether the list ("follows" or "blocks") holds [username, dstUsername]. */
    static boolean has(ApiServer server, String list, String username, String dstUsername) {
        return server.array("circle", list).contains(pair(username, dstUsername));
    }

    private static JsonArray pair(String username, String dstUsername) {
        JsonArray pair = new JsonArray();
        pair.add(username);
        pair.add(dstUsername);
        return pair;
    }

    /** Adds [username, dstUsername] to the list (once) or removes it. */
    static JsonObject change(ApiServer server, ApiServer.Req req, String list, boolean add) {
        String me = req.get("username");
        String dst = req.get("dstUsername");
        if (user(server, me) == null || user(server, dst) == null) {
            return ApiServer.code(203);
        }
        if (me.equals(dst)) {
            return ApiServer.code(201);
        }
        set(server.array("circle", list), pair(me, dst), add);
        return ApiServer.code(200);
    }

    /** Adds the item to the items (once) or removes it. */
    static void set(JsonArray items, JsonElement item, boolean add) {
        items.remove(item);
        if (add) {
            items.add(item);
        }
    }

    private static JsonArray topics(ApiServer server, String username, int lastId) {
        return CircleRoutes.page(server, "topics", "username", username, lastId, TOPIC_PAGE, false);
    }
}
