// Part of the server stand-in: the member home page (profile, follows and fans, posts, experiences,
// certificates, album).
// State: "undergos" {oid, memberId, startDate, endDate, contentExplain, picKeys[]},
// "certificates" / "photos" {memberId, key}; follows are CircleApi's "concerns".
package e5server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class PersonalApi {
    static void register(StubServer s) {
        State st = s.state;
        st.merge("personal");
        s.on("api/v1/member/getOtherHomePage.ns", req -> {
            JsonObject m = member(st, req.require("memberId", "memberId不能为空"));
            JsonObject me = req.member();
            JsonObject v = new JsonObject();
            v.add("headImgUrl", m.get("headImgUrl"));
            v.add("nickName", m.get("nickName"));
            v.addProperty("level", CircleApi.level(m));
            v.addProperty("levelName", m.has("levelName") ? m.get("levelName").getAsString() : "舞者");
            v.add("signature", m.get("signature"));
            v.addProperty("creditScore", m.has("creditScore") ? m.get("creditScore").getAsString() : "0");
            int follows = 0, fans = 0;
            for (JsonElement e : st.list("concerns")) {
                JsonObject c = e.getAsJsonObject();
                follows += c.get("memberId").getAsString().equals(CircleApi.oid(m)) ? 1 : 0;
                fans += c.get("concernById").getAsString().equals(CircleApi.oid(m)) ? 1 : 0;
            }
            v.addProperty("concernCount", follows);
            v.addProperty("fansCount", fans);
            int collects = 0;
            for (JsonElement e : st.list("collects")) {
                collects += e.getAsJsonObject().get("memberId").getAsString().equals(CircleApi.oid(m)) ? 1 : 0;
            }
            v.addProperty("collectCount", collects);
            v.addProperty("isConcern", CircleApi.concerned(st, me, CircleApi.oid(m)));
            v.addProperty("isCoach", m.has("isCoach") && m.get("isCoach").getAsBoolean());
            // 发帖可得的E豆
            v.addProperty("eBeans", st.db.get("postReward").getAsInt());
            return v;
        });
        s.on("api/v1/member/concern/list.ns", req -> {
            String memberId = member(st, req.require("memberId", "memberId不能为空")).get("oid").getAsString();
            boolean fans = "1".equals(req.get("type"));
            JsonObject me = req.member();
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("concerns")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get(fans ? "concernById" : "memberId").getAsString().equals(memberId)) {
                    JsonObject m = st.find("members", "oid", c.get(fans ? "memberId" : "concernById").getAsString());
                    JsonObject v = new JsonObject();
                    v.add("oid", m.get("oid"));
                    v.add("nickName", m.get("nickName"));
                    v.add("headImgUrl", m.get("headImgUrl"));
                    v.addProperty("level", CircleApi.level(m));
                    v.add("signature", m.get("signature"));
                    v.addProperty("isConcern", CircleApi.concerned(st, me, CircleApi.oid(m)));
                    v.addProperty("typeName", m.has("isCoach") && m.get("isCoach").getAsBoolean() ? "教练" : "学员");
                    out.add(v);
                }
            }
            return FindApi.page(out, req.getInt("pageNo", 1), req.getInt("limit", 10));
        });
        s.on("api/v1/postInfo/listByMemberId.ns", req -> {
            String memberId = member(st, req.require("memberId", "memberId不能为空")).get("oid").getAsString();
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("posts")) {
                if (e.getAsJsonObject().get("memberId").getAsString().equals(memberId)) {
                    out.add(CircleApi.postView(st, e.getAsJsonObject(), req.member()));
                }
            }
            return FindApi.page(out, req.getInt("pageNo", 1), req.getInt("limit", 10));
        });
        s.on("api/v1/undergo/list.ns", req -> {
            String memberId = member(st, req.require("memberId", "memberId不能为空")).get("oid").getAsString();
            JsonArray out = new JsonArray();
            JsonArray all = st.list("undergos");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject u = all.get(i).getAsJsonObject();
                if (u.get("memberId").getAsString().equals(memberId)) {
                    JsonObject v = new JsonObject();
                    v.add("startDate", u.get("startDate"));
                    v.add("endDate", u.get("endDate"));
                    v.add("contentExplain", u.get("contentExplain"));
                    JsonArray pics = new JsonArray();
                    for (JsonElement k : u.getAsJsonArray("picKeys")) {
                        pics.add(s.fileUrl(k.getAsString()));
                    }
                    v.add("picList", pics);
                    out.add(v);
                }
            }
            return FindApi.page(out, req.getInt("pageNo", 1), req.getInt("limit", 10));
        });
        s.on("api/v1/undergo/post.ns", req -> {
            JsonObject me = req.requireMember();
            String start = req.require("startDate", "开始时间不能为空");
            String end = req.require("endDate", "结束时间不能为空");
            String text = req.require("contentExplain", "经历内容不能为空");
            if (end.compareTo(start) < 0) {
                throw new StubServer.Refused("开始时间不能在结束时间之后");
            }
            JsonObject u = new JsonObject();
            u.addProperty("oid", st.newId());
            u.addProperty("memberId", CircleApi.oid(me));
            u.addProperty("startDate", start);
            u.addProperty("endDate", end);
            u.addProperty("contentExplain", text);
            u.add("picKeys", keys(s, req.get("previewIds", "")));
            st.list("undergos").add(u);
            return null;
        });
        media(s, "certificate", "certificates", "certificateId");
        media(s, "photo", "photos", "photoId");
    }

    /** list / post / delete of a member's pictures: certificates or album photos. */
    private static void media(StubServer s, String name, String list, String idField) {
        State st = s.state;
        s.on("api/v1/member/" + name + "/list.ns", req -> {
            String memberId = member(st, req.require("memberId", "memberId不能为空")).get("oid").getAsString();
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list(list)) {
                if (e.getAsJsonObject().get("memberId").getAsString().equals(memberId)) {
                    // the app deletes by the text after ".com/" of the CDN URL: the key
                    out.add(s.fileUrl(e.getAsJsonObject().get("key").getAsString()));
                }
            }
            return out;
        });
        s.on("api/v1/member/" + name + "/post.ns", req -> {
            JsonObject me = req.requireMember();
            for (JsonElement k : keys(s, req.require("fileIds", "请上传图片"))) {
                JsonObject o = new JsonObject();
                o.addProperty("memberId", CircleApi.oid(me));
                o.add("key", k);
                st.list(list).add(o);
            }
            return null;
        });
        s.on("api/v1/member/" + name + "/delete.ns", req -> {
            JsonObject me = req.requireMember();
            JsonObject o = st.find(list, "key", req.require(idField, "请选择要删除的图片"));
            if (o == null) {
                throw new StubServer.Refused("图片不存在");
            }
            if (!o.get("memberId").getAsString().equals(CircleApi.oid(me))) {
                throw new StubServer.Refused("只能删除自己的图片");
            }
            st.list(list).remove(o);
            return null;
        });
    }

    /** Uploaded file keys, comma separated; each must have been uploaded. */
    private static JsonArray keys(StubServer s, String csv) throws StubServer.Refused {
        JsonArray out = new JsonArray();
        for (String k : csv.split(",")) {
            if (k.isEmpty()) {
                continue;
            }
            if (s.uploaded(k) == null) {
                throw new StubServer.Refused("文件不存在: " + k);
            }
            out.add(k);
        }
        return out;
    }

    private static JsonObject member(State st, String id) throws StubServer.Refused {
        JsonObject m = st.find("members", "oid", id);
        if (m == null) {
            throw new StubServer.Refused("用户不存在");
        }
        return m;
    }
}
