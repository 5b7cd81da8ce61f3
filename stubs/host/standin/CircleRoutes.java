// Stand-in API server (not part of the app): the routes of issue 3, the circle topics: topicInfo, getPostInfo, follow, loveTopic, cancleLove, createPost, deletePost, deleteTopic, mailPermit, tagPage, tagInfo, report.
package standin;

final class CircleRoutes {

    private CircleRoutes() {
    }

    static void register(ApiServer server) {
    }
}
