// Part of the server stand-in: the member home page (follows, posts, experiences, certificates, album).
package e5server;

class PersonalApi {
    static void register(StubServer s) {
        State st = s.state;
    }
}
