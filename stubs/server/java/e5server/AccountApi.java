// Part of the server stand-in: accounts and sessions (log in, the member's own figures).
package e5server;

import com.google.gson.JsonObject;

class AccountApi {
    static void register(StubServer s) {
        State st = s.state;
        s.on("api/v1/member/login.ns", req -> {
            JsonObject m = st.find("members", "mobileTel", req.require("mobileTel", "手机号不能为空"));
            if (m == null || !m.get("password").getAsString().equals(req.get("password"))) {
                throw new StubServer.Refused("手机号或密码错误");
            }
            return login(st, m);
        });
        s.on("api/v1/member/getInfo.ns", req -> {
            JsonObject m = st.find("members", "oid", req.require("memberId", "memberId不能为空"));
            if (m == null) {
                throw new StubServer.Refused("用户不存在");
            }
            JsonObject info = new JsonObject();
            info.add("oid", m.get("oid"));
            info.add("nickName", m.get("nickName"));
            info.add("headImgUrl", m.get("headImgUrl"));
            return info;
        });
        s.on("api/v1/member/getMemberCenter.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject c = new JsonObject();
            for (String k : new String[]{"oid", "headImgUrl", "nickName", "signature", "level", "creditScore",
                    "integral", "ebean", "balance", "isKid", "myContractNum"}) {
                c.add(k, m.get(k));
            }
            return c;
        });
    }

    /** Starts a session for the member: a fresh token, and the member as the app's UserInfoBean. */
    static JsonObject login(State st, JsonObject m) {
        m.addProperty("token", "tk" + st.newId() + m.get("oid").getAsString());
        JsonObject user = m.deepCopy();
        user.addProperty("selectIsKid", m.get("isSelectIsKid").getAsBoolean());
        return user;
    }
}
