// Stand-in API server (not part of the app): the routes of issue 5, the news detail screens.
package standin;

final class NewsRoutes {

    private NewsRoutes() {
    }

    static void register(ApiServer server) {
    }
}
