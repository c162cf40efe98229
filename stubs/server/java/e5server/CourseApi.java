// Part of the server stand-in: course detail, buying and paying (combo details, timetables,
// evaluations, collect, buy info, contracts/orders, scheduled-class status). The store intro is
// FindApi's store/get.ns, the coupon lists are MineApi's.
package e5server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class CourseApi {
    static void register(StubServer s) {
        State st = s.state;
        st.merge("course");

        s.on("api/v1/combo/get.ns", req -> {
            JsonObject combo = combo(st, req.require("courseComboId", "课程ID不能为空"));
            JsonObject m = req.member();
            JsonObject view = new JsonObject();
            for (String k : new String[]{"oid", "comboName", "danceClassify", "typeName", "typeLevel", "introduct", "currentPrice",
                    "city", "totalClass", "limited", "totalClassHour", "tel", "storeId", "storeName", "coachId", "coachName",
                    "uppLimit", "startTime", "endTime", "previewList"}) {
                view.add(k, combo.get(k));
            }
            view.addProperty("isBuy", m != null && paidContract(st, m, combo.get("oid").getAsString()) != null);
            view.addProperty("isCollect", m != null && collect(st, m, combo.get("oid").getAsString(), "COURSE") != null);
            JsonObject detail = new JsonObject();
            switch (combo.get("typeFlag").getAsString()) {
                case "OPENTYPE":
                    detail.add("openView", view);
                    break;
                case "CLOSETYPE":
                    detail.add("closeView", view);
                    break;
                default:
                    detail.add("privateView", view);
                    break;
            }
            return detail;
        });
        s.on("api/v1/course/getOpenCourseDetail.ns", req -> combo(st, req.require("courseComboId", "课程ID不能为空")).get("detailPics"));
        s.on("api/v1/combo/colseCourseTables.ns", req -> {
            JsonObject combo = combo(st, req.require("courseComboId", "课程ID不能为空"));
            return combo.has("tables") ? combo.get("tables") : new JsonArray();
        });
        s.on("api/v1/evaluation/list.ns", req -> {
            String comboId = req.get("courseComboId");
            String tableId = req.get("courseTableId");
            JsonArray all = new JsonArray();
            for (JsonElement e : st.list("evaluations")) {
                JsonObject ev = e.getAsJsonObject();
                if (tableId != null ? tableId.equals(str(ev, "courseTableId")) : comboId != null && comboId.equals(str(ev, "courseComboId"))) {
                    all.add(ev);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("evaluationNum", all.size());
            out.add("evaluationList", FindApi.page(all, req.getInt("pageNo", 1), req.getInt("limit", 10)));
            return out;
        });

        // 收藏/取消收藏 (any collectType: COURSE here, posts and others from other screens)
        s.on("api/v1/member/collect/put.ns", req -> {
            JsonObject m = req.requireMember();
            String id = req.require("collectId", "收藏对象不能为空");
            String type = req.require("collectType", "收藏类型不能为空");
            if ("COURSE".equals(type)) {
                combo(st, id);
            }
            JsonObject c = collect(st, m, id, type);
            if (c != null) {
                st.list("collects").remove(c);
            } else {
                c = new JsonObject();
                c.addProperty("memberId", str(m, "oid"));
                c.addProperty("collectId", id);
                c.addProperty("collectType", type);
                st.list("collects").add(c);
            }
            return null;
        });

        // 封闭课购买判断: bought already, or the class is full
        s.on("api/v1/combo/buyCombo.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject combo = combo(st, req.require("comboId", "课程ID不能为空"));
            String id = combo.get("oid").getAsString();
            if (paidContract(st, m, id) != null) {
                throw new StubServer.Refused("您已购买过该课程!");
            }
            int limit = combo.get("uppLimit").getAsInt();
            if (limit > 0 && paidCount(st, id) >= limit) {
                throw new StubServer.Refused("该班级已满员");
            }
            return null;
        });

        s.on("api/v1/contract/getBuyDetail.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject combo = combo(st, req.require("comboId", "课程ID不能为空"));
            JsonObject info = new JsonObject();
            info.addProperty("contractNo", "E5" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + st.newId());
            info.add("comboId", combo.get("oid"));
            info.add("comboName", combo.get("comboName"));
            info.add("previewUrl", combo.getAsJsonArray("previewList").get(0));
            info.add("coachName", combo.get("coachName"));
            info.add("typeFlag", combo.get("typeFlag"));
            info.add("totalPrice", combo.get("currentPrice"));
            info.addProperty("totalClassHour", combo.get("totalClassHour").getAsDouble());
            info.addProperty("residueClassHour", combo.get("totalClassHour").getAsDouble());
            info.addProperty("residuePrice", combo.get("originalPrice").getAsDouble());
            info.addProperty("levelRate", levelRate(st, m));
            info.addProperty("eBeans", m.get("ebean").getAsInt());
            info.addProperty("eBeansMoney", eBeanRate(st));
            info.addProperty("balance", money(m.get("balance").getAsDouble()));
            return info;
        });
        // the member's paid contracts of this course that still have classes left (renewal coupon)
        s.onPlain("api/v1/orderPay/renowOrders.ns", req -> {
            JsonObject m = req.requireMember();
            JsonArray out = new JsonArray();
            for (JsonObject c : renewable(st, m, req.require("comboId", "课程ID不能为空"))) {
                JsonObject row = new JsonObject();
                row.add("oid", c.get("contractId"));
                for (String k : new String[]{"contractNo", "mainPrice", "residuePrice", "totalClassHour", "residueClassHour"}) {
                    row.add(k, c.get(k));
                }
                out.add(row);
            }
            return out;
        });

        // 提交合约: works out the amount itself; DEDUCTION (nothing to pay) is settled at once, other
        // methods leave an unpaid order and answer the payment request
        s.on("api/v1/contract/put.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject combo = combo(st, req.require("comboId", "课程ID不能为空"));
            String comboId = combo.get("oid").getAsString();
            String contractNo = req.require("contractNo", "合约号不能为空");
            String payMethod = req.require("payMethod", "请选择支付方式");
            if (!"PRIVATETYPE".equals(str(combo, "typeFlag")) && paidContract(st, m, comboId) != null) {
                throw new StubServer.Refused("您已购买过该课程!");
            }
            JsonObject old = st.find("contracts", "contractNo", contractNo);
            if (old != null && (!str(old, "memberId").equals(str(m, "oid")) || old.get("isPay").getAsBoolean())) {
                throw new StubServer.Refused("该合约已提交");
            }
            double price = combo.get("currentPrice").getAsDouble();
            double amount = price;
            JsonObject coupon = usable(st, "coupons", m, req.get("couponId"));
            JsonObject renew = null;
            if (coupon != null && "RENEW".equals(str(coupon, "couponType"))) {
                List<JsonObject> rows = renewable(st, m, comboId);
                if (rows.isEmpty()) {
                    throw new StubServer.Refused("您没有剩余课时可以抵扣");
                }
                renew = rows.get(0);
                double hours = combo.get("totalClassHour").getAsDouble();
                amount = price / hours * (hours - renew.get("residueClassHour").getAsDouble());
            }
            JsonObject discount = usable(st, "discountCoupons", m, req.get("discountCouponId"));
            if (discount != null) {
                amount *= discount.get("discountRate").getAsDouble();
            }
            if (coupon != null) {
                amount -= coupon.get("favorable").getAsDouble();
            }
            boolean couponDeduction = amount <= 0;
            int beans = req.getInt("usedeBeans", 0);
            double balance = req.get("usedBalance", "").isEmpty() ? 0 : Double.parseDouble(req.get("usedBalance"));
            if (couponDeduction) {
                amount = 0;
                beans = 0;
                balance = 0;
            } else {
                if (beans < 0 || beans > m.get("ebean").getAsInt()) {
                    throw new StubServer.Refused("E豆不足");
                }
                if (balance < 0 || balance > m.get("balance").getAsDouble() + 0.001) {
                    throw new StubServer.Refused("余额不足");
                }
                double beanMoney = beans * Double.parseDouble(eBeanRate(st));
                if (beans > 0 && Math.abs(beanMoney - Double.parseDouble(req.get("eBeansMoney", "0"))) > 0.001) {
                    throw new StubServer.Refused("E豆抵扣金额有误");
                }
                amount = amount * Double.parseDouble(levelRate(st, m)) - beanMoney - balance;
            }
            amount = Math.round(amount * 100) / 100.0;
            if (amount < 0) {
                throw new StubServer.Refused("待支付金额不能小于0");
            }
            boolean deduction = "DEDUCTION".equals(payMethod);
            if (deduction != (amount == 0)) {
                throw new StubServer.Refused(deduction ? "订单需要支付" + money(amount) + "元,请选择支付方式" : "订单无需支付");
            }
            if (old != null) {
                st.list("contracts").remove(old);
            }
            JsonObject c = new JsonObject();
            // a re-submitted order stays the same order, paid again
            c.addProperty("contractId", old == null ? st.newId() : str(old, "contractId"));
            c.addProperty("contractNo", contractNo);
            c.addProperty("memberId", str(m, "oid"));
            c.addProperty("comboId", comboId);
            c.add("comboName", combo.get("comboName"));
            c.add("danceName", combo.get("danceClassify"));
            c.add("typeName", combo.get("typeName"));
            c.add("previewUrl", combo.getAsJsonArray("previewList").get(0));
            c.add("coachName", combo.get("coachName"));
            c.add("storeName", combo.get("storeName"));
            c.add("storeAddress", combo.get("storeAddress"));
            c.add("originalPrice", combo.get("originalPrice"));
            c.addProperty("realityPrice", money(amount));
            c.add("mainPrice", combo.get("currentPrice"));
            c.add("residuePrice", combo.get("currentPrice"));
            c.add("totalClassHour", combo.get("totalClassHour"));
            c.add("residueClassHour", combo.get("totalClassHour"));
            c.addProperty("cashcoupon", coupon == null ? "" : str(coupon, "oid"));
            c.addProperty("discoupon", discount == null ? "" : str(discount, "oid"));
            c.addProperty("userBalance", balance == 0 ? "" : money(balance));
            c.addProperty("usedeBeans", beans == 0 ? "" : String.valueOf(beans));
            c.addProperty("levelRate", levelRate(st, m));
            c.addProperty("invoiceTypeFlag", req.get("invoiceTypeFlag", "INDIVIDUAL"));
            c.addProperty("invoiceTitle", req.get("invoiceTitle", ""));
            c.addProperty("renewContractId", renew == null ? "" : str(renew, "contractId"));
            c.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            c.addProperty("payMethod", payMethod);
            c.addProperty("isPay", false);
            c.addProperty("typeFlag", "NORMAL");
            st.list("contracts").add(c);
            if (deduction) {
                settle(st, c);
                return null;
            }
            // These payment fields only imitate the signed answers of Alipay and WeChat Pay.
            // WeChat Pay signs every app-pay field with the merchant key. Here "sign" is just an
            // MD5 of the contract number and the amount. The "noncestr" comes from the contract
            // number, so it repeats whenever the same contract is submitted again.
            JsonObject sign = new JsonObject();
            // Alipay's app-pay order string ends with a sign over its parameters. This stub's
            // string carries no sign, so nothing that reads it can check it.
            sign.addProperty("orderString", "app_id=e5student&method=alipay.trade.app.pay&out_trade_no=" + contractNo
                    + "&total_amount=" + money(amount) + "&subject=" + str(combo, "comboName"));
            sign.addProperty("appid", "wxe5student");
            sign.addProperty("partnerid", "1900000001");
            sign.addProperty("prepayid", "wx" + str(c, "contractId"));
            sign.addProperty("noncestr", Protocol.md5Hex(contractNo.getBytes()).substring(0, 16));
            sign.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            sign.addProperty("sign", Protocol.md5Hex((contractNo + money(amount)).getBytes()));
            return sign;
        });

        s.on("api/v1/course/table/getSingleClassDetail.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject table = table(st, m, req.require("courseTableId", "课程ID不能为空"));
            JsonObject out = table.deepCopy();
            out.addProperty("courseTableStatus", status(st, m, str(table, "courseTableId")));
            return out;
        });
        // 预约(APPOINTMENT) / 取消预约(NOAPPOINTMENT) / 请假(LEAVE, ContractApi's rule)
        s.on("api/v1/student/postStatus.ns", req -> {
            JsonObject m = req.requireMember();
            String id = str(table(st, m, req.require("courseTableId", "课程ID不能为空")), "courseTableId");
            String flag = req.require("statusFlag", "状态不能为空");
            String now = status(st, m, id);
            if ("APPOINTMENT".equals(flag) && !"NOAPPOINTMENT".equals(now)) {
                throw new StubServer.Refused("该课程当前不能预约");
            }
            if ("NOAPPOINTMENT".equals(flag) && !"APPOINTMENT".equals(now)) {
                throw new StubServer.Refused("该课程当前不能取消预约");
            }
            if ("LEAVE".equals(flag)) {
                ContractApi.checkLeave(table(st, m, id), now, req.get("explain"));
            } else if (!"APPOINTMENT".equals(flag) && !"NOAPPOINTMENT".equals(flag)) {
                throw new StubServer.Refused("状态有误");
            }
            JsonObject row = statusRow(st, m, id);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("memberId", str(m, "oid"));
                row.addProperty("courseTableId", id);
                st.list("tableStatuses").add(row);
            }
            row.addProperty("status", flag);
            return null;
        });
        // 能否评价: only after the class was attended (点名 or 签到)
        s.on("api/v1/student/judgeStatus.ns", req -> {
            JsonObject m = req.requireMember();
            String id = str(table(st, m, req.require("courseTableId", "课程ID不能为空")), "courseTableId");
            String now = status(st, m, id);
            if (!"ARRIVE".equals(now) && !"CHECKIN".equals(now)) {
                throw new StubServer.Refused("上课后才能评价");
            }
            return null;
        });
    }

    static JsonObject combo(State st, String id) throws StubServer.Refused {
        JsonObject combo = st.find("combos", "oid", id);
        if (combo == null) {
            throw new StubServer.Refused("课程不存在");
        }
        return combo;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static JsonObject paidContract(State st, JsonObject m, String comboId) {
        for (JsonElement e : st.list("contracts")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "memberId").equals(str(m, "oid")) && str(c, "comboId").equals(comboId) && c.get("isPay").getAsBoolean()) {
                return c;
            }
        }
        return null;
    }

    static int paidCount(State st, String comboId) {
        int n = 0;
        for (JsonElement e : st.list("contracts")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "comboId").equals(comboId) && c.get("isPay").getAsBoolean()) {
                n++;
            }
        }
        return n;
    }

    static List<JsonObject> renewable(State st, JsonObject m, String comboId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list("contracts")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "memberId").equals(str(m, "oid")) && str(c, "comboId").equals(comboId) && c.get("isPay").getAsBoolean()
                    && c.get("residueClassHour").getAsDouble() > 0) {
                out.add(c);
            }
        }
        return out;
    }

    static JsonObject collect(State st, JsonObject m, String id, String type) {
        for (JsonElement e : st.list("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "memberId").equals(str(m, "oid")) && str(c, "collectId").equals(id) && str(c, "collectType").equals(type)) {
                return c;
            }
        }
        return null;
    }

    static String levelRate(State st, JsonObject m) {
        JsonObject rates = st.db.has("courseLevelRates") ? st.db.getAsJsonObject("courseLevelRates") : new JsonObject();
        String level = str(m, "level");
        return rates.has(level) ? rates.get(level).getAsString() : "1";
    }

    static String eBeanRate(State st) {
        return st.db.get("courseEBeansMoney").getAsString();
    }

    static boolean expired(JsonObject coupon) {
        return str(coupon, "endDate").compareTo(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())) < 0;
    }

    /** A coupon the member may use now, null when none is given. */
    static JsonObject usable(State st, String list, JsonObject m, String id) throws StubServer.Refused {
        if (id == null || id.isEmpty()) {
            return null;
        }
        JsonObject c = st.find(list, "oid", id);
        if (c == null || !str(c, "memberId").equals(str(m, "oid")) || !"UNUSED".equals(str(c, "typeFlag")) || expired(c)) {
            throw new StubServer.Refused("优惠券不可用");
        }
        return c;
    }

    /** A contract is paid: its coupons are used, E-beans and balance taken, a renewed contract closed. */
    static void settle(State st, JsonObject c) {
        c.addProperty("isPay", true);
        JsonObject m = st.find("members", "oid", str(c, "memberId"));
        for (String[] k : new String[][]{{"coupons", "cashcoupon"}, {"discountCoupons", "discoupon"}}) {
            JsonObject coupon = st.find(k[0], "oid", str(c, k[1]));
            if (coupon != null) {
                coupon.addProperty("typeFlag", "ISUSED");
            }
        }
        if (!str(c, "usedeBeans").isEmpty()) {
            MineApi.addRecord(st, "ebeanRecords", m, "ebean", -Integer.parseInt(str(c, "usedeBeans")), "购买课程抵扣");
        }
        if (!str(c, "userBalance").isEmpty()) {
            MineApi.addBalanceRecord(st, m, -Double.parseDouble(str(c, "userBalance")), "购买课程");
        }
        JsonObject renewed = st.find("contracts", "contractId", str(c, "renewContractId"));
        if (renewed != null) {
            renewed.addProperty("residueClassHour", "0");
        }
    }

    /** A scheduled class of a course the member has bought. */
    static JsonObject table(State st, JsonObject m, String id) throws StubServer.Refused {
        JsonObject t = st.find("courseTables", "courseTableId", id);
        if (t == null) {
            throw new StubServer.Refused("课程不存在");
        }
        if (paidContract(st, m, str(t, "courseComboId")) == null) {
            throw new StubServer.Refused("您还没有购买该课程");
        }
        return t;
    }

    static JsonObject statusRow(State st, JsonObject m, String tableId) {
        for (JsonElement e : st.list("tableStatuses")) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, "memberId").equals(str(m, "oid")) && str(row, "courseTableId").equals(tableId)) {
                return row;
            }
        }
        return null;
    }

    static String status(State st, JsonObject m, String tableId) {
        JsonObject row = statusRow(st, m, tableId);
        return row == null ? "NOAPPOINTMENT" : str(row, "status");
    }
}
