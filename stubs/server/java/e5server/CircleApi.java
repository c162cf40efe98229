// Part of the server stand-in: the circle (recommended coaches, posts by label).
package e5server;

class CircleApi {
    static void register(StubServer s) {
        State st = s.state;
        s.on("api/v1/recommendInfo/getConcernCoach.ns", req -> st.list("recommendCoaches"));
        s.on("api/v1/postInfo/listByLabelId.ns", req -> FindApi.page(
                FindApi.filter(st.list("posts"), "labelId", req.get("labelId")), req.getInt("pageNo", 1), req.getInt("limit", 10)));
    }
}
