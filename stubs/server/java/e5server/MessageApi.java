// Part of the server stand-in: messages, orders, settings, feedback, help and content pages.
package e5server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class MessageApi {
    /** The fields the order screens read from each order (they drop an order that lacks one). */
    private static final String[] ORDER_FIELDS = {"contractId", "comboId", "contractNo", "comboName", "danceName",
            "previewUrl", "coachName", "typeName", "storeName", "storeAddress", "originalPrice", "realityPrice",
            "discoupon", "cashcoupon", "userBalance", "levelRate", "usedeBeans", "createTime"};

    static void register(StubServer s) {
        State st = s.state;
        st.merge("message");
        // Seeded orders given as "createdMinutesAgo" were placed that long before the server started.
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (JsonElement e : st.list("contracts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("createdMinutesAgo")) {
                long ago = c.remove("createdMinutesAgo").getAsLong() * 60000;
                c.addProperty("createTime", time.format(new Date(System.currentTimeMillis() - ago)));
            }
        }

        s.on("api/v1/jpush/list.ns", req -> {
            String member = req.requireMember().get("oid").getAsString();
            String type = req.require("typeFlag", "typeFlag不能为空");
            JsonArray mine = new JsonArray();
            for (JsonElement e : st.list("pushMessages")) {
                JsonObject m = e.getAsJsonObject();
                if (member.equals(m.get("memberId").getAsString()) && type.equals(m.get("typeFlag").getAsString())) {
                    mine.add(m);
                }
            }
            return FindApi.page(mine, req.getInt("pageNo", 1), req.getInt("limit", 10));
        });
        s.on("api/v1/base/getCustomerTel.ns", req -> st.db.get("customerTel"));
        s.on("api/v1/content/list.ns", req -> {
            String code = req.require("code", "code不能为空");
            String title = req.get("title", "");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("contents")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("code") && code.equals(c.get("code").getAsString()) && c.get("title").getAsString().contains(title)) {
                    JsonObject item = new JsonObject();
                    item.add("oid", c.get("oid"));
                    item.add("title", c.get("title"));
                    out.add(item);
                }
            }
            return out;
        });
        s.on("api/v1/member/feedback/post.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject f = new JsonObject();
            f.addProperty("oid", st.newId());
            f.add("memberId", m.get("oid"));
            f.addProperty("content", req.require("content", "意见反馈不能为空"));
            st.list("feedbacks").add(f);
            return null;
        });

        // The order screens call these two directly (not through the app's protocol).
        s.onPlain("api/v1/contract/contractOrder.ns", req -> {
            String member = req.requireMember().get("oid").getAsString();
            boolean paid = req.getBool("isPay");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("contracts")) {
                JsonObject c = e.getAsJsonObject();
                if (member.equals(c.get("memberId").getAsString()) && c.has("isPay") && c.get("isPay").getAsBoolean() == paid
                        && !(c.has("typeFlag") && "CANCEL".equals(c.get("typeFlag").getAsString()))) {
                    JsonObject o = new JsonObject();
                    for (String k : ORDER_FIELDS) {
                        o.add(k, c.has(k) ? c.get(k) : StubServer.str(""));
                    }
                    out.add(o);
                }
            }
            return out;
        });
        s.onPlain("api/v1/contract/updataOrder", req -> {
            String member = req.requireMember().get("oid").getAsString();
            if (!"CANCEL".equals(req.get("contractTypeFlag"))) {
                throw new StubServer.Refused("不支持的操作");
            }
            JsonObject c = st.find("contracts", "contractId", req.require("orderId", "订单不能为空"));
            if (c == null || !member.equals(c.get("memberId").getAsString())) {
                throw new StubServer.Refused("订单不存在");
            }
            if (c.get("isPay").getAsBoolean() || (c.has("typeFlag") && "CANCEL".equals(c.get("typeFlag").getAsString()))) {
                throw new StubServer.Refused("订单不能取消");
            }
            c.addProperty("typeFlag", "CANCEL");
            return null;
        });
    }
}
