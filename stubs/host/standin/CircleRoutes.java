// Stand-in API server (not part of the app): the routes of the circle topics: topicInfo, getPostInfo, follow, loveTopic, cancleLove, createPost, deletePost, deleteTopic, mailPermit, tagPage, tagInfo, report.
// Posts and topics are listed newest first; a page starts after the given last id ("0": the first page).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class CircleRoutes {

    static final int POST_PAGE = 2;
    static final int TOPIC_PAGE = 1;

    private CircleRoutes() {
    }

    static void register(ApiServer server) {
        server.on("api#topicInfo", req -> {
            JsonObject topic = find(server, "topics", "id", req.get("topicId"));
            if (topic == null) {
                return ApiServer.code(203);
            }
            JsonObject info = named(server, topic);
            JsonArray loves = topic.getAsJsonArray("loves");
            info.remove("loves");
            info.addProperty("loveCount", loves.size());
            info.addProperty("love", loves.contains(new JsonPrimitive(req.get("username"))));
            info.addProperty("follow", CircleUserRoutes.has(server, "follows", req.get("username"), topic.get("username").getAsString()));
            return ApiServer.ok(info);
        });
        // the topic's posts older than lastPostId; 202 when none is left
        server.on("api#getPostInfo", req -> {
            if (find(server, "topics", "id", req.get("topicId")) == null) {
                return ApiServer.code(203);
            }
            JsonArray page = page(server, "posts", "topicId", req.get("topicId"), req.getInt("lastPostId"), POST_PAGE, true);
            for (JsonElement post : page) {
                String reply = post.getAsJsonObject().get("reply").getAsString();
                JsonObject to = find(server, "posts", "id", reply);
                JsonObject user = CircleUserRoutes.user(server, to == null ? reply : to.get("username").getAsString());
                post.getAsJsonObject().addProperty("replyName", user == null ? reply : user.get("nickname").getAsString());
            }
            return page.size() == 0 ? ApiServer.code(202) : ApiServer.ok(page);
        });
        server.on("api#follow", req -> CircleUserRoutes.change(server, req, "follows", true));
        server.on("api#loveTopic", req -> love(server, req, true));
        server.on("api#cancleLove", req -> love(server, req, false));
        // 155 for a silenced user; data: the new post's id
        server.on("api#createPost", req -> {
            JsonObject user = CircleUserRoutes.user(server, req.get("username"));
            if (find(server, "topics", "id", req.get("topicId")) == null) {
                return ApiServer.code(203);
            }
            if (user == null || req.get("content").isEmpty()) {
                return ApiServer.code(201);
            }
            if (user.get("silenced").getAsBoolean()) {
                return ApiServer.code(155);
            }
            JsonArray posts = server.array("circle", "posts");
            int id = 0;
            for (JsonElement post : posts) {
                id = Math.max(id, post.getAsJsonObject().get("id").getAsInt());
            }
            JsonObject post = new JsonObject();
            post.addProperty("id", ++id);
            post.addProperty("topicId", req.getInt("topicId"));
            post.addProperty("username", req.get("username"));
            post.addProperty("content", req.get("content"));
            post.addProperty("reply", req.get("reply"));
            posts.add(post);
            JsonObject data = new JsonObject();
            data.addProperty("postId", id);
            return ApiServer.ok(data);
        });
        server.on("api#deletePost", req -> delete(server, "posts", req.get("postId"), req.get("username")));
        server.on("api#deleteTopic", req -> delete(server, "topics", req.get("topicId"), req.get("username")));
        server.on("api#mailPermit", req -> {
            JsonObject user = CircleUserRoutes.user(server, req.get("username"));
            if (user == null || CircleUserRoutes.user(server, req.get("dstUsername")) == null) {
                return ApiServer.code(203);
            }
            JsonObject data = new JsonObject();
            data.addProperty("defriend", CircleUserRoutes.has(server, "blocks", req.get("dstUsername"), req.get("username")));
            data.addProperty("gag", user.get("silenced").getAsBoolean());
            return ApiServer.ok(data);
        });
        server.on("api#tagPage", req -> {
            if (find(server, "tags", "id", req.get("tagId")) == null) {
                return ApiServer.code(203);
            }
            return ApiServer.ok(page(server, "topics", "tagId", req.get("tagId"), req.getInt("lastTopicId"), TOPIC_PAGE, true));
        });
        server.on("api#tagInfo", req -> {
            JsonObject tag = find(server, "tags", "id", req.get("tagId"));
            return tag == null ? ApiServer.code(203) : ApiServer.ok(tag);
        });
        server.on("api#report", req -> {
            if (find(server, "topics", "id", req.get("objectId")) == null) {
                return ApiServer.code(203);
            }
            if (req.get("type").isEmpty()) {
                return ApiServer.code(201);
            }
            JsonObject report = new JsonObject();
            for (String name : new String[]{"username", "objectId", "type", "content", "dstUsername"}) {
                report.addProperty(name, req.get(name));
            }
            server.array("circle", "reports").add(report);
            return ApiServer.code(200);
        });
    }

    /** The item of circle's list whose field has this value, or null. */
    static JsonObject find(ApiServer server, String list, String field, String value) {
        for (JsonElement item : server.array("circle", list)) {
            if (item.getAsJsonObject().get(field).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** A copy of the item with its user's nickname. */
    private static JsonObject named(ApiServer server, JsonObject item) {
        JsonObject copy = item.deepCopy();
        JsonObject user = CircleUserRoutes.user(server, item.get("username").getAsString());
        copy.addProperty("nickname", user == null ? "" : user.get("nickname").getAsString());
        return copy;
    }

    /** At most size items with field = value, named, after the id last (any, for 0), oldest or newest first. */
    static JsonArray page(ApiServer server, String list, String field, String value, int last, int size, boolean newest) {
        JsonArray items = server.array("circle", list);
        JsonArray page = new JsonArray();
        for (int n = 0; n < items.size() && page.size() < size; n++) {
            JsonObject item = items.get(newest ? items.size() - 1 - n : n).getAsJsonObject();
            int id = item.get("id").getAsInt();
            if (item.get(field).getAsString().equals(value) && (last == 0 || (newest ? id < last : id > last))) {
                page.add(named(server, item));
            }
        }
        return page;
    }

    private static JsonObject love(ApiServer server, ApiServer.Req req, boolean love) {
        JsonObject topic = find(server, "topics", "id", req.get("topicId"));
        if (topic == null) {
            return ApiServer.code(203);
        }
        CircleUserRoutes.set(topic.getAsJsonArray("loves"), new JsonPrimitive(req.get("username")), love);
        return ApiServer.code(200);
    }

    /** Removes the item if it is the user's own: 203 when unknown, 204 when another's. */
    private static JsonObject delete(ApiServer server, String list, String id, String username) {
        JsonObject item = find(server, list, "id", id);
        if (item == null) {
            return ApiServer.code(203);
        }
        if (!item.get("username").getAsString().equals(username)) {
            return ApiServer.code(204);
        }
        server.array("circle", list).remove(item);
        return ApiServer.code(200);
    }
}
