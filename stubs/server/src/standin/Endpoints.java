// Stand-in for the app's backend server, which can't be had here: puts every endpoint group into
// the route table.
package standin;

final class Endpoints {
    private Endpoints() {
    }

    static void register(Api api, BackendStandIn standIn) {
        Accounts.register(api);
        Property.register(api);
        Approvals.register(api);
        Patrols.register(api);
        Office.register(api, standIn);
        Government.register(api);
        Merchant.register(api);
        Attendance.register(api);
        Statistics.register(api);
    }
}
