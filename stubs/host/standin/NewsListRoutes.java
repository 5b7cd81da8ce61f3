// Stand-in API server (not part of the app): the routes of issue 6, the news list screens.
package standin;

final class NewsListRoutes {

    private NewsListRoutes() {
    }

    static void register(ApiServer server) {
    }
}
