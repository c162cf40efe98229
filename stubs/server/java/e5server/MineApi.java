// Part of the server stand-in: the Mine tab (profile, points, E-beans, credit, coupons, balance, contracts, classes, homework, collections).
package e5server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;

class MineApi {
    static void register(StubServer s) {
        State st = s.state;
        st.merge("mine");
        JsonObject rules = st.db.getAsJsonObject("mineRules");

        // 基本资料及其修改; 每次修改后资料完整则发一次完善资料奖励
        s.on("api/v1/member/getMemberBaseInfo.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject b = new JsonObject();
            for (String k : new String[]{"nickName", "signature", "detailAddress", "birthday", "realName", "headImgUrl"}) {
                b.addProperty(k, text(m, k));
            }
            b.addProperty("sex", sex(m));
            b.addProperty("city", String.join(" ", text(m, "province"), text(m, "city"), text(m, "district")).trim());
            return b;
        });
        s.on("api/v1/member/putHeadUrl.ns", req -> {
            JsonObject m = req.requireMember();
            String key = req.require("fileId", "头像不能为空");
            if (s.uploaded(key) == null) {
                throw new StubServer.Refused("头像文件不存在");
            }
            m.addProperty("headImgId", key);
            m.addProperty("headImgUrl", s.fileUrl(key));
            return edited(st, m);
        });
        s.on("api/v1/member/putSex.ns", req -> {
            JsonObject m = req.requireMember();
            String sex = req.require("sex", "性别不能为空");
            if (!Arrays.asList("MALE", "FEMALE", "BAOMI").contains(sex)) {
                throw new StubServer.Refused("性别有误");
            }
            m.addProperty("sex", sex);
            return edited(st, m);
        });
        s.on("api/v1/member/putBirthday.ns", req -> {
            JsonObject m = req.requireMember();
            String birthday = req.require("birthday", "生日不能为空");
            try {
                if (LocalDate.parse(birthday).isAfter(LocalDate.now())) {
                    throw new StubServer.Refused("生日不能晚于今天");
                }
            } catch (DateTimeParseException e) {
                throw new StubServer.Refused("生日格式有误");
            }
            m.addProperty("birthday", birthday);
            return edited(st, m);
        });
        s.on("api/v1/member/putAddress.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject province = region(st, req.get("provinceId"), "");
            JsonObject city = region(st, req.get("cityId"), text(province, "oid"));
            JsonObject district = region(st, req.get("districtId"), text(city, "oid"));
            m.addProperty("province", text(province, "name"));
            m.addProperty("city", text(city, "name"));
            m.addProperty("district", text(district, "name"));
            m.addProperty("districtId", text(district, "oid"));
            return edited(st, m);
        });
        putText(s, st, "putNickName.ns", "nickName", "昵称", 10);
        putText(s, st, "putSignature.ns", "signature", "个性签名", 20);
        putText(s, st, "putDetailAddress.ns", "detailAddress", "详细地址", 0);
        putText(s, st, "putRealName.ns", "realName", "真实姓名", 10);

        s.on("api/v1/member/level/get.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject l = new JsonObject();
            l.addProperty("level", m.get("level").getAsInt());
            l.addProperty("ebean", m.get("ebean").getAsInt());
            l.addProperty("ebeanToLevel", rules.get("ebeanPerLevel").getAsInt());
            return l;
        });
        s.on("api/v1/member/getMissions.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject r = new JsonObject();
            r.addProperty("isPerfectInfo", m.has("perfectInfoRewarded"));
            r.addProperty("memberDataEbean", rules.get("perfectInfoEbean").getAsString());
            r.addProperty("couponValue", rules.get("couponValue").getAsString());
            return r;
        });

        // 积分
        s.on("api/v1/member/integral/getIntegral.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject r = ranked(st, m, "integral");
            r.addProperty("total", m.get("integral").getAsInt());
            return r;
        });
        s.on("api/v1/member/integral/list.ns", req -> records(st, "integralRecords", req.requireMember(), null,
                req.getInt("pageNo", 1), req.getInt("limit", 10)));

        // 子账户: 一个主账户和它建的子账户为一家, 可在家里相互切换
        s.on("api/v1/member/queryUserList.ns", req -> {
            JsonObject m = req.requireMember();
            JsonArray out = new JsonArray();
            for (JsonObject o : family(st, m)) {
                if (o != m) {
                    JsonObject a = new JsonObject();
                    a.add("oid", o.get("oid"));
                    a.add("nickName", o.get("nickName"));
                    a.add("registerTime", o.get("registerTime"));
                    out.add(a);
                }
            }
            return out;
        });
        s.on("api/v1/member/createSonUser.ns", req -> {
            JsonObject m = req.requireMember();
            String name = req.require("name", "账户名不能为空").trim();
            for (JsonObject o : family(st, m)) {
                if (name.equals(text(o, "nickName"))) {
                    throw new StubServer.Refused("账户名已存在");
                }
            }
            JsonObject root = family(st, m)[0];
            JsonObject son = root.deepCopy();
            son.remove("token");
            son.remove("perfectInfoRewarded");
            son.remove("recommendCode");
            son.addProperty("oid", st.newId());
            son.addProperty("parentId", text(root, "oid"));
            son.addProperty("nickName", name);
            son.addProperty("mobileTel", "");
            son.addProperty("password", "");
            son.addProperty("headImgUrl", "");
            son.addProperty("signature", "");
            son.addProperty("level", "1");
            son.addProperty("integral", 0);
            son.addProperty("ebean", 0);
            son.addProperty("balance", 0.0);
            son.addProperty("creditScore", 100);
            son.addProperty("myContractNum", 0);
            son.addProperty("registerTime", LocalDate.now().toString());
            st.list("members").add(son);
            return null;
        });
        s.on("api/v1/member/changeUser.ns", req -> {
            JsonObject m = req.requireMember();
            String oid = req.require("oid", "请选择账户");
            for (JsonObject o : family(st, m)) {
                if (o != m && oid.equals(text(o, "oid"))) {
                    return AccountApi.login(st, o);
                }
            }
            throw new StubServer.Refused("无权切换该账户");
        });

        // E豆: 概况, 明细, 赚取方式, 兑换等级, 充值下单 (下单后未付款不到账)
        s.on("api/v1/member/ebean/getEbean.ns", req -> {
            JsonObject m = req.requireMember();
            int income = 0;
            int expenditure = 0;
            for (JsonObject r : mine(st, "ebeanRecords", m)) {
                if ("+".equals(text(r, "incomeFlag"))) {
                    income += r.get("number").getAsInt();
                } else {
                    expenditure += r.get("number").getAsInt();
                }
            }
            JsonObject e = new JsonObject();
            e.addProperty("surplus", m.get("ebean").getAsInt());
            e.addProperty("income", income);
            e.addProperty("expenditure", expenditure);
            return e;
        });
        s.on("api/v1/member/ebean/list.ns", req -> {
            String flag = req.require("inComeFlag", "缺少收支类型");
            if (!flag.equals("ADD") && !flag.equals("REDUCE")) {
                throw new StubServer.Refused("收支类型有误");
            }
            return records(st, "ebeanRecords", req.requireMember(), flag.equals("ADD") ? "+" : "-",
                    req.getInt("pageNo", 1), req.getInt("limit", 10));
        });
        s.on("api/v1/member/makeEbeans.ns", req -> {
            req.requireMember();
            return rules.get("earn");
        });
        s.on("api/v1/member/ebean/getHowEbeanToAnLevel.ns", req -> {
            req.requireMember();
            // EBeanLevelActivity casts the data to a double: it comes as a plain number.
            return new StubServer.Plain(rules.get("ebeanPerLevel"));
        });
        s.on("api/v1/member/ebean/convertLevel.ns", req -> {
            JsonObject m = req.requireMember();
            int per = rules.get("ebeanPerLevel").getAsInt();
            int n;
            try {
                n = Integer.parseInt(req.require("eBeans", "请输入需要兑换E豆的数量"));
            } catch (NumberFormatException e) {
                throw new StubServer.Refused("兑换数量有误");
            }
            if (n <= 0 || n % per != 0) {
                throw new StubServer.Refused("请输入兑换一个等级需要E豆的整数倍");
            }
            if (n > m.get("ebean").getAsInt()) {
                throw new StubServer.Refused("E豆不足");
            }
            m.addProperty("level", String.valueOf(m.get("level").getAsInt() + n / per));
            addRecord(st, "ebeanRecords", m, "ebean", -n, "兑换等级");
            return null;
        });
        s.on("api/v1/ebean/put.ns", req -> {
            JsonObject m = req.requireMember();
            String pay = req.require("realityPay", "请选择充值金额");
            String beans = req.require("eBeans", "请选择充值金额");
            JsonElement pack = rules.getAsJsonObject("ebeanPackages").get(pay);
            if (pack == null || !beans.equals(pack.getAsString())) {
                throw new StubServer.Refused("充值金额有误");
            }
            String method = req.require("payMethod", "请选择支付方式");
            if (!method.equals("ALIPAY") && !method.equals("WECHATPAY")) {
                throw new StubServer.Refused("支付方式有误");
            }
            JsonObject order = new JsonObject();
            order.addProperty("oid", st.newId());
            order.add("memberId", m.get("oid"));
            order.addProperty("eBeans", Integer.parseInt(beans));
            order.addProperty("realityPay", pay);
            order.addProperty("payMethod", method);
            order.addProperty("status", "UNPAID");
            st.list("ebeanOrders").add(order);
            String no = order.get("oid").getAsString();
            JsonObject sign = new JsonObject();
            // The Alipay order string and the WeChat Pay fields here are built from md5 hashes
            // rather than signed with a merchant key, as both services require, so a real payment
            // SDK would refuse them.
            sign.addProperty("orderString", "out_trade_no=" + no + "&total_amount=" + pay + "&subject=E豆充值" + beans);
            sign.addProperty("appid", "e5student");
            sign.addProperty("partnerid", "e5");
            sign.addProperty("prepayid", "wx" + no);
            sign.addProperty("noncestr", Protocol.md5Hex(("nonce" + no).getBytes()).substring(0, 16));
            sign.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            sign.addProperty("sign", Protocol.md5Hex(("wx" + no + pay).getBytes()));
            return sign;
        });

        // 信用分
        s.on("api/v1/member/creditScore/getCreditScore.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject r = ranked(st, m, "creditScore");
            r.addProperty("avgScore", String.valueOf(m.get("creditScore").getAsInt()));
            JsonObject stars = st.find("creditStars", "memberId", text(m, "oid"));
            r.addProperty("signInScore", stars == null ? 5 : stars.get("signInScore").getAsInt());
            r.addProperty("completeScore", stars == null ? 5 : stars.get("completeScore").getAsInt());
            r.addProperty("peopleScore", stars == null ? 0 : stars.get("peopleScore").getAsInt());
            return r;
        });
        s.on("api/v1/member/creditScore/getCreditScoreRecordList.ns", req -> records(st, "creditRecords",
                req.requireMember(), null, req.getInt("pageNo", 1), req.getInt("limit", 10)));

        // 优惠券与折扣券: 为某课程选券时 (comboId) 只列可用的
        s.on("api/v1/member/coupon/getCoupons.ns", req -> coupons(st, "coupons", req));
        s.on("api/v1/member/coupon/getDiscountCoupons.ns", req -> coupons(st, "discountCoupons", req));

        s.on("api/v1/member/balance/list.ns", req -> records(st, "balanceRecords", req.requireMember(), null,
                req.getInt("pageNo", 1), req.getInt("limit", 10)));

        // 推荐码与二维码地址
        s.on("api/v1/member/code/get.ns", req -> {
            JsonObject m = req.requireMember();
            String oid = text(m, "oid");
            if (!m.has("recommendCode")) {
                m.addProperty("recommendCode", "E5" + Protocol.md5Hex(("code" + oid).getBytes()).substring(0, 6).toUpperCase());
            }
            JsonObject c = new JsonObject();
            c.addProperty("memberId", oid);
            c.add("recommendCode", m.get("recommendCode"));
            c.addProperty("codeUrl", st.baseUrl() + "api/v1/member/code/getMyCode.ns?memberId=" + oid);
            c.addProperty("favorable", rules.get("couponValue").getAsString());
            return c;
        });
    }

    /** A text edit of the profile: required, at most max characters (0: no limit). */
    private static void putText(StubServer s, State st, String path, String field, String name, int max) {
        s.on("api/v1/member/" + path, req -> {
            JsonObject m = req.requireMember();
            String value = req.require(field, name + "不能为空");
            if (max > 0 && value.length() > max) {
                throw new StubServer.Refused(name + "不能超过" + max + "个字");
            }
            m.addProperty(field, value);
            return edited(st, m);
        });
    }

    /** After a profile edit: the first time the profile is complete, the member gets the E-bean reward. */
    private static Object edited(State st, JsonObject m) {
        boolean complete = !sex(m).isEmpty();
        for (String k : new String[]{"nickName", "signature", "realName", "birthday", "province", "detailAddress", "headImgUrl"}) {
            complete &= !text(m, k).isEmpty();
        }
        if (complete && !m.has("perfectInfoRewarded")) {
            m.addProperty("perfectInfoRewarded", true);
            addRecord(st, "ebeanRecords", m, "ebean", st.db.getAsJsonObject("mineRules").get("perfectInfoEbean").getAsInt(), "完善个人资料");
        }
        return null;
    }

    /** The sex as the app names it: the one set, else the registration's sexFlag. */
    private static String sex(JsonObject m) {
        if (m.has("sex")) {
            return m.get("sex").getAsString();
        }
        String flag = text(m, "sexFlag");
        return flag.equals("M") ? "MALE" : flag.equals("F") ? "FEMALE" : "";
    }

    private static JsonObject region(State st, String oid, String parentId) throws StubServer.Refused {
        JsonObject r = oid == null ? null : st.find("districts", "oid", oid);
        if (r == null || !text(r, "parentId").equals(parentId)) {
            throw new StubServer.Refused("地区有误");
        }
        return r;
    }

    /** The member's family: the main account first, then its sub-accounts. */
    private static JsonObject[] family(State st, JsonObject m) {
        String root = m.has("parentId") ? text(m, "parentId") : text(m, "oid");
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        out.add(st.find("members", "oid", root));
        for (JsonElement e : st.list("members")) {
            if (root.equals(text(e.getAsJsonObject(), "parentId"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out.toArray(new JsonObject[0]);
    }

    /** Rank (1 = highest) and the share of other students beaten, by a member figure. */
    private static JsonObject ranked(State st, JsonObject m, String field) {
        double mine = m.get(field).getAsDouble();
        int higher = 0;
        int lower = 0;
        int others = 0;
        for (JsonElement e : st.list("members")) {
            JsonObject o = e.getAsJsonObject();
            if (o == m || !"STUDENT".equals(text(o, "type")) || !o.has(field)) {
                continue;
            }
            others++;
            if (o.get(field).getAsDouble() > mine) {
                higher++;
            } else if (o.get(field).getAsDouble() < mine) {
                lower++;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("rank", higher + 1);
        r.addProperty("percentage", String.valueOf(others == 0 ? 100 : lower * 100 / others));
        return r;
    }

    private static java.util.List<JsonObject> mine(State st, String list, JsonObject m) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : st.list(list)) {
            if (text(e.getAsJsonObject(), "memberId").equals(text(m, "oid"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** One page (from 1) of the member's records, newest first, of one sign if given. */
    private static JsonArray records(State st, String list, JsonObject m, String sign, int pageNo, int limit) {
        java.util.List<JsonObject> all = mine(st, list, m);
        java.util.Collections.reverse(all);
        JsonArray out = new JsonArray();
        int skip = (pageNo - 1) * limit;
        for (JsonObject r : all) {
            if (sign == null || sign.equals(text(r, "incomeFlag"))) {
                if (skip-- <= 0 && out.size() < limit) {
                    out.add(r);
                }
            }
        }
        return out;
    }

    /** Changes a member figure by delta and writes the record of it. */
    static void addRecord(State st, String list, JsonObject m, String field, int delta, String explain) {
        int balance = m.get(field).getAsInt() + delta;
        m.addProperty(field, balance);
        JsonObject r = new JsonObject();
        r.add("memberId", m.get("oid"));
        r.addProperty("incomeFlag", delta >= 0 ? "+" : "-");
        r.addProperty("number", Math.abs(delta));
        r.addProperty("happenDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        r.addProperty("useExplain", explain);
        r.addProperty("balance", balance);
        st.list(list).add(r);
    }

    /** Balance changes by delta (money, two decimals), with its record. */
    static void addBalanceRecord(State st, JsonObject m, double delta, String explain) {
        double balance = Math.round((m.get("balance").getAsDouble() + delta) * 100) / 100.0;
        m.addProperty("balance", balance);
        JsonObject r = new JsonObject();
        r.add("memberId", m.get("oid"));
        r.addProperty("incomeFlag", delta >= 0 ? "+" : "-");
        r.addProperty("number", CourseApi.money(Math.abs(delta)));
        r.addProperty("happenDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        r.addProperty("useExplain", explain);
        r.addProperty("balance", balance);
        st.list("balanceRecords").add(r);
    }

    private static JsonArray coupons(State st, String list, StubServer.Req req) throws StubServer.Refused {
        JsonObject m = req.requireMember();
        boolean forCourse = !req.get("comboId", "").isEmpty();
        JsonArray all = new JsonArray();
        for (JsonObject c : mine(st, list, m)) {
            if (!forCourse || "UNUSED".equals(text(c, "typeFlag"))) {
                all.add(c);
            }
        }
        int pageNo = req.getInt("pageNo", 1);
        int limit = req.getInt("limit", 10);
        JsonArray out = new JsonArray();
        for (int i = (pageNo - 1) * limit; i < all.size() && out.size() < limit; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static String text(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? "" : o.get(field).getAsString();
    }
}
