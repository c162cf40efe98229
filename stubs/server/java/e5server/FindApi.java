// Part of the server stand-in: the Find tab (categories, coaches, cities, new courses, banners,
// nearby stores, course lists, stores and districts, search, the store timetable page).
package e5server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class FindApi {
    static void register(StubServer s) {
        State st = s.state;
        st.merge("find");
        s.on("api/v1/danceClassify/list.ns", req -> {
            String flag = req.get("classifyFlag", "ADULT");
            // isSelected: one of the logged-in member's interest labels (labelIds).
            JsonObject m = req.member();
            String mine = "," + (m != null && m.has("labelIds") ? m.get("labelIds").getAsString() : "") + ",";
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("labels")) {
                JsonObject l = e.getAsJsonObject();
                if (!l.has("flag") || l.get("flag").getAsString().equals(flag)) {
                    l = l.deepCopy();
                    l.addProperty("isSelected", mine.contains("," + l.get("danceLabelId").getAsString() + ","));
                    out.add(l);
                }
            }
            return out;
        });
        s.on("api/v1/recommendInfo/getStarCoach.ns", req -> filter(st.list("starCoaches"), "cityId", req.get("cityId")));
        s.on("api/v1/region/getCityIdByName.ns", req -> {
            JsonObject city = st.find("hostCities", "cityName", req.get("cityName", ""));
            return city == null ? "null" : city.get("cityId").getAsString();
        });
        s.on("api/v1/course/listByNewPutaway.ns", req -> page(filter(array(courses(st)), "cityId", req.get("cityId")),
                req.getInt("pageNo", 1), req.getInt("limit", 10)));
        s.on("api/v1/banner/list.ns", req -> filter(st.list(req.getInt("advertising", 1) == 1 ? "banners" : "ads"),
                "cityId", req.get("cityId")));
        s.on("api/v1/store/listNearBy.ns", req -> {
            double lng = Double.parseDouble(req.require("longitude", "缺少经度"));
            double lat = Double.parseDouble(req.require("latitude", "缺少纬度"));
            List<JsonObject> stores = stores(st);
            stores.sort(Comparator.comparingDouble(o -> distance(o, lat, lng)));
            JsonArray near = new JsonArray();
            for (JsonObject o : stores) {
                JsonObject n = new JsonObject();
                n.addProperty("storeId", text(o, "storeId"));
                JsonObject combo = st.find("courses", "storeId", text(o, "storeId"));
                n.addProperty("comboId", combo == null ? "" : text(combo, "courseComboId"));
                n.addProperty("storeName", text(o, "storeName"));
                n.addProperty("city", text(o, "city"));
                n.addProperty("storePic", o.getAsJsonArray("picUrls").get(0).getAsString());
                n.addProperty("detailAddress", text(o, "detailAddress"));
                near.add(n);
            }
            return page(near, req.getInt("pageNo", 1), req.getInt("limit", 3));
        });
        s.on("api/v1/hostCity/list.ns", req -> st.list("hostCities"));
        s.on("api/v1/region/list.ns", req -> filter(st.list("districts"), "parentId", req.get("parentId", "")));
        // 课程列表: 分类/门店/教练筛选 (门店或教练的课不限城市), 四种排序, 分页
        s.on("api/v1/course/listByCourse.ns", req -> {
            String classifyId = req.get("classifyId", "");
            String storeId = req.get("storeId", "");
            String coachId = req.get("coachId", "");
            double lng = Double.parseDouble(req.get("longitude", "120.104"));
            double lat = Double.parseDouble(req.get("latitude", "30.27"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : courses(st)) {
                if ((classifyId.isEmpty() || classifyId.equals(text(o, "classifyId")))
                        && (storeId.isEmpty() || storeId.equals(text(o, "storeId")))
                        && (coachId.isEmpty() || coachId.equals(text(o, "coachId")))
                        && (!storeId.isEmpty() || !coachId.isEmpty() || text(o, "cityId").equals(req.get("cityId", "")))) {
                    list.add(o);
                }
            }
            switch (req.getInt("sortType", 1)) {
                case 1:
                    list.sort(Comparator.comparingDouble(o -> {
                        JsonObject store = st.find("stores", "storeId", text(o, "storeId"));
                        return store == null ? Double.MAX_VALUE : distance(store, lat, lng);
                    }));
                    break;
                case 2:
                    list.sort(Comparator.comparingInt((JsonObject o) -> Integer.parseInt(text(o, "totalSales"))).reversed());
                    break;
                case 3:
                    list.sort(Comparator.comparingDouble(o -> Double.parseDouble(text(o, "currentPrice"))));
                    break;
                case 4:
                    list.sort(Comparator.comparingInt((JsonObject o) -> {
                        JsonObject coach = st.find("members", "oid", text(o, "coachId"));
                        return coach == null || !coach.has("creditScore") ? 0 : coach.get("creditScore").getAsInt();
                    }).reversed());
                    break;
                default:
                    throw new StubServer.Refused("排序方式错误");
            }
            return page(array(list), req.getInt("pageNo", 1), req.getInt("limit", 10));
        });
        // 门店列表: 城市内 (可按区), 总数与一页
        s.on("api/v1/store/list.ns", req -> {
            String districtId = req.get("districtId", "");
            JsonArray list = new JsonArray();
            String cityId = req.require("cityId", "缺少城市");
            for (JsonObject o : stores(st)) {
                if (cityId.equals(text(o, "cityId")) && (districtId.isEmpty() || districtId.equals(text(o, "districtId")))) {
                    list.add(o);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("storeNum", String.valueOf(list.size()));
            out.add("views", page(list, req.getInt("pageNo", 1), req.getInt("limit", 10)));
            return out;
        });
        s.on("api/v1/store/get.ns", req -> {
            JsonObject store = st.find("stores", "storeId", req.require("storeId", "缺少门店"));
            if (store == null) {
                throw new StubServer.Refused("门店不存在");
            }
            return store;
        });
        // 搜索: 课程名 (舞种+级别) 与教练昵称含关键字; 每页10条; 帖子只在内容含关键字时返回
        s.on("api/v1/search.ns", req -> {
            String key = req.require("content", "请输入搜索的内容");
            int pageNo = req.getInt("pageNo", 1);
            JsonArray courses = new JsonArray();
            for (JsonObject o : courses(st)) {
                String name = courseName(o);
                if (name.contains(key)) {
                    JsonObject v = new JsonObject();
                    v.addProperty("courseComboId", text(o, "courseComboId"));
                    v.addProperty("courseName", name);
                    v.addProperty("previewUrl", text(o, "previewUrl"));
                    v.addProperty("typeFlag", text(o, "typeFlag"));
                    courses.add(v);
                }
            }
            JsonArray coaches = new JsonArray();
            for (JsonObject m : objects(st.list("members"))) {
                if (m.has("isCoach") && m.get("isCoach").getAsBoolean() && text(m, "nickName").contains(key)) {
                    JsonObject v = new JsonObject();
                    v.addProperty("coachId", text(m, "oid"));
                    v.addProperty("nickName", text(m, "nickName"));
                    v.addProperty("signature", text(m, "signature"));
                    v.addProperty("headImgUrl", text(m, "headImgUrl"));
                    coaches.add(v);
                }
            }
            JsonArray posts = new JsonArray();
            for (JsonObject p : objects(st.list("posts"))) {
                if (text(p, "content").contains(key)) {
                    posts.add(CircleApi.postView(st, p, req.member()));
                }
            }
            JsonObject out = new JsonObject();
            out.add("courseViews", page(courses, pageNo, 10));
            out.add("coachViews", page(coaches, pageNo, 10));
            out.add("postInfoViews", page(posts, pageNo, 10));
            return out;
        });
    }

    /** The store's timetable page (GET, HTML): its courses, with class time and coach. */
    static String courseTable(State st, String storeId) {
        JsonObject store = st.find("stores", "storeId", storeId == null ? "" : storeId);
        if (store == null) {
            return null;
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(text(store, "storeName")).append("课表</title></head><body><table>");
        for (JsonObject o : courses(st)) {
            if (storeId.equals(text(o, "storeId"))) {
                html.append("<tr><td>").append(text(o, "classTime")).append("</td><td>").append(courseName(o))
                        .append("</td><td>").append(text(o, "coachName")).append("</td></tr>");
            }
        }
        return html.append("</table></body></html>").toString();
    }

    /**
     * The course list entries, one per combo id: other areas' seeds may list the same course again,
     * and the first entry (this area's, with its classify/store/coach fields) counts.
     */
    static List<JsonObject> courses(State st) {
        return unique(st.list("courses"), "courseComboId");
    }

    /** The stores, one per store id (the first entry counts, as for courses). */
    static List<JsonObject> stores(State st) {
        return unique(st.list("stores"), "storeId");
    }

    static List<JsonObject> unique(JsonArray list, String key) {
        List<JsonObject> out = new ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject o : objects(list)) {
            if (seen.add(text(o, key))) {
                out.add(o);
            }
        }
        return out;
    }

    static String courseName(JsonObject course) {
        return course.has("courseName") ? text(course, "courseName") : text(course, "danceName") + text(course, "danceLevel");
    }

    static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    static List<JsonObject> objects(JsonArray list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    /** Squared degree distance of an object's latitude/longitude from a point (enough to order by). */
    static double distance(JsonObject o, double lat, double lng) {
        double dLat = Double.parseDouble(text(o, "latitude")) - lat;
        double dLng = Double.parseDouble(text(o, "longitude")) - lng;
        return dLat * dLat + dLng * dLng;
    }

    static JsonArray filter(JsonArray list, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (value == null || !o.has(field) || o.get(field).getAsString().equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    /** One page (from 1) of a list. */
    static JsonArray page(JsonArray list, int pageNo, int limit) {
        JsonArray out = new JsonArray();
        for (int i = (pageNo - 1) * limit; i < list.size() && i < pageNo * limit; i++) {
            out.add(list.get(i));
        }
        return out;
    }
}
