// Part of the server stand-in: online courses (lists by tag, bought and published, the detail,
// buying with E-beans, publishing and modifying) and the comments of posts and online courses
// (member/comment/*, both commentType values POST and OCOURSE).
// State: "onlineCourses" {oCourseId, memberId, name, introduction, eBeans, labelIds (csv),
// fullVideoId, videoIds[] (keys of uploaded files), studyNum, buyers[memberId]},
// "comments" {commentId, commentType, targetId, memberId, parentId, content, time}.
package e5server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

class OnlineCourseApi {
    static void register(StubServer s) {
        State st = s.state;
        st.merge("onlinecourse");
        // The seeded courses' videos, as if uploaded earlier.
        for (JsonElement e : st.list("onlineCourses")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray keys = new JsonArray();
            keys.add(c.get("fullVideoId"));
            keys.addAll(c.getAsJsonArray("videoIds"));
            for (JsonElement k : keys) {
                s.files.putIfAbsent(k.getAsString(), ("video " + k.getAsString()).getBytes(StandardCharsets.UTF_8));
            }
        }
        s.on("api/v1/onlineCourse/listByLabelId.ns", req -> {
            String labelId = req.require("labelId", "标签不能为空");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("onlineCourses")) {
                JsonObject c = e.getAsJsonObject();
                if (("," + c.get("labelIds").getAsString() + ",").contains("," + labelId + ",")) {
                    out.add(row(s, c, req.member()));
                }
            }
            return FindApi.page(out, req.getInt("pageNo", 1), req.getInt("limit", 10));
        });
        s.on("api/v1/onlineCourse/listByIBuy.ns", req -> {
            JsonObject m = req.requireMember();
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("onlineCourses")) {
                if (e.getAsJsonObject().getAsJsonArray("buyers").contains(m.get("oid"))) {
                    out.add(row(s, e.getAsJsonObject(), m));
                }
            }
            return FindApi.page(out, req.getInt("pageNo", 1), req.getInt("limit", 10));
        });
        s.on("api/v1/onlineCourse/listByMemberId.ns", req -> {
            JsonObject m = req.requireMember();
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("onlineCourses")) {
                if (e.getAsJsonObject().get("memberId").equals(m.get("oid"))) {
                    out.add(row(s, e.getAsJsonObject(), m));
                }
            }
            return FindApi.page(out, req.getInt("pageNo", 1), req.getInt("limit", 10));
        });
        s.on("api/v1/onlineCourse/get.ns", req -> {
            JsonObject c = course(st, req.get("oCourseId"));
            JsonObject d = row(s, c, req.member());
            d.add("introduction", c.get("introduction"));
            d.add("nickName", publisher(st, c).get("nickName"));
            JsonArray videos = new JsonArray();
            for (JsonElement v : c.getAsJsonArray("videoIds")) {
                videos.add(s.fileUrl(v.getAsString()));
            }
            d.add("videos", videos);
            return d;
        });
        // Plays a course: free for its buyers and its publisher; otherwise, with isBuy, buys it
        // with the member's E-beans (the publisher earns them). Replies with the video's URL.
        s.on("api/v1/onlineCourse/play.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject c = course(st, req.get("oCourseId"));
            if (!mayPlay(c, m)) {
                if (!req.getBool("isBuy")) {
                    throw new StubServer.Refused("您还未购买此课程");
                }
                int price = c.get("eBeans").getAsInt();
                int ebean = CircleApi.intOf(m, "ebean");
                if (ebean < price) {
                    throw new StubServer.Refused("E豆不足,请先充值");
                }
                MineApi.addRecord(st, "ebeanRecords", m, "ebean", -price, "购买线上课程");
                MineApi.addRecord(st, "ebeanRecords", publisher(st, c), "ebean", price, "线上课程被购买");
                c.getAsJsonArray("buyers").add(m.get("oid"));
                c.addProperty("studyNum", c.get("studyNum").getAsInt() + 1);
            }
            return s.fileUrl(c.get("fullVideoId").getAsString());
        });
        // Publishes (empty oCourseId) or modifies the member's own course.
        s.on("api/v1/onlineCourse/post.ns", req -> {
            JsonObject m = req.requireMember();
            String name = req.require("name", "课程名称不能为空");
            String intro = req.require("introduction", "课程介绍不能为空");
            String labelIds = req.require("labelIds", "请选择所属标签");
            for (String id : labelIds.split(",")) {
                if (st.find("labels", "danceLabelId", id) == null) {
                    throw new StubServer.Refused("标签不存在");
                }
            }
            String eBeans = req.require("eBeans", "请输入学习需要E豆数量");
            if (!eBeans.matches("\\d{1,6}")) {
                throw new StubServer.Refused("E豆数量不正确");
            }
            String video = uploaded(s, req.require("fullVideoId", "请上传完整的课程视频"));
            JsonArray steps = new JsonArray();
            for (String key : req.get("videoIds", "").split(",")) {
                if (!key.isEmpty()) {
                    steps.add(uploaded(s, key));
                }
            }
            JsonObject c;
            if (req.get("oCourseId", "").isEmpty()) {
                c = new JsonObject();
                c.addProperty("oCourseId", st.newId());
                c.add("memberId", m.get("oid"));
                c.addProperty("studyNum", 0);
                c.add("buyers", new JsonArray());
                st.list("onlineCourses").add(c);
                int reward = st.db.getAsJsonObject("mineRules").getAsJsonObject("earn").get("releaseOcourseEbean").getAsInt();
                MineApi.addRecord(st, "ebeanRecords", m, "ebean", reward, "发布线上课程");
            } else {
                c = course(st, req.get("oCourseId"));
                if (!c.get("memberId").equals(m.get("oid"))) {
                    throw new StubServer.Refused("只能修改自己发布的课程");
                }
            }
            c.addProperty("name", name);
            c.addProperty("introduction", intro);
            c.addProperty("eBeans", Integer.parseInt(eBeans));
            c.addProperty("labelIds", labelIds);
            c.addProperty("fullVideoId", video);
            c.add("videoIds", steps);
            return null;
        });
        s.on("api/v1/member/comment/list.ns", req -> {
            String type = req.require("commentType", "评论类型不能为空");
            String target = req.require("commentId", "评论对象不能为空");
            JsonArray all = new JsonArray();
            JsonArray comments = st.list("comments");
            for (int i = comments.size() - 1; i >= 0; i--) {
                JsonObject c = comments.get(i).getAsJsonObject();
                if (c.get("commentType").getAsString().equals(type) && c.get("targetId").getAsString().equals(target)) {
                    all.add(commentView(st, c));
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("commentNum", all.size());
            r.add("commentList", FindApi.page(all, req.getInt("pageNo", 1), req.getInt("limit", 10)));
            return r;
        });
        s.on("api/v1/member/comment/save.ns", req -> {
            JsonObject m = req.requireMember();
            String content = req.require("content", "请输入评论内容");
            String type = req.require("commentType", "评论类型不能为空");
            String target = req.require("commentId", "评论对象不能为空");
            if ("OCOURSE".equals(type)) {
                course(st, target);
            } else {
                CircleApi.post(st, target);
            }
            String parentId = req.get("parentId", "");
            if (!parentId.isEmpty()) {
                JsonObject p = st.find("comments", "commentId", parentId);
                if (p == null || !p.get("targetId").getAsString().equals(target)) {
                    throw new StubServer.Refused("回复的评论不存在");
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("commentId", st.newId());
            c.addProperty("commentType", type);
            c.addProperty("targetId", target);
            c.add("memberId", m.get("oid"));
            c.addProperty("parentId", parentId);
            c.addProperty("content", content);
            c.addProperty("time", System.currentTimeMillis());
            st.list("comments").add(c);
            return null;
        });
    }

    /** A course as the lists show it to the member (null: logged out). */
    private static JsonObject row(StubServer s, JsonObject c, JsonObject member) {
        JsonObject p = publisher(s.state, c);
        JsonObject r = new JsonObject();
        r.add("oCourseId", c.get("oCourseId"));
        r.add("name", c.get("name"));
        r.add("headPicUrl", p.get("headImgUrl"));
        r.addProperty("membelLevel", CircleApi.level(p));
        r.addProperty("videoUrl", s.fileUrl(c.get("fullVideoId").getAsString()));
        r.addProperty("eBeans", c.get("eBeans").getAsString());
        r.addProperty("studyNum", c.get("studyNum").getAsString());
        r.addProperty("isBuy", member != null && mayPlay(c, member));
        JsonArray labels = new JsonArray();
        for (String id : c.get("labelIds").getAsString().split(",")) {
            JsonObject l = s.state.find("labels", "danceLabelId", id);
            JsonObject label = new JsonObject();
            label.add("danceLabelId", l.get("danceLabelId"));
            label.add("danceLabelName", l.get("danceLabelName"));
            label.add("iconUrl", l.get("iconUrl"));
            labels.add(label);
        }
        r.add("labels", labels);
        return r;
    }

    private static boolean mayPlay(JsonObject c, JsonObject m) {
        return c.get("memberId").equals(m.get("oid")) || c.getAsJsonArray("buyers").contains(new JsonPrimitive(CircleApi.oid(m)));
    }

    private static JsonObject course(State st, String id) throws StubServer.Refused {
        JsonObject c = id == null ? null : st.find("onlineCourses", "oCourseId", id);
        if (c == null) {
            throw new StubServer.Refused("课程不存在");
        }
        return c;
    }

    private static JsonObject publisher(State st, JsonObject c) {
        return st.find("members", "oid", c.get("memberId").getAsString());
    }

    /** The key, when a file was uploaded under it. */
    private static String uploaded(StubServer s, String key) throws StubServer.Refused {
        if (s.uploaded(key) == null) {
            throw new StubServer.Refused("视频不存在,请重新上传");
        }
        return key;
    }

    private static JsonObject commentView(State st, JsonObject c) {
        JsonObject author = st.find("members", "oid", c.get("memberId").getAsString());
        JsonObject v = new JsonObject();
        v.add("commentId", c.get("commentId"));
        v.add("memberId", c.get("memberId"));
        v.add("headImgUrl", author.get("headImgUrl"));
        v.add("firstName", author.get("nickName"));
        String parentId = c.get("parentId").getAsString();
        if (!parentId.isEmpty()) {
            JsonObject parent = st.find("comments", "commentId", parentId);
            v.add("secondName", st.find("members", "oid", parent.get("memberId").getAsString()).get("nickName"));
        }
        v.addProperty("timeFlag", CircleApi.timeFlag(c.get("time").getAsLong()));
        v.add("content", c.get("content"));
        return v;
    }

    /** The first frame the video host hands out for ?vframe/jpg/offset/0: a small JPEG. */
    static byte[] frame() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB), "jpg", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
