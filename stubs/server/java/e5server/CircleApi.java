// Part of the server stand-in: the circle (recommended coaches, the feed of posts and online
// courses by label, post detail, likes, collections, follows, publishing, sharing). Comments and
// buying a course are OnlineCourseApi's (member/comment/*, onlineCourse/play.ns), collecting is
// CourseApi's (member/collect/put.ns).
// State: "posts" {oid, memberId, content, place, picOrVideo, picOrVideos[url], labelIds[], time, zans[memberId]},
// "concerns" {memberId, concernById}, "collects" {memberId, collectId, collectType, time};
// read: "onlineCourses" and "comments" (OnlineCourseApi).
package e5server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

class CircleApi {
    static void register(StubServer s) {
        State st = s.state;
        st.merge("circle");
        s.on("api/v1/recommendInfo/getConcernCoach.ns", req -> {
            JsonObject me = req.member();
            String label = req.get("classifyId", "");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("recommendCoaches")) {
                JsonArray labels = e.getAsJsonObject().getAsJsonArray("labelIds");
                JsonObject m = st.find("members", "oid", e.getAsJsonObject().get("oid").getAsString());
                if (m == null || me != null && oid(me).equals(oid(m)) || !label.isEmpty() && !has(labels, label)) {
                    continue;
                }
                JsonObject c = new JsonObject();
                c.add("oid", m.get("oid"));
                c.add("name", m.get("nickName"));
                c.add("headImgUrl", m.get("headImgUrl"));
                c.addProperty("level", level(m));
                c.add("signature", m.get("signature"));
                c.addProperty("isConcern", concerned(st, me, oid(m)));
                out.add(c);
            }
            return out;
        });
        s.on("api/v1/postInfo/listByLabelId.ns", req -> {
            String label = req.require("labelId", "标签不能为空");
            JsonObject me = req.member();
            JsonArray rows = new JsonArray();
            for (JsonElement e : st.list("onlineCourses")) {
                if (Arrays.asList(e.getAsJsonObject().get("labelIds").getAsString().split(",")).contains(label)) {
                    rows.add(courseRow(s, e.getAsJsonObject(), me));
                }
            }
            for (JsonElement e : st.list("posts")) {
                if (has(e.getAsJsonObject().getAsJsonArray("labelIds"), label)) {
                    rows.add(postView(st, e.getAsJsonObject(), me));
                }
            }
            return FindApi.page(rows, req.getInt("pageNo", 1), req.getInt("limit", 10));
        });
        s.on("api/v1/postInfo/get.ns", req -> postView(st, post(st, req.get("postInfoId")), req.member()));
        s.on("api/v1/postInfo/zan.ns", req -> {
            JsonObject me = req.requireMember();
            JsonArray zans = post(st, req.get("postInfoId")).getAsJsonArray("zans");
            // isZan is the state before the tap: true takes the like back
            zans.remove(new JsonPrimitive(oid(me)));
            if (!req.getBool("isZan")) {
                zans.add(oid(me));
            }
            return null;
        });
        s.on("api/v1/member/concern/put.ns", req -> {
            JsonObject me = req.requireMember();
            String other = req.require("concernById", "关注对象不能为空");
            if (other.equals(oid(me))) {
                throw new StubServer.Refused("不能关注自己");
            }
            if (st.find("members", "oid", other) == null) {
                throw new StubServer.Refused("用户不存在");
            }
            for (JsonElement e : st.list("concerns")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("memberId").getAsString().equals(oid(me)) && c.get("concernById").getAsString().equals(other)) {
                    st.list("concerns").remove(c);
                    return "取消关注成功";
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("memberId", oid(me));
            c.addProperty("concernById", other);
            st.list("concerns").add(c);
            return "关注成功";
        });
        s.on("api/v1/postInfo/postShare.ns", req -> {
            req.requireMember();
            return null;
        });
        s.on("api/v1/postInfo/post.ns", req -> {
            JsonObject me = req.requireMember();
            String content = req.require("content", "帖子内容不能为空");
            String labels = req.require("labelIds", "请选择兴趣标签");
            String keys = req.require("picOrVideos", "请上传图片或者视频");
            String type = req.get("type", "pic");
            if (!"pic".equals(type) && !"video".equals(type)) {
                throw new StubServer.Refused("帖子类型错误");
            }
            JsonArray urls = new JsonArray();
            for (String key : keys.split(",")) {
                if (s.uploaded(key) == null) {
                    throw new StubServer.Refused("文件不存在: " + key);
                }
                urls.add(s.fileUrl(key));
            }
            if ("video".equals(type) && urls.size() != 1) {
                throw new StubServer.Refused("只能上传一个视频");
            }
            JsonArray labelIds = new JsonArray();
            for (String l : labels.split(",")) {
                if (st.find("labels", "danceLabelId", l) == null) {
                    throw new StubServer.Refused("标签不存在");
                }
                labelIds.add(l);
            }
            JsonObject p = new JsonObject();
            p.addProperty("oid", st.newId());
            p.addProperty("memberId", oid(me));
            p.addProperty("content", content);
            p.addProperty("place", req.get("place", ""));
            p.addProperty("picOrVideo", type);
            p.add("picOrVideos", urls);
            p.add("labelIds", labelIds);
            p.addProperty("time", System.currentTimeMillis());
            p.add("zans", new JsonArray());
            JsonArray posts = st.list("posts");
            JsonArray newer = new JsonArray();
            newer.add(p);
            newer.addAll(posts);
            st.db.add("posts", newer);
            // 发帖奖励E豆
            me.addProperty("ebean", intOf(me, "ebean") + st.db.get("postReward").getAsInt());
            return null;
        });
    }

