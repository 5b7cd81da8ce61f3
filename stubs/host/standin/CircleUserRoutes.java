// Stand-in API server (not part of the app): the routes of issue 4, the circle users: ucenter, moreUserTopic, unfollow, block, unblock, defriendList, systemMsg.
package standin;

final class CircleUserRoutes {

    private CircleUserRoutes() {
    }

    static void register(ApiServer server) {
    }
}
