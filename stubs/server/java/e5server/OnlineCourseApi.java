// Part of the server stand-in: online courses.
package e5server;

class OnlineCourseApi {
    static void register(StubServer s) {
        State st = s.state;
    }
}