    /** A post row as the feed, the search and the detail read it (CircleContentBean / NoteDetailBean). */
    static JsonObject postView(State st, JsonObject p, JsonObject me) {
        JsonObject author = st.find("members", "oid", p.get("memberId").getAsString());
        JsonObject v = new JsonObject();
        v.add("oid", p.get("oid"));
        v.add("memberId", p.get("memberId"));
        v.add("memberName", author.get("nickName"));
        v.add("memberHeadImgUrl", author.get("headImgUrl"));
        v.addProperty("level", level(author));
        v.addProperty("call", call(author));
        v.addProperty("timeFlag", timeFlag(p.get("time").getAsLong()));
        v.add("content", p.get("content"));
        v.add("place", p.get("place"));
        v.add("picOrVideo", p.get("picOrVideo"));
        v.add("picOrVideos", p.get("picOrVideos"));
        v.add("labelList", labels(st, p.getAsJsonArray("labelIds")));
        JsonArray zans = p.getAsJsonArray("zans");
        JsonArray zanList = new JsonArray();
        for (JsonElement z : zans) {
            JsonObject m = st.find("members", "oid", z.getAsString());
            JsonObject a = new JsonObject();
            a.add("memberId", m.get("oid"));
            a.add("headImgUrl", m.get("headImgUrl"));
            zanList.add(a);
        }
        v.add("postZanList", zanList);
        v.addProperty("zanNum", zans.size());
        v.addProperty("isZan", me != null && has(zans, oid(me)));
        v.addProperty("isConcern", concerned(st, me, p.get("memberId").getAsString()));
        int collects = 0;
        for (JsonElement e : st.list("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("collectId").getAsString().equals(p.get("oid").getAsString()) && "POST".equals(c.get("collectType").getAsString())) {
                collects++;
            }
        }
        v.addProperty("collectNum", collects);
        v.addProperty("isCollect", me != null && collect(st, oid(me), p.get("oid").getAsString(), "POST") != null);
        int comments = 0;
        for (JsonElement e : st.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if ("POST".equals(c.get("commentType").getAsString()) && c.get("targetId").getAsString().equals(p.get("oid").getAsString())) {
                comments++;
            }
        }
        v.addProperty("commentNum", comments);
        return v;
    }

    /** An online course (OnlineCourseApi's "onlineCourses") as a feed row of kind "none". */
    static JsonObject courseRow(StubServer s, JsonObject c, JsonObject me) {
        State st = s.state;
        JsonObject author = st.find("members", "oid", c.get("memberId").getAsString());
        JsonObject v = new JsonObject();
        v.add("oid", c.get("oCourseId"));
        v.add("memberId", c.get("memberId"));
        v.add("memberName", author.get("nickName"));
        v.add("memberHeadImgUrl", author.get("headImgUrl"));
        v.addProperty("level", level(author));
        v.addProperty("call", call(author));
        v.addProperty("timeFlag", "");
        v.add("content", c.get("name"));
        v.addProperty("picOrVideo", "none");
        v.add("picOrVideos", new JsonArray());
        JsonArray ids = new JsonArray();
        for (String id : c.get("labelIds").getAsString().split(",")) {
            ids.add(id);
        }
        v.add("labelList", labels(st, ids));
        v.addProperty("eBeans", intOf(c, "eBeans"));
        v.addProperty("studyNum", c.get("studyNum").getAsString());
        v.addProperty("videoUrl", s.fileUrl(c.get("fullVideoId").getAsString()));
        v.addProperty("isBuy", me != null && (has(c.getAsJsonArray("buyers"), oid(me)) || oid(me).equals(c.get("memberId").getAsString())));
        v.addProperty("isConcern", concerned(st, me, c.get("memberId").getAsString()));
        return v;
    }

    static JsonObject post(State st, String id) throws StubServer.Refused {
        JsonObject p = id == null ? null : st.find("posts", "oid", id);
        if (p == null) {
            throw new StubServer.Refused("帖子不存在");
        }
        return p;
    }

    static boolean concerned(State st, JsonObject me, String other) {
        if (me == null) {
            return false;
        }
        for (JsonElement e : st.list("concerns")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("memberId").getAsString().equals(oid(me)) && c.get("concernById").getAsString().equals(other)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject collect(State st, String memberId, String id, String type) {
        for (JsonElement e : st.list("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("memberId").getAsString().equals(memberId) && c.get("collectId").getAsString().equals(id)
                    && c.get("collectType").getAsString().equals(type)) {
                return c;
            }
        }
        return null;
    }

    private static JsonArray labels(State st, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject l = st.find("labels", "danceLabelId", id.getAsString());
            if (l != null) {
                JsonObject o = new JsonObject();
                o.add("danceLabelId", l.get("danceLabelId"));
                o.add("danceLabelName", l.get("danceLabelName"));
                o.add("iconUrl", l.get("iconUrl"));
                out.add(o);
            }
        }
        return out;
    }

    static boolean has(JsonArray list, String value) {
        return list != null && list.contains(new JsonPrimitive(value));
    }

    static String oid(JsonObject m) {
        return m.get("oid").getAsString();
    }

    static int level(JsonObject m) {
        return intOf(m, "level");
    }

    static int intOf(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() && !o.get(field).getAsString().isEmpty()
                ? (int) Double.parseDouble(o.get(field).getAsString()) : 0;
    }

    private static String call(JsonObject m) {
        return m.has("isCoach") && m.get("isCoach").getAsBoolean() ? "教练" : "学员";
    }

    static String timeFlag(long time) {
        long ago = (System.currentTimeMillis() - time) / 60000;
        if (ago < 1) {
            return "刚刚";
        } else if (ago < 60) {
            return ago + "分钟前";
        } else if (ago < 24 * 60) {
            return ago / 60 + "小时前";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }
}
