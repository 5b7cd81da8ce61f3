// Stand-in API server (not part of the app): the routes of the news list screens.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

final class NewsListRoutes {

    static final int PAGE_SIZE = 3;

    private NewsListRoutes() {
    }

    static void register(ApiServer server) {
        // a catalog's news: the first page for ID "0" or "1", else the page after the item with that ID
        server.on("conf.newsapp.example/App_Config/app/homeNews", req -> {
            JsonArray news = pick(server, "news", n -> n.get("catalogId").getAsString().equals(req.get("InnerCode")));
            boolean after = "0".equals(req.get("ID")) || "1".equals(req.get("ID"));
            JsonArray page = new JsonArray();
            for (JsonElement item : news) {
                if (after && page.size() < PAGE_SIZE) {
                    page.add(item);
                }
                after |= item.getAsJsonObject().get("id").getAsString().equals(req.get("ID"));
            }
            return page.size() == 0 ? ApiServer.code(202) : ApiServer.ok(page);
        });
        // the number of the catalog's pinned news
        server.on("code.newsapp.example/App_Config/httpCode#queryTopArticle", req -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("returnMeg", String.valueOf(pick(server, "news", n -> n.get("top").getAsBoolean()
                    && n.get("catalogId").getAsString().equals(req.get("catalogID"))).size()));
            return reply;
        });
        // ad stand-in: the catalog's adverts
        server.on("conf.newsapp.example/App_Config/adv/getListAdv", req -> ApiServer.ok(pick(server.array("adverts", "list"),
                a -> a.get("catalogId").getAsString().equals(req.get("catalogId")))));
        // the sections of the given type under the given ids; 202 when none
        ApiServer.Route sections = req -> {
            List<String> ids = ids(req.get("setions"));
            JsonArray found = pick(server, "sections", s -> ids.contains(s.get("parentId").getAsString())
                    && s.get("type").getAsString().equals(req.get("type")));
            return found.size() == 0 ? ApiServer.code(202) : ApiServer.ok(found);
        };
        server.on("conf.newsapp.example/App_Config/news/subSection", sections);
        server.on("conf.example/App_Config/news/subSection", sections);
        // the pinned news of the given sections
        server.on("conf.example/App_Config/app/sectionsTop", req -> ApiServer.ok(pick(server, "news",
                n -> n.get("top").getAsBoolean() && ids(req.get("sections")).contains(n.get("catalogId").getAsString()))));
        // the recommended news of the catalog
        server.on("conf.example/App_Config/app/town", req -> ApiServer.ok(pick(server, "recommends",
                r -> r.get("catalogId").getAsString().equals(req.get("catalogID")))));
        // the street's meeting room; 404 when it has none
        server.on("livenews.example/metting/street", req -> {
            JsonArray rooms = pick(server, "meetingRooms", r -> r.get("street").getAsString().equals(req.get("catalogId")));
            return rooms.size() == 0 ? ApiServer.code(404) : ApiServer.ok(rooms.get(0));
        });
    }

    private static List<String> ids(String list) {
        return Arrays.asList(list.split(","));
    }

    private static JsonArray pick(ApiServer server, String name, Predicate<JsonObject> filter) {
        return pick(server.array("newsList", name), filter);
    }

    static JsonArray pick(JsonArray items, Predicate<JsonObject> filter) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            if (filter.test(item.getAsJsonObject())) {
                found.add(item);
            }
        }
        return found;
    }
}
