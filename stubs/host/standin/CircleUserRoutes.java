// Stand-in API server (not part of the app): the routes of issue 4, the circle users: ucenter, moreUserTopic, unfollow, block, unblock, defriendList, systemMsg.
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
        // this user's messages after lastMsgId, a page at a time
        server.on("api#systemMsg", req -> {
            if (user(server, req.get("username")) == null) {
                return ApiServer.code(203);
            }
            JsonArray found = new JsonArray();
            for (JsonElement message : server.array("circle", "messages")) {
                JsonObject m = message.getAsJsonObject();
                if (m.get("username").getAsString().equals(req.get("username"))
                        && m.get("id").getAsInt() > req.getInt("lastMsgId")) {
                    found.add(m);
                }
            }
            return ApiServer.ok(ApiServer.page(found, 1, MESSAGE_PAGE));
        });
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
        JsonArray pairs = server.array("circle", list);
        pairs.remove(pair(me, dst));
        if (add) {
            pairs.add(pair(me, dst));
        }
        return ApiServer.code(200);
    }

    /** The user's topics after lastId, a page at a time. */
    private static JsonArray topics(ApiServer server, String username, int lastId) {
        JsonArray found = new JsonArray();
        for (JsonElement topic : server.array("circle", "topics")) {
            JsonObject t = topic.getAsJsonObject();
            if (t.get("username").getAsString().equals(username) && t.get("id").getAsInt() > lastId) {
                found.add(t);
            }
        }
        return ApiServer.page(found, 1, TOPIC_PAGE);
    }
}
