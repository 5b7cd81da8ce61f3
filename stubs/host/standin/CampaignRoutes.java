// Stand-in API server (not part of the app): the routes of issue 7, vote campaign, scoops and user info.
package standin;

final class CampaignRoutes {

    private CampaignRoutes() {
    }

    static void register(ApiServer server) {
    }
}
