// Part of the server stand-in: messages, orders, settings, feedback, help and content pages.
package e5server;

class MessageApi {
    static void register(StubServer s) {
        State st = s.state;
    }
}
