// Part of the server stand-in: my contract courses (list by status), switching class (apply, the
// classes one may switch to, the price difference, confirming or paying it), the classes of a
// contract, confirming a private timetable, an open course's stores and leave orders, the sign-in
// code, homework (demand, hand in, what was handed in), evaluations and the collection lists.
// State: "contracts" (shared with CourseApi; here also changeShift, passChangeShift 1 waiting /
// 2 refused / 3 approved, leaveMonths, leaveUntil), "courseTables" (a private one carries memberId
// and confirmed), "tableStatuses" and "evaluations" (as CourseApi), "workDemands" {workDetailId,
// courseTableId, coachName, workDetail}, "studentWorks" {oid, memberId, workDetailId, experience,
// videoKey, picKeys[], submitTime, stars, coachComment}, "leaveOrders" and "adjustOrders" (orders
// waiting for payment), "collects" (as CircleApi/CourseApi).
package e5server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static e5server.CourseApi.money;
import static e5server.CourseApi.str;

class ContractApi {
    static void register(StubServer s) {
        State st = s.state;
        st.merge("contract");
        JsonObject rules = st.db.getAsJsonObject("contractRules");

        // 我的课程: the member's paid contracts of one status (NORMAL, WAITCHECK, SUCCESS, REFUND)
        s.on("api/v1/contract/list.ns", req -> {
            JsonObject m = req.requireMember();
            String flag = req.require("typeFlag", "合同状态不能为空");
            JsonArray out = new JsonArray();
            for (JsonObject c : contracts(st, m)) {
                if (flag.equals(str(c, "typeFlag"))) {
                    out.add(contractView(st, m, c, rules));
                }
            }
            return FindApi.page(out, req.getInt("pageNo", 1), req.getInt("limit", 10));
        });

        // 调班: apply (the office approves later), then the classes one may switch to, the price
        // difference, and the switch itself (refunding to the balance or paying the difference)
        s.on("api/v1/combo/adjustClass.ns", req -> {
            JsonObject c = normalContract(st, req.requireMember(), req.require("courseComboId", "课程ID不能为空"));
            if (!"CLOSETYPE".equals(type(st, c))) {
                throw new StubServer.Refused("只有班级课可以调班");
            }
            if (c.has("changeShift") && c.get("changeShift").getAsBoolean()) {
                throw new StubServer.Refused("您已申请过调班");
            }
            c.addProperty("changeShift", true);
            c.addProperty("passChangeShift", 1);
            return null;
        });
        s.on("api/v1/combo/getCanAdjustCourseList.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject c = approved(st, m, req.require("courseComboId", "课程ID不能为空"));
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("combos")) {
                JsonObject combo = e.getAsJsonObject();
                if (canSwitchTo(st, m, c, combo)) {
                    JsonObject v = new JsonObject();
                    v.add("courseComboId", combo.get("oid"));
                    v.add("comboName", combo.get("comboName"));
                    v.add("previewUrl", combo.getAsJsonArray("previewList").get(0));
                    v.add("currentPrice", combo.get("currentPrice"));
                    v.add("originalPrice", combo.get("originalPrice"));
                    v.add("expireTime", combo.get("endTime"));
                    v.addProperty("residueClassHour", hours(residueHours(combo)));
                    v.add("totalClassHour", combo.get("totalClassHour"));
                    out.add(v);
                }
            }
            return FindApi.page(out, req.getInt("pageNo", 1), req.getInt("limit", 10));
        });
        s.on("api/v1/combo/computePrice.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject c = approved(st, m, req.require("courseComboId", "课程ID不能为空"));
            return price(c, target(st, m, c, req.require("adjustCourseComboId", "请选择要调入的班级")));
        });
        s.on("api/v1/combo/confirmAdjustClass.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject c = approved(st, m, req.require("courseComboId", "课程ID不能为空"));
            JsonObject target = target(st, m, c, req.require("adjustCourseComboId", "请选择要调入的班级"));
            double residue = price(c, target).get("residuePrice").getAsDouble();
            if (residue >= 0) {
                if (Math.abs(parse(req.get("backBalance", "")) - residue) > 0.005) {
                    throw new StubServer.Refused("退回余额有误");
                }
                switchClass(st, m, c, target, residue);
                return null;
            }
            int beans = req.getInt("usedeBeans", 0);
            double balance = parse(req.get("usedBalance", ""));
            if (beans < 0 || beans > m.get("ebean").getAsInt()) {
                throw new StubServer.Refused("E豆不足");
            }
            if (balance < 0 || balance > m.get("balance").getAsDouble() + 0.001) {
                throw new StubServer.Refused("余额不足");
            }
            double beanMoney = beans * Double.parseDouble(CourseApi.eBeanRate(st));
            if (beans > 0 && Math.abs(beanMoney - parse(req.get("eBeansMoney", ""))) > 0.001) {
                throw new StubServer.Refused("E豆抵扣金额有误");
            }
            double pay = Math.round((-residue - beanMoney - balance) * 100) / 100.0;
            if (pay < 0) {
                throw new StubServer.Refused("待支付金额不能小于0");
            }
            if (Math.abs(parse(req.require("realityPayMoney", "支付金额不能为空")) - pay) > 0.005) {
                throw new StubServer.Refused("支付金额有误");
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "TB" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + st.newId());
            order.add("memberId", m.get("oid"));
            order.add("contractId", c.get("contractId"));
            order.add("adjustComboId", target.get("oid"));
            order.addProperty("payMoney", money(pay));
            order.addProperty("usedeBeans", beans);
            order.addProperty("usedBalance", money(balance));
            if (pay == 0) {
                take(m, beans, balance);
                switchClass(st, m, c, target, 0);
                return null;
            }
            String method = req.require("payMethod", "请选择支付方式");
            if (!"ALIPAY".equals(method) && !"WECHATPAY".equals(method)) {
                throw new StubServer.Refused("不支持的支付方式");
            }
            order.addProperty("payMethod", method);
            order.addProperty("isPay", false);
            st.list("adjustOrders").add(order);
            return sign(order, pay, "调班补差价:" + str(target, "comboName"));
        });

        // 上课: the classes of a contract; private classes are the member's own confirmed ones
        s.on("api/v1/course/table/getContractCourseTables.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject c = normalContract(st, m, req.require("courseComboId", "课程ID不能为空"));
            JsonObject combo = CourseApi.combo(st, str(c, "comboId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : st.list("courseTables")) {
                JsonObject t = e.getAsJsonObject();
                if (str(t, "courseComboId").equals(str(c, "comboId")) && (!t.has("memberId")
                        || str(t, "memberId").equals(str(m, "oid")) && t.get("confirmed").getAsBoolean())) {
                    rows.add(tableView(st, m, t));
                }
            }
            rows.sort((a, b) -> str(b, "schoolTime").compareTo(str(a, "schoolTime")));
            JsonObject out = new JsonObject();
            out.addProperty("comboName", str(combo, "comboName"));
            out.addProperty("storeName", str(combo, "storeName"));
            out.addProperty("expireTime", str(combo, "endTime"));
            out.add("previewUrl", combo.getAsJsonArray("previewList").get(0));
            out.add("totalClassHour", c.get("totalClassHour"));
            out.add("residueClassHour", c.get("residueClassHour"));
            out.add("totalClass", c.get("totalClassHour"));
            out.add("residueClass", c.get("residueClassHour"));
            out.add("courseTables", FindApi.page(FindApi.array(rows), req.getInt("pageNo", 1), req.getInt("limit", 10)));
            return out;
        });
        // 确认课表: the private class the coach scheduled and the member has not confirmed yet
        s.on("api/v1/course/table/getPrivateCourseTable.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject c = normalContract(st, m, req.require("courseComboId", "课程ID不能为空"));
            JsonObject t = pendingTable(st, m, str(c, "comboId"));
            if (t == null) {
                throw new StubServer.Refused("没有待确认的课表");
            }
            JsonObject v = new JsonObject();
            for (String k : new String[]{"courseTableId", "coachName", "mobileTel", "storeName", "schoolTime"}) {
                v.add(k, t.get(k));
            }
            v.add("storeAddress", t.get("schoolAddress"));
            v.add("residueClass", c.get("residueClassHour"));
            return v;
        });
        s.on("api/v1/course/table/confirmPrivateCourseTable.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject c = st.find("contracts", "contractId", req.require("contractId", "合同ID不能为空"));
            JsonObject t = st.find("courseTables", "courseTableId", req.require("courseTableId", "课程ID不能为空"));
            if (c == null || !str(c, "memberId").equals(str(m, "oid")) || t == null || t != pendingTable(st, m, str(c, "comboId"))) {
                throw new StubServer.Refused("没有待确认的课表");
            }
            t.addProperty("confirmed", true);
            setStatus(st, m, str(t, "courseTableId"), "APPOINTMENT");
            return null;
        });
        // 评价: once, after the class was attended
        s.on("api/v1/evaluation/post.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject t = CourseApi.table(st, m, req.require("courseTableId", "课程ID不能为空"));
            String id = str(t, "courseTableId");
            String now = CourseApi.status(st, m, id);
            if ("EVALUATION".equals(now)) {
                throw new StubServer.Refused("您已评价过该课程");
            }
            if (!"ARRIVE".equals(now) && !"CHECKIN".equals(now)) {
                throw new StubServer.Refused("上课后才能评价");
            }
            int stars = req.getInt("stars", 0);
            if (stars < 1 || stars > 5) {
                throw new StubServer.Refused("请选择评分");
            }
            JsonObject ev = new JsonObject();
            ev.add("courseComboId", t.get("courseComboId"));
            ev.addProperty("courseTableId", id);
            ev.add("memberId", m.get("oid"));
            ev.add("headerImgUrl", m.get("headImgUrl"));
            ev.add("nickName", m.get("nickName"));
            ev.addProperty("evaluationTime", now("yyyy-MM-dd HH:mm"));
            ev.addProperty("evaluationContent", req.require("content", "评价内容不能为空"));
            ev.addProperty("stars", stars);
            st.list("evaluations").add(ev);
            setStatus(st, m, id, "EVALUATION");
            return null;
        });

        // 公开课: its stores (the nearest first) and leave (the first month free once, then paid)
        s.on("api/v1/store/getCourseStore.ns", req -> {
            List<JsonObject> stores = stores(st, req.require("courseComboId", "课程ID不能为空"));
            double lat = parse(req.get("latitude", "")), lng = parse(req.get("longitude", ""));
            stores.sort((a, b) -> Double.compare(FindApi.distance(a, lat, lng), FindApi.distance(b, lat, lng)));
            StringBuilder names = new StringBuilder();
            for (JsonObject store : stores) {
                names.append(names.length() == 0 ? "" : "、").append(str(store, "storeName"));
            }
            JsonObject out = new JsonObject();
            out.add("view", stores.get(0));
            out.addProperty("canUseStoreName", names.toString());
            return out;
        });
        s.on("api/v1/store/courseStoreList.ns", req -> FindApi.array(stores(st, req.require("courseComboId", "课程ID不能为空"))));
        s.on("api/v1/leaveOrder/getLeaveMonth.ns", req -> String.valueOf(leaveMonths(
                normalContract(st, req.requireMember(), req.require("courseComboId", "课程ID不能为空")))));
        s.on("api/v1/leaveOrder/put.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject c = normalContract(st, m, req.require("courseComboId", "课程ID不能为空"));
            if (!"OPENTYPE".equals(type(st, c)) || onLeave(c)) {
                throw new StubServer.Refused("该课程当前不能请假");
            }
            int months = req.getInt("leaveMonth", 0);
            int used = leaveMonths(c);
            if (months < 1 || used + months > rules.get("leaveMonthMax").getAsInt()) {
                throw new StubServer.Refused("请假时长超出上限");
            }
            int fee = (used == 0 ? months - 1 : months) * rules.get("leaveMonthFee").getAsInt();
            if (Math.abs(parse(req.get("payMoney", "")) - fee) > 0.005) {
                throw new StubServer.Refused("请假费用有误");
            }
            if (fee == 0) {
                leave(c, months);
                return null;
            }
            String method = req.require("payMethod", "请选择支付方式");
            if (!"ALIPAY".equals(method) && !"WECHATPAY".equals(method)) {
                throw new StubServer.Refused("不支持的支付方式");
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "QJ" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + st.newId());
            order.add("memberId", m.get("oid"));
            order.add("contractId", c.get("contractId"));
            order.addProperty("leaveMonth", months);
            order.addProperty("payMoney", money(fee));
            order.addProperty("payMethod", method);
            order.addProperty("isPay", false);
            st.list("leaveOrders").add(order);
            return sign(order, fee, "请假" + months + "个月");
        });

        // 签到二维码: the day's code of the member, drawn as a picture the store's scanner reads
        s.on("api/v1/member/signInCode/get.ns", req -> {
            String oid = str(req.requireMember(), "oid");
            String code = Protocol.md5Hex(("signin" + oid + now("yyyyMMdd")).getBytes());
            String key = "signin-" + oid + "-" + code.substring(0, 12) + ".png";
            s.files.put(key, codePicture(code));
            return s.fileUrl(key);
        });

        // 作业: the coach's demand of a class, handing it in (video and photos uploaded first), and
        // what was handed in with the coach's marks
        s.on("api/v1/work/getWorkDemand.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject demand = st.find("workDemands", "courseTableId",
                    str(CourseApi.table(st, m, req.require("courseTableId", "课程ID不能为空")), "courseTableId"));
            if (demand == null) {
                throw new StubServer.Refused("该课程暂无作业");
            }
            return demand;
        });
        s.on("api/v1/work/postWork.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject demand = st.find("workDemands", "workDetailId", req.require("workDetailId", "作业不存在"));
            if (demand == null) {
                throw new StubServer.Refused("作业不存在");
            }
            CourseApi.table(st, m, str(demand, "courseTableId"));
            if (work(st, m, str(demand, "workDetailId")) != null) {
                throw new StubServer.Refused("您已上交过该作业");
            }
            String experience = req.require("experience", "心得体会不能为空");
            String video = req.require("videoId", "请上传一个视频");
            JsonArray pics = new JsonArray();
            for (String key : req.require("picIds", "请上传照片").split(",")) {
                pics.add(key);
            }
            for (JsonElement key : concat(video, pics)) {
                if (s.uploaded(key.getAsString()) == null) {
                    throw new StubServer.Refused("文件未上传:" + key.getAsString());
                }
            }
            JsonObject w = new JsonObject();
            w.addProperty("oid", st.newId());
            w.add("memberId", m.get("oid"));
            w.add("workDetailId", demand.get("workDetailId"));
            w.addProperty("experience", experience);
            w.addProperty("videoKey", video);
            w.add("picKeys", pics);
            w.addProperty("submitTime", now("yyyy-MM-dd HH:mm"));
            w.addProperty("stars", 0);
            w.addProperty("coachComment", "");
            st.list("studentWorks").add(w);
            return null;
        });
        s.on("api/v1/work/getMemberWorkDetail.ns", req -> {
            JsonObject m = req.requireMember();
            JsonObject w = st.find("studentWorks", "oid", req.require("courseWorkId", "作业不存在"));
            if (w == null || !str(w, "memberId").equals(str(m, "oid"))) {
                throw new StubServer.Refused("作业不存在");
            }
            JsonObject v = new JsonObject();
            v.add("submitTime", w.get("submitTime"));
            v.add("experience", w.get("experience"));
            v.addProperty("videoUrl", s.fileUrl(str(w, "videoKey")));
            JsonArray pics = new JsonArray();
            for (JsonElement key : w.getAsJsonArray("picKeys")) {
                pics.add(s.fileUrl(key.getAsString()));
            }
            v.add("picList", pics);
            v.add("stars", w.get("stars"));
            v.add("coachComment", w.get("coachComment"));
            v.add("workDetail", st.find("workDemands", "workDetailId", str(w, "workDetailId")).get("workDetail"));
            return v;
        });

        // 收藏列表: a member's collected courses or posts (anyone may look)
        s.on("api/v1/member/collect/list.ns", req -> {
            String memberId = req.require("memberId", "memberId不能为空");
            String flag = req.require("collectTypeFlag", "收藏类型不能为空");
            JsonObject me = req.member();
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("collects")) {
                JsonObject c = e.getAsJsonObject();
                if (!str(c, "memberId").equals(memberId) || !str(c, "collectType").equals(flag)) {
                    continue;
                }
                if ("POST".equals(flag)) {
                    JsonObject post = st.find("posts", "oid", str(c, "collectId"));
                    if (post != null) {
                        out.add(CircleApi.postView(st, post, me));
                    }
                } else {
                    JsonObject combo = st.find("combos", "oid", str(c, "collectId"));
                    if (combo != null) {
                        out.add(collectedCourse(st, combo));
                    }
                }
            }
            return FindApi.page(out, req.getInt("pageNo", 1), req.getInt("limit", 10));
        });
    }

    /**
     * The timetable page of an open course at a store (loaded in the app's WebView): each class
     * links to www.course-table.example with its courseTableId, which the app opens natively.
     */
    static String comboTable(State st, java.util.Map<String, String> q) {
        JsonObject combo = st.find("combos", "oid", q.get("courseComboId"));
        // without a storeId: the classes of every store of the combo, each named with its store
        JsonObject store = q.get("storeId") == null ? null : st.find("stores", "oid", q.get("storeId"));
        if (combo == null || store == null && q.get("storeId") != null) {
            return null;
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(str(combo, "comboName"))
                .append(store == null ? "" : " " + str(store, "storeName")).append("</title></head><body><table>");
        for (JsonElement e : st.list("courseTables")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "courseComboId").equals(str(combo, "oid")) && (store == null || str(t, "storeId").equals(str(store, "oid")))) {
                html.append("<tr><td>").append(str(t, "schoolTime")).append("</td><td><a href=\"http://www.course-table.example/table?courseTableId=")
                        .append(str(t, "courseTableId")).append("\">").append(str(t, "courseTableName"))
                        .append(store == null ? "(" + str(t, "storeName") + ")" : "").append("</a></td><td>")
                        .append(str(t, "coachName")).append("</td></tr>");
            }
        }
        return html.append("</table></body></html>").toString();
    }

    /** A contract as the contract list shows it. */
    static JsonObject contractView(State st, JsonObject m, JsonObject c, JsonObject rules) throws StubServer.Refused {
        JsonObject combo = CourseApi.combo(st, str(c, "comboId"));
        String type = str(combo, "typeFlag");
        JsonObject v = new JsonObject();
        for (String k : new String[]{"contractId", "contractNo", "comboId", "createTime", "dealTime", "originalPrice", "realityPrice",
                "totalClassHour", "residueClassHour", "coachName", "storeName"}) {
            v.addProperty(k, str(c, k));
        }
        double total = parse(str(c, "totalClassHour")), residue = parse(str(c, "residueClassHour"));
        v.addProperty("usedClassHour", hours(total - residue));
        v.addProperty("totalClass", hours(total));
        v.addProperty("residueClass", hours(residue));
        v.addProperty("usedClass", hours(total - residue));
        // the list cuts danceName + danceLevel off the end of comboName and shows the rest as the class time
        v.addProperty("comboName", str(combo, "classTime") + str(combo, "danceClassify") + str(combo, "typeLevel"));
        v.addProperty("danceName", str(combo, "danceClassify"));
        v.addProperty("danceLevel", str(combo, "typeLevel"));
        v.addProperty("typeName", type);
        v.addProperty("currentPrice", str(combo, "currentPrice"));
        v.addProperty("expireTime", str(combo, "endTime"));
        v.add("previewUrl", combo.getAsJsonArray("previewList").get(0));
        String method = str(c, "payMethod");
        v.addProperty("aliPayNo", "ALIPAY".equals(method) ? "2017" + str(c, "contractNo") : "");
        v.addProperty("weChatNo", "WECHATPAY".equals(method) ? "4200" + str(c, "contractNo") : "");
        v.addProperty("isOfflinePay", "OFFLINE".equals(method));
        boolean normal = "NORMAL".equals(str(c, "typeFlag"));
        boolean pending = "PRIVATETYPE".equals(type) && pendingTable(st, m, str(c, "comboId")) != null;
        v.addProperty("isCanAttendClass", normal && !onLeave(c) && !pending);
        v.addProperty("isCanAffirmCourseTable", normal && pending);
        v.addProperty("isCanLeave", normal && "OPENTYPE".equals(type) && !onLeave(c)
                && leaveMonths(c) < rules.get("leaveMonthMax").getAsInt());
        v.addProperty("isCanChangeShift", normal && "CLOSETYPE".equals(type));
        v.addProperty("isChangeShift", c.has("changeShift") && c.get("changeShift").getAsBoolean());
        v.addProperty("isPassChangeShift", c.has("passChangeShift") ? c.get("passChangeShift").getAsInt() : 0);
        return v;
    }

    /** A class of a contract with the member's state of it. */
    static JsonObject tableView(State st, JsonObject m, JsonObject t) {
        String id = str(t, "courseTableId");
        String status = CourseApi.status(st, m, id);
        boolean signIn = "ARRIVE".equals(status) || "CHECKIN".equals(status) || "EVALUATION".equals(status);
        boolean leave = "LEAVE".equals(status);
        boolean future = str(t, "schoolTime").compareTo(now("yyyy-MM-dd HH:mm")) > 0;
        JsonObject demand = st.find("workDemands", "courseTableId", id);
        JsonObject work = demand == null ? null : work(st, m, str(demand, "workDetailId"));
        JsonObject v = new JsonObject();
        for (String k : new String[]{"courseTableId", "courseTableName", "coachName", "schoolTime", "schoolAddress", "oCourseId"}) {
            v.addProperty(k, str(t, k));
        }
        v.addProperty("isSignIn", signIn);
        v.addProperty("isLeave", leave);
        v.addProperty("isCanLeave", future && !signIn && !leave);
        v.addProperty("isAssignHomeWork", demand != null);
        v.addProperty("isHandInHomeWork", work != null);
        v.addProperty("studentWorkId", work == null ? "" : str(work, "oid"));
        v.addProperty("isEvaluate", "EVALUATION".equals(status));
        v.addProperty("isCanEvaluate", signIn && !"EVALUATION".equals(status));
        v.addProperty("isOverdue", !future && !signIn && !leave);
        v.addProperty("isAppointment", "APPOINTMENT".equals(status));
        return v;
    }

    /** Leave (LEAVE) of a class not yet begun, asked with a reason; called from CourseApi's postStatus. */
    static void checkLeave(JsonObject table, String now, String explain) throws StubServer.Refused {
        if (!"NOAPPOINTMENT".equals(now) && !"APPOINTMENT".equals(now)
                || str(table, "schoolTime").compareTo(now("yyyy-MM-dd HH:mm")) <= 0) {
            throw new StubServer.Refused("该课程当前不能请假");
        }
        if (explain == null || explain.trim().isEmpty()) {
            throw new StubServer.Refused("请输入请假原因");
        }
    }

    static JsonObject collectedCourse(State st, JsonObject combo) {
        JsonObject course = st.find("courses", "courseComboId", str(combo, "oid"));
        JsonObject v = new JsonObject();
        v.add("courseComboId", combo.get("oid"));
        v.addProperty("courseId", course == null ? "" : str(course, "courseId"));
        v.add("courseName", combo.get("comboName"));
        v.add("introduct", combo.get("introduct"));
        v.add("currentPrice", combo.get("currentPrice"));
        v.add("originalPrice", combo.get("originalPrice"));
        v.add("previewUrl", combo.getAsJsonArray("previewList").get(0));
        v.add("coachName", combo.get("coachName"));
        v.addProperty("totalSales", course == null ? String.valueOf(CourseApi.paidCount(st, str(combo, "oid"))) : str(course, "totalSales"));
        v.add("typeFlag", combo.get("typeFlag"));
        v.addProperty("soldOut", str(combo, "endTime").compareTo(now("yyyy-MM-dd")) < 0);
        return v;
    }

    static List<JsonObject> contracts(State st, JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list("contracts")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "memberId").equals(str(m, "oid")) && c.get("isPay").getAsBoolean()) {
                out.add(c);
            }
        }
        return out;
    }

    /** The member's running (NORMAL) contract of a course. */
    static JsonObject normalContract(State st, JsonObject m, String comboId) throws StubServer.Refused {
        for (JsonObject c : contracts(st, m)) {
            if (str(c, "comboId").equals(comboId) && "NORMAL".equals(str(c, "typeFlag"))) {
                return c;
            }
        }
        throw new StubServer.Refused("您没有该课程的合同");
    }

    static String type(State st, JsonObject c) throws StubServer.Refused {
        return str(CourseApi.combo(st, str(c, "comboId")), "typeFlag");
    }

    static JsonObject approved(State st, JsonObject m, String comboId) throws StubServer.Refused {
        JsonObject c = normalContract(st, m, comboId);
        if (!c.has("passChangeShift") || c.get("passChangeShift").getAsInt() != 3) {
            throw new StubServer.Refused("调班申请尚未通过审核");
        }
        return c;
    }

    static boolean canSwitchTo(State st, JsonObject m, JsonObject c, JsonObject combo) {
        return "CLOSETYPE".equals(str(combo, "typeFlag")) && !str(combo, "oid").equals(str(c, "comboId"))
                && CourseApi.paidContract(st, m, str(combo, "oid")) == null
                && str(combo, "endTime").compareTo(now("yyyy-MM-dd")) >= 0;
    }

    static JsonObject target(State st, JsonObject m, JsonObject c, String comboId) throws StubServer.Refused {
        JsonObject combo = CourseApi.combo(st, comboId);
        if (!canSwitchTo(st, m, c, combo)) {
            throw new StubServer.Refused("不能调入该班级");
        }
        return combo;
    }

    static double residueHours(JsonObject combo) {
        return parse(combo.has("residueClassHour") ? str(combo, "residueClassHour") : str(combo, "totalClassHour"));
    }

    /** What is left of the contract, against the rest of the target class: residuePrice < 0 is to pay. */
    static JsonObject price(JsonObject c, JsonObject target) {
        double left = parse(str(c, "mainPrice")) * parse(str(c, "residueClassHour")) / parse(str(c, "totalClassHour"));
        double hours = residueHours(target);
        double cost = parse(str(target, "currentPrice")) * hours / parse(str(target, "totalClassHour"));
        JsonObject p = new JsonObject();
        p.add("comboName", target.get("comboName"));
        p.addProperty("residueClass", hours);
        p.addProperty("totalPrice", Math.round(cost * 100) / 100.0);
        p.addProperty("residuePrice", Math.round((left - cost) * 100) / 100.0);
        return p;
    }

    /** The old contract ends; a new one for the rest of the target class begins; a refund goes to the balance. */
    static void switchClass(State st, JsonObject m, JsonObject c, JsonObject target, double refund) {
        c.addProperty("typeFlag", "SUCCESS");
        c.addProperty("residueClassHour", "0");
        JsonObject n = new JsonObject();
        n.addProperty("contractId", st.newId());
        n.addProperty("contractNo", "E5" + now("yyyyMMdd") + str(n, "contractId"));
        n.add("memberId", m.get("oid"));
        n.add("comboId", target.get("oid"));
        n.add("comboName", target.get("comboName"));
        n.add("danceName", target.get("danceClassify"));
        n.add("typeName", target.get("typeName"));
        n.add("previewUrl", target.getAsJsonArray("previewList").get(0));
        for (String k : new String[]{"coachName", "storeName", "storeAddress", "originalPrice", "totalClassHour"}) {
            n.add(k, target.get(k));
        }
        n.addProperty("realityPrice", str(target, "currentPrice"));
        n.addProperty("mainPrice", str(target, "currentPrice"));
        n.addProperty("residueClassHour", hours(residueHours(target)));
        n.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
        n.addProperty("dealTime", now("yyyy-MM-dd HH:mm:ss"));
        n.addProperty("isPay", true);
        n.addProperty("payMethod", "ADJUST");
        n.addProperty("typeFlag", "NORMAL");
        n.addProperty("fromContractId", str(c, "contractId"));
        st.list("contracts").add(n);
        if (refund > 0) {
            MineApi.addBalanceRecord(st, m, refund, "调班退款");
        }
    }

    static void take(JsonObject m, int beans, double balance) {
        m.addProperty("ebean", m.get("ebean").getAsInt() - beans);
        m.addProperty("balance", Math.round((m.get("balance").getAsDouble() - balance) * 100) / 100.0);
    }

    /** The payment request of an order: the Alipay order string and the WeChat sign fields. */
    static JsonObject sign(JsonObject order, double amount, String subject) {
        // Unlike the real Alipay and WeChat Pay services, this request is never signed with a
        // merchant key: the Alipay order string carries no sign field and uses a fixed app_id, the
        // WeChat fields use a fixed appid and partnerid, and "sign" is only an MD5 of the order
        // number and amount, so a real payment SDK would reject it.
        String no = str(order, "orderNo");
        JsonObject sign = new JsonObject();
        sign.addProperty("orderString", "app_id=e5student&method=alipay.trade.app.pay&out_trade_no=" + no
                + "&total_amount=" + money(amount) + "&subject=" + subject);
        sign.addProperty("appid", "wxe5student");
        sign.addProperty("partnerid", "1900000001");
        sign.addProperty("prepayid", "wx" + no);
        sign.addProperty("noncestr", Protocol.md5Hex(no.getBytes()).substring(0, 16));
        sign.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        sign.addProperty("sign", Protocol.md5Hex((no + money(amount)).getBytes()));
        return sign;
    }

    static JsonObject pendingTable(State st, JsonObject m, String comboId) {
        for (JsonElement e : st.list("courseTables")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "courseComboId").equals(comboId) && str(t, "memberId").equals(str(m, "oid"))
                    && t.has("confirmed") && !t.get("confirmed").getAsBoolean()) {
                return t;
            }
        }
        return null;
    }

    static void setStatus(State st, JsonObject m, String tableId, String status) {
        JsonObject row = CourseApi.statusRow(st, m, tableId);
        if (row == null) {
            row = new JsonObject();
            row.add("memberId", m.get("oid"));
            row.addProperty("courseTableId", tableId);
            st.list("tableStatuses").add(row);
        }
        row.addProperty("status", status);
    }

    static JsonObject work(State st, JsonObject m, String workDetailId) {
        for (JsonElement e : st.list("studentWorks")) {
            JsonObject w = e.getAsJsonObject();
            if (str(w, "memberId").equals(str(m, "oid")) && str(w, "workDetailId").equals(workDetailId)) {
                return w;
            }
        }
        return null;
    }

    /** The stores where an open course may be attended. */
    static List<JsonObject> stores(State st, String comboId) throws StubServer.Refused {
        JsonObject combo = CourseApi.combo(st, comboId);
        JsonArray ids = combo.has("storeIds") ? combo.getAsJsonArray("storeIds") : new JsonArray();
        if (ids.size() == 0) {
            ids.add(combo.get("storeId"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject store = st.find("stores", "oid", id.getAsString());
            if (store != null) {
                JsonObject v = new JsonObject();
                v.add("storeId", store.get("oid"));
                v.add("storeName", store.get("storeName"));
                v.add("detailAddress", store.get("detailAddress"));
                v.add("latitude", store.get("latitude"));
                v.add("longitude", store.get("longitude"));
                out.add(v);
            }
        }
        return out;
    }

    /** A 16x16-module picture (8 px a module) of the code's 128 bits, mirrored left to right. */
    static byte[] codePicture(String hex) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(128, 128, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.math.BigInteger bits = new java.math.BigInteger(hex, 16);
        for (int y = 0; y < 128; y++) {
            for (int x = 0; x < 128; x++) {
                int module = y / 8 * 8 + Math.min(x / 8, 15 - x / 8);
                img.setRGB(x, y, bits.testBit(module) ? 0x000000 : 0xFFFFFF);
            }
        }
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static int leaveMonths(JsonObject c) {
        return c.has("leaveMonths") ? c.get("leaveMonths").getAsInt() : 0;
    }

    static boolean onLeave(JsonObject c) {
        return str(c, "leaveUntil").compareTo(now("yyyy-MM-dd")) >= 0;
    }

    static void leave(JsonObject c, int months) {
        Calendar until = Calendar.getInstance();
        until.add(Calendar.MONTH, months);
        c.addProperty("leaveMonths", leaveMonths(c) + months);
        c.addProperty("leaveUntil", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(until.getTime()));
    }

    static JsonArray concat(String first, JsonArray rest) {
        JsonArray out = new JsonArray();
        out.add(first);
        out.addAll(rest);
        return out;
    }

    static double parse(String v) {
        return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
    }

    /** Hours as the app shows them: "12", or "12.5". */
    static String hours(double h) {
        return h == Math.floor(h) ? String.valueOf((long) h) : String.valueOf(h);
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }
}
