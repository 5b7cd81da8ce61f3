// Stand-in API server (not part of the app): the volunteer search.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

final class VolunteerRoutes {

    static final int PAGE_SIZE = 4;

    private VolunteerRoutes() {
    }

    static void register(ApiServer server) {
        // the volunteers whose name holds key, a page at a time; 202 when that page is empty
        server.on("volunteer-service.example/vol/search", req -> {
            JsonArray found = new JsonArray();
            for (JsonElement volunteer : server.data.getAsJsonArray("volunteers")) {
                if (volunteer.getAsJsonObject().get("name").getAsString().contains(req.get("key"))) {
                    found.add(volunteer);
                }
            }
            JsonArray page = ApiServer.page(found, req.getInt("page"), PAGE_SIZE);
            return page.size() == 0 ? ApiServer.code(202) : ApiServer.ok(page);
        });
    }
}
