// Part of the server stand-in: accounts and sessions (log in, third-party log in, SMS codes,
// register, reset/change/bind password and phone, identity and interests, the member's figures).
package e5server;

import com.google.gson.JsonObject;

import java.util.Random;

class AccountApi {
    /** SMS templates: 1 register, 3 reset password, 6 bind phone. */
    static final String PATH_REGISTER = "1", PATH_RESET = "3", PATH_BIND = "6";
    private static final Random RANDOM = new Random();

    static void register(StubServer s) {
        State st = s.state;
        st.merge("account");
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
        s.on("api/v1/verifymessage/getAuthCode.ns", req -> {
            String mobile = mobile(req);
            String path = req.require("path", "短信模板不能为空");
            JsonObject owner = st.find("members", "mobileTel", mobile);
            if (PATH_REGISTER.equals(path) && owner != null) {
                throw new StubServer.Refused("该手机号已注册");
            }
            if (PATH_RESET.equals(path) && owner == null) {
                throw new StubServer.Refused("该手机号未注册");
            }
            if (PATH_BIND.equals(path) && owner != null) {
                throw new StubServer.Refused("该手机号已被绑定");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            codes(st).addProperty(path + ":" + mobile, code);
            System.out.println("[e5server] SMS to " + mobile + " (path " + path + "): " + code);
            return "验证码已发送,请注意查收";
        });
        s.on("api/v1/member/register.ns", req -> {
            String mobile = mobile(req);
            checkCode(st, PATH_REGISTER, mobile, req);
            String pwd = password(req);
            if (st.find("members", "mobileTel", mobile) != null) {
                throw new StubServer.Refused("该手机号已注册");
            }
            JsonObject m = newMember(st, "E5用户" + mobile.substring(7));
            m.addProperty("mobileTel", mobile);
            m.addProperty("password", pwd);
            return login(st, m);
        });
        s.on("api/v1/member/forgetPassword.ns", req -> {
            String mobile = mobile(req);
            checkCode(st, PATH_RESET, mobile, req);
            String pwd = password(req);
            JsonObject m = st.find("members", "mobileTel", mobile);
            if (m == null) {
                throw new StubServer.Refused("该手机号未注册");
            }
            m.addProperty("password", pwd);
            return null;
        });
        s.on("api/v1/member/thridPartyLogin.ns", req -> {
            String openId = req.require("openId", "授权失败");
            String platform = req.require("platFromWith", "授权失败");
            JsonObject m = null;
            for (com.google.gson.JsonElement e : st.list("members")) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("openId") && openId.equals(o.get("openId").getAsString())
                        && platform.equals(o.get("platFromWith").getAsString())) {
                    m = o;
                }
            }
            if (m == null) {
                m = newMember(st, req.get("nickName", "E5用户"));
                m.addProperty("headImgUrl", req.get("headImgUrl", ""));
                m.addProperty("openId", openId);
                m.addProperty("platFromWith", platform);
            }
            return login(st, m);
        });
        s.on("api/v1/member/bindMobileTel.ns", req -> {
            JsonObject m = req.requireMember();
            String mobile = mobile(req);
            checkCode(st, PATH_BIND, mobile, req);
            String pwd = password(req);
            if (st.find("members", "mobileTel", mobile) != null) {
                throw new StubServer.Refused("该手机号已被绑定");
            }
            m.addProperty("mobileTel", mobile);
            m.addProperty("password", pwd);
            // A member binding a phone for the first time gets the new-user cash coupon, while the
            // offer is open.
            JsonObject offer = st.db.getAsJsonObject("registerCoupon");
            boolean give = offer != null && offer.get("open").getAsBoolean() && !m.has("registerCouponGiven");
            if (give) {
                m.addProperty("registerCouponGiven", true);
                JsonObject c = offer.getAsJsonObject("coupon").deepCopy();
                c.addProperty("oid", st.newId());
                c.add("memberId", m.get("oid"));
                st.list("coupons").add(c);
            }
            JsonObject r = new JsonObject();
            r.addProperty("isOpenRegisterCoupon", give);
            return r;
        });
        s.on("api/v1/member/putIsKid.ns", req -> {
            JsonObject m = req.requireMember();
            m.addProperty("isKid", req.getBool("isKid"));
            m.addProperty("isSelectIsKid", true);
            if (req.get("labelIds") != null) {
                m.addProperty("labelIds", labels(st, req.get("labelIds")));
            }
            return null;
        });
        s.on("api/v1/member/updateInterestLavels.ns", req -> {
            JsonObject m = req.requireMember();
            m.addProperty("labelIds", labels(st, req.require("danceLabelIds", "请选择兴趣标签")));
            return null;
        });
        s.on("api/v1/member/updatePassword.ns", req -> {
            JsonObject m = req.requireMember();
            if (!m.get("password").getAsString().equals(req.require("oldPassword", "原密码不能为空"))) {
                throw new StubServer.Refused("原密码错误");
            }
            String pwd = req.require("newPassword", "密码不能为空");
            if (!pwd.equals(req.get("confirmPassword"))) {
                throw new StubServer.Refused("两次密码不一致");
            }
            m.addProperty("password", pwd);
            return null;
        });
    }

    /** Starts a session for the member: a fresh token, and the member as the app's UserInfoBean. */
    static JsonObject login(State st, JsonObject m) {
        m.addProperty("token", "tk" + st.newId() + m.get("oid").getAsString());
        JsonObject user = m.deepCopy();
        user.addProperty("selectIsKid", m.get("isSelectIsKid").getAsBoolean());
        return user;
    }

    /** The code last sent to a phone for a template (kept until it is used). */
    static String sentCode(State st, String path, String mobile) {
        JsonObject codes = codes(st);
        return codes.has(path + ":" + mobile) ? codes.get(path + ":" + mobile).getAsString() : null;
    }

    private static JsonObject codes(State st) {
        if (!st.db.has("authCodes")) {
            st.db.add("authCodes", new JsonObject());
        }
        return st.db.getAsJsonObject("authCodes");
    }

    private static void checkCode(State st, String path, String mobile, StubServer.Req req) throws StubServer.Refused {
        String code = req.require("authCode", "验证码不能为空");
        String sent = sentCode(st, path, mobile);
        if (sent == null) {
            throw new StubServer.Refused("请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw new StubServer.Refused("验证码错误");
        }
        codes(st).remove(path + ":" + mobile);
    }

    private static String mobile(StubServer.Req req) throws StubServer.Refused {
        String mobile = req.require("mobileTel", "手机号不能为空");
        if (!mobile.matches("1\\d{10}")) {
            throw new StubServer.Refused("手机号格式不正确");
        }
        return mobile;
    }

    private static String password(StubServer.Req req) throws StubServer.Refused {
        String pwd = req.require("password", "密码不能为空");
        if (!pwd.equals(req.get("confirmPassword"))) {
            throw new StubServer.Refused("两次密码不一致");
        }
        return pwd;
    }

    /** Checks that every id names a known label; returns the ids as given. */
    private static String labels(State st, String ids) throws StubServer.Refused {
        for (String id : ids.split(",")) {
            if (st.find("labels", "danceLabelId", id.trim()) == null) {
                throw new StubServer.Refused("兴趣标签不存在");
            }
        }
        return ids;
    }

    /** A new student member, without phone or identity yet, with the member figures at zero. */
    private static JsonObject newMember(State st, String nickName) {
        JsonObject m = new JsonObject();
        m.addProperty("oid", st.newId());
        m.addProperty("mobileTel", "");
        m.addProperty("password", "");
        m.addProperty("isCoach", false);
        m.addProperty("isKid", false);
        m.addProperty("isSelectIsKid", false);
        m.addProperty("nickName", nickName);
        m.addProperty("headImgUrl", "");
        m.addProperty("level", "1");
        m.addProperty("signature", "");
        m.addProperty("type", "STUDENT");
        m.addProperty("statusFlag", "NORMAL");
        m.addProperty("registerTime", java.time.LocalDate.now().toString());
        m.addProperty("rongyunToken", "rong-" + m.get("oid").getAsString());
        m.addProperty("creditScore", 100);
        m.addProperty("integral", 0);
        m.addProperty("ebean", 0);
        m.addProperty("balance", 0.0);
        m.addProperty("myContractNum", 0);
        st.list("members").add(m);
        return m;
    }
}
