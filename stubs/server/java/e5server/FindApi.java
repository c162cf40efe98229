// Part of the server stand-in: the Find tab (categories, coaches, cities, new courses, banners,
// nearby stores).
package e5server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class FindApi {
    static void register(StubServer s) {
        State st = s.state;
        s.on("api/v1/danceClassify/list.ns", req -> {
            String flag = req.get("classifyFlag", "ADULT");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("labels")) {
                JsonObject l = e.getAsJsonObject();
                if (!l.has("flag") || l.get("flag").getAsString().equals(flag)) {
                    out.add(l);
                }
            }
            return out;
        });
        s.on("api/v1/recommendInfo/getStarCoach.ns", req -> st.list("starCoaches"));
        s.on("api/v1/region/getCityIdByName.ns", req -> {
            JsonObject city = st.find("hostCities", "cityName", req.get("cityName", ""));
            return city == null ? "null" : city.get("cityId").getAsString();
        });
        s.on("api/v1/course/listByNewPutaway.ns", req -> filter(st.list("courses"), "cityId", req.get("cityId")));
        s.on("api/v1/banner/list.ns", req -> req.getInt("advertising", 1) == 1 ? st.list("banners") : st.list("ads"));
        s.on("api/v1/store/listNearBy.ns", req -> page(st.list("nearStores"), req.getInt("pageNo", 1), req.getInt("limit", 3)));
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
