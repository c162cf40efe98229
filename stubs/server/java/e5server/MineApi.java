// Part of the server stand-in: the Mine tab (profile, points, E-beans, credit, coupons, balance, contracts, classes, homework, collections).
package e5server;

class MineApi {
    static void register(StubServer s) {
        State st = s.state;
    }
}
