// Part of the server stand-in: course detail, buying and paying.
package e5server;

class CourseApi {
    static void register(StubServer s) {
        State st = s.state;
    }
}
