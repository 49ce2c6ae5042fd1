// Stand-in for the app's backend server, which can't be had here: the figures of the statistics
// screens, each computed from the stored records of the requested area and period: charge bills
// (chargeBill), charge standards, patrol tasks, repair orders and their return visits, complaints,
// staff, customers, login and operation logs.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Statistics {
    private Statistics() {
    }

    static void register(Api api) {
        Store store = api.store;

        // Charge standards of an area, and those a room is charged by.
        api.on("chargeStandard/queryList", body -> {
            JSONArray out = new JSONArray();
            for (JSONObject s : Api.q().filter(store.snapshot("chargeStandard"), body)) out.add(s);
            return out;
        });
        api.on("chargeStandardRoomRelation/queryChargeStandardByResourceCode", body -> {
            JSONObject room = store.find("resource", "labelCode", body.get("roomCode"));
            JSONArray out = new JSONArray();
            if (room == null) return out;
            for (JSONObject s : store.findAll("chargeStandard", "organCode", room.get("organCode"))) {
                out.add(Api.merged(s, Api.obj("roomCode", room.get("labelCode"), "roomName", room.get("labelName"),
                        "dictCode", s.get("standardCode"), "dictLabel", s.get("standardName"), "price", s.get("unitPrice"))));
            }
            return out;
        });

        // Bills.
        api.list("chargeBill/queryList", "chargeBill", Api.q().range("startDate", "endDate", "receivableDate"));
        api.on("chargeBill/queryListGroupByCreateDate", body -> {
            Map<String, List<JSONObject>> byMonth = new LinkedHashMap<>();
            for (JSONObject b : Api.q().filter(store.snapshot("chargeBill"), body)) {
                byMonth.computeIfAbsent(b.getString("tallyDate"), k -> new ArrayList<>()).add(b);
            }
            JSONArray out = new JSONArray();
            for (Map.Entry<String, List<JSONObject>> e : byMonth.entrySet()) {
                double total = 0;
                for (JSONObject b : e.getValue()) total += b.getDoubleValue("receivableMoney");
                out.add(Api.obj("dateInfo", e.getKey(), "totalAmount", (int) Math.round(total),
                        "chargeBillList", new JSONArray(new ArrayList<>(e.getValue())), "chargeBillTallyDateVOList", new JSONArray()));
            }
            return out;
        });
        // Arrears by month: the unpaid bills of the chosen rooms, standard and period.
        api.on("reportForm/arrearsMonthReportFormStatistics", body -> {
            JSONObject c = Query.criteria(body);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject b : bills(store, c, "startDate", "endDate")) {
                if (arrears(b) <= 0) continue;
                Object rooms = c.get("resourceCodeList");
                if (!Query.isEmpty(rooms) && !Api.q().matches(b, Api.obj("resourceCodeList", rooms))) continue;
                out.add(b);
            }
            return Query.page(out, body);
        });
        // 收费汇总: paid amounts per charge standard.
        api.on("statistics/chargeBillPaymentBillStatistics", body -> byStandard(bills(store, body, "chargePeriodStart", "chargePeriodEnd"), "paid"));
        api.on("statistics/chargeBillPaidInfoStatistics", body -> {
            List<JSONObject> bills = bills(store, body, "chargePeriodStart", "chargePeriodEnd");
            double paid = 0;
            double unpaid = 0;
            for (JSONObject b : bills) {
                paid += b.getDoubleValue("paidMoney");
                unpaid += arrears(b);
            }
            JSONArray out = new JSONArray();
            out.add(Api.obj("payStatusName", "已缴", "paidAmount", round(paid), "paidAmountPercentage", fraction(paid, paid + unpaid)));
            out.add(Api.obj("payStatusName", "未缴", "paidAmount", round(unpaid), "paidAmountPercentage", fraction(unpaid, paid + unpaid)));
            return out;
        });
        // 欠费统计: arrears per standard.
        api.on("reportCharge/chargeBillStatistics", body -> amountsByStandard(bills(store, body, "startDateBegin", "startDateFinish"), "arrears"));
        // 优惠金额统计: discounts per standard.
        api.on("chargeBillAdjustAmountLog/adjustAmountLogStatistics", body -> amountsByStandard(bills(store, body, "startTime", "endTime"), "discount"));
        // 缴费情况: per standard, rooms and amounts paid and unpaid.
        api.on("reportChargeApp/payFeeDetail", body -> {
            JSONObject c = Query.criteria(body);
            if (!Query.isEmpty(c.get("month"))) {
                c.put("startDate", c.get("month"));
                c.put("endDate", c.get("month"));
            }
            JSONArray out = new JSONArray();
            for (Map.Entry<String, List<JSONObject>> e : groupByStandard(bills(store, c, "startDate", "endDate")).entrySet()) {
                JSONObject h = household(e.getValue());
                JSONObject organ = store.find("organ", "organCode", e.getValue().get(0).get("organCode"));
                h.put("standardName", e.getKey());
                h.put("organName", organ == null ? "" : organ.get("organName"));
                out.add(h);
            }
            return out;
        });
        // 户数缴费率: per month billed (the bars' names), rooms paid of all rooms billed.
        api.on("reportChargeApp/roomPaidStatisticsApp2", body -> {
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, List<JSONObject>> e : groupByMonth(bills(store, body, "startDate", "endDate")).entrySet()) {
                out.put(e.getKey(), household(e.getValue()));
            }
            return out;
        });
        // 收费率统计: per month billed, amounts paid and unpaid with their rates.
        api.on("reportChargeApp/paidRatioStatisticsApp2", body -> {
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, List<JSONObject>> e : groupByMonth(bills(store, body, "startDate", "endDate")).entrySet()) {
                out.put(e.getKey(), household(e.getValue()));
            }
            return out;
        });
        // 对账统计.
        api.on("reportChargeApp/checkBillStatisticsApp", body -> {
            double receivable = 0;
            double paid = 0;
            double discount = 0;
            double fee = 0;
            for (JSONObject b : bills(store, body, "startDate", "endDate")) {
                receivable += b.getDoubleValue("receivableMoney");
                paid += b.getDoubleValue("paidMoney");
                discount += b.getDoubleValue("discountAmount");
                fee += b.getDoubleValue("serviceCharge");
            }
            return Api.obj("totalReceivableMoney", round(receivable), "totalActualAmount", round(paid),
                    "totalDiscountAmount", round(discount), "totalServiceCharge", round(fee), "totalIntoAccountAmount", round(paid - fee));
        });

        // Patrol tasks of a type by status.
        api.on("travelSchedule/travelScheduleDataScreen", body -> {
            Query q = Api.q().alias("organCodeList", "organCode").range("planStartDateBegin", "planStartDateEnd", "planStartDate");
            List<JSONObject> tasks = q.filter(store.snapshot("travelSchedule"), body);
            String[][] statuses = {{"1", "未分派"}, {"3", "待处理"}, {"4", "处理中"}, {"5", "正常完成"}, {"6", "超时完成"}, {"7", "已过期"}};
            JSONArray list = new JSONArray();
            for (String[] s : statuses) {
                int n = 0;
                for (JSONObject t : tasks) if (s[0].equals(t.getString("scheduleStatus"))) n++;
                list.add(Api.obj("code", s[0], "name", s[1], "num", n, "proportion", percent(n, tasks.size()),
                        "punchCount", String.valueOf(n), "unPunchCount", "0"));
            }
            return Api.obj("list", list, "totalNum", tasks.size());
        });
        // Repair orders by status, with the owners' satisfaction from return visits.
        api.on("workOrderRepair/repairOrderDataScreen", body -> {
            List<JSONObject> orders = repairs(store, body);
            String[][] statuses = {{"1", "待分配"}, {"2", "处理中"}, {"3", "待完结"}, {"4", "已完成"}, {"8", "已撤销"}, {"10", "已终止"}};
            JSONArray list = new JSONArray();
            for (String[] s : statuses) {
                int n = 0;
                for (JSONObject o : orders) if (s[0].equals(o.getString("workOrderStatus"))) n++;
                list.add(Api.obj("quantity", n, "proportion", percent(n, orders.size()), "statusName", s[1], "workOrderStatus", s[0]));
            }
            int visits = 0;
            int satisfied = 0;
            for (JSONObject v : visits(store, orders)) {
                visits++;
                if (v.getIntValue("satisfaction") >= 4) satisfied++;
            }
            return Api.obj("list", list, "totalNum", orders.size(), "satisfaction", percent(satisfied, visits));
        });
        api.on("workOrderRepairVisitRecord/statisticsVisitRatio", body -> {
            List<JSONObject> orders = repairs(store, body);
            int done = 0;
            for (JSONObject o : orders) if ("4".equals(o.getString("workOrderStatus"))) done++;
            return percent(visits(store, orders).size(), done);
        });

        // Complaints by status and by owners' comment.
        api.on("complainPropose/statisticsComplainProposeStatus", body -> {
            List<JSONObject> all = complaints(store, body);
            String[][] statuses = {{"1", "待分配"}, {"2", "待处理"}, {"6", "处理中"}, {"3", "已完成"}};
            JSONArray out = new JSONArray();
            for (String[] s : statuses) {
                int n = 0;
                for (JSONObject c : all) if (s[0].equals(c.getString("status"))) n++;
                out.add(Api.obj("status", s[0], "statusName", s[1], "countNum", String.valueOf(n), "countPercentage", fraction(n, all.size())));
            }
            return out;
        });
        api.on("complainPropose/statisticsComplainProposeComment", body -> {
            List<JSONObject> all = complaints(store, body);
            Map<String, Integer> counts = new LinkedHashMap<>();
            int rated = 0;
            for (JSONObject c : all) {
                String name = c.getString("favourableComment");
                if (Query.isEmpty(name)) continue;
                counts.merge(name, 1, Integer::sum);
                rated++;
            }
            JSONArray out = new JSONArray();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                out.add(Api.obj("commentName", e.getKey(), "favourableComment", e.getKey(), "countNum", String.valueOf(e.getValue()),
                        "countPercentage", fraction(e.getValue(), rated)));
            }
            return out;
        });

        // Staff of an area by role.
        api.on("userInfo/statisticUserGroupRole", body -> {
            String area = body.getString("managementAreaCode");
            Map<String, Integer> byRole = new LinkedHashMap<>();
            Map<String, String> codes = new LinkedHashMap<>();
            int total = 0;
            for (JSONObject u : store.snapshot("userInfo")) {
                if (!"1".equals(u.getString("accountType"))) continue;
                JSONArray areas = u.getJSONArray("organCodeList");
                if (!Query.isEmpty(area) && (areas == null || !areas.contains(area))) continue;
                byRole.merge(u.getString("roleInfo"), 1, Integer::sum);
                codes.put(u.getString("roleInfo"), u.getString("roleCode"));
                total++;
            }
            JSONArray list = new JSONArray();
            for (Map.Entry<String, Integer> e : byRole.entrySet()) {
                list.add(Api.obj("code", codes.get(e.getKey()), "name", e.getKey(), "num", e.getValue(), "proportion", percent(e.getValue(), total)));
            }
            return Api.obj("list", list, "totalNum", total);
        });
        // Owners bound to the mini program, per area.
        api.on("customer/queryWechatBingRateGroupByOrganCode", body -> {
            Object wanted = body.get("organCodeList");
            JSONArray out = new JSONArray();
            for (JSONObject organ : store.snapshot("organ")) {
                if (!Query.isEmpty(wanted) && !Api.q().matches(organ, Api.obj("organCodeList", wanted))) continue;
                int all = 0;
                int bound = 0;
                for (JSONObject c : store.findAll("customer", "organCode", organ.get("organCode"))) {
                    all++;
                    if ("1".equals(c.getString("wechatBind"))) bound++;
                }
                if (all == 0) continue;
                out.add(Api.obj("mangeAreaCode", organ.get("organCode"), "mangeAreaName", organ.get("organName"),
                        "totalCustomerNum", String.valueOf(all), "bindCustomerNum", String.valueOf(bound),
                        "wechatBindRate", percent(bound, all), "queryDate", Store.today()));
            }
            return out;
        });
        // Logins per user on the chosen day (default today), and whether they clocked in within a week.
        api.on("loginLog/queryUserLoginLogGroupByUserCode", body -> {
            JSONObject c = Query.criteria(body);
            String day = Query.isEmpty(c.get("chooseDate")) ? Store.today() : c.getString("chooseDate");
            String weekAgo = java.time.LocalDate.now().minusDays(7).toString();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject u : store.snapshot("userInfo")) {
                if (!"1".equals(u.getString("accountType"))) continue;
                if (!Query.isEmpty(c.get("roleCode")) && !c.getString("roleCode").equals(u.getString("roleCode"))) continue;
                if (!Query.isEmpty(c.get("userName")) && !String.valueOf(u.get("name")).contains(c.getString("userName"))) continue;
                JSONArray areas = u.getJSONArray("organCodeList");
                if (!Query.isEmpty(c.get("manageAreaCode")) && (areas == null || !areas.contains(c.getString("manageAreaCode")))) continue;
                int times = 0;
                String last = "";
                for (JSONObject log : store.findAll("loginLog", "userCode", u.get("userCode"))) {
                    String t = log.getString("loginTime");
                    if (t.startsWith(day)) times++;
                    if (t.compareTo(last) > 0) last = t;
                }
                boolean clocked = false;
                for (JSONObject ci : store.findAll("clockIn", "userCode", u.get("userCode"))) {
                    clocked |= String.valueOf(ci.get("attendanceDate")).compareTo(weekAgo) >= 0;
                }
                out.add(Api.obj("userCode", u.get("userCode"), "userName", u.get("name"), "roleName", u.get("roleInfo"),
                        "todayLoginTimes", String.valueOf(times), "lastLoginTime", last, "clockInFlag", clocked ? "1" : "0"));
            }
            return Query.page(out, body);
        });
        api.page("systemOperateLog/queryUserOperateLog", "systemOperateLog", Api.q().like("userName")
                .range("operateTimeBegin", "operateTimeEnd", "operateTime"));
    }

    /** The bills of the request's area (organCode or organCodeList), building, standard and period. */
    private static List<JSONObject> bills(Store store, JSONObject body, String startKey, String endKey) {
        JSONObject c = Query.criteria(body);
        JSONObject crit = new JSONObject(true);
        for (String k : new String[]{"organCode", "organCodeList", "houseCode", "standardCode", "companyCode"}) crit.put(k, c.get(k));
        crit.put("from", day(c.get(startKey)));
        crit.put("to", day(c.get(endKey)));
        return Api.q().range("from", "to", "receivableDate").filter(store.snapshot("chargeBill"), crit);
    }

    /** A date as yyyy-MM-dd text: from text, or from milliseconds (how the app's Date goes out). */
    private static String day(Object v) {
        if (Query.isEmpty(v)) return null;
        String s = String.valueOf(v);
        if (s.matches("\\d{9,}")) return new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(s)));
        return s.replace('/', '-');
    }

    private static double arrears(JSONObject b) {
        return Math.max(0, b.getDoubleValue("receivableMoney") - b.getDoubleValue("paidMoney") - b.getDoubleValue("discountAmount"));
    }

    private static Map<String, List<JSONObject>> groupByStandard(List<JSONObject> bills) {
        Map<String, List<JSONObject>> out = new LinkedHashMap<>();
        for (JSONObject b : bills) out.computeIfAbsent(b.getString("standardName"), k -> new ArrayList<>()).add(b);
        return out;
    }

    private static Map<String, List<JSONObject>> groupByMonth(List<JSONObject> bills) {
        Map<String, List<JSONObject>> out = new TreeMap<>();
        for (JSONObject b : bills) out.computeIfAbsent(b.getString("tallyDate"), k -> new ArrayList<>()).add(b);
        return out;
    }

    private static JSONArray byStandard(List<JSONObject> bills, String what) {
        double total = 0;
        for (JSONObject b : bills) total += b.getDoubleValue("paidMoney");
        JSONArray out = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> e : groupByStandard(bills).entrySet()) {
            double paid = 0;
            double receivable = 0;
            for (JSONObject b : e.getValue()) {
                paid += b.getDoubleValue("paidMoney");
                receivable += b.getDoubleValue("receivableMoney");
            }
            JSONObject first = e.getValue().get(0);
            out.add(Api.obj("standardCode", first.get("standardCode"), "standardName", e.getKey(),
                    "dictCode", first.get("dictCode"), "dictLabel", first.get("dictLabel"),
                    "organCode", first.get("organCode"), "organName", first.get("organName"),
                    "count", String.valueOf(e.getValue().size()),
                    "receivableAmount", round(receivable), "paidAmount", round(paid),
                    "paidAmountPercentage", fraction(paid, total), "countPercentage", fraction(paid, total)));
        }
        return out;
    }

    private static JSONObject amountsByStandard(List<JSONObject> bills, String what) {
        Map<String, Double> sums = new LinkedHashMap<>();
        double total = 0;
        for (JSONObject b : bills) {
            double v = "arrears".equals(what) ? arrears(b) : b.getDoubleValue("discountAmount");
            if (v <= 0) continue;
            sums.merge(b.getString("standardName"), v, Double::sum);
            total += v;
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Double> e : sums.entrySet()) {
            list.add(Api.obj("standardName", e.getKey(), "arrearageMoney", round(e.getValue()), "arrrearsPercent", fraction(e.getValue(), total)));
        }
        return Api.obj("arrrearsBillStatVOList", list, "arrrearsAllAmount", round(total));
    }

    /** Rooms and amounts paid and unpaid among bills, in the shapes the fee screens read. */
    private static JSONObject household(List<JSONObject> bills) {
        Map<String, Boolean> rooms = new LinkedHashMap<>();
        double paid = 0;
        double unpaid = 0;
        for (JSONObject b : bills) {
            paid += b.getDoubleValue("paidMoney");
            unpaid += arrears(b);
            rooms.merge(b.getString("resourceCode"), arrears(b) <= 0, Boolean::logicalAnd);
        }
        int paidRooms = 0;
        for (boolean p : rooms.values()) if (p) paidRooms++;
        int all = rooms.size();
        return Api.obj(
                "paidRoomNum", String.valueOf(paidRooms), "paidRoomRatio", percent(paidRooms, all),
                "noPaidRoomNum", String.valueOf(all - paidRooms), "noPaidRoomRatio", percent(all - paidRooms, all),
                "paidAmount", String.valueOf(round(paid)), "paidAmountRatio", percent(paid, paid + unpaid),
                "noPaidAmount", String.valueOf(round(unpaid)), "noPaidAmountRatio", percent(unpaid, paid + unpaid),
                "paidNum", String.valueOf(paidRooms), "allNum", String.valueOf(all),
                "paymentRate", percent(paidRooms, all), "collectionRate", percent(paid, paid + unpaid));
    }

    private static List<JSONObject> repairs(Store store, JSONObject body) {
        return Api.q().alias("organCodeList", "manageAreaCode").range("appointDateStart", "appointDateEnd", "createDate")
                .filter(store.snapshot("workOrderRepair"), body);
    }

    private static List<JSONObject> visits(Store store, List<JSONObject> orders) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : orders) out.addAll(store.findAll("workOrderRepairVisitRecord", "orderNum", o.get("orderNum")));
        return out;
    }

    private static List<JSONObject> complaints(Store store, JSONObject body) {
        return Api.q().alias("organCodeList", "managementAreaCode").range("startTime", "endTime", "createDate")
                .filter(store.snapshot("complainPropose"), body);
    }

    static double round(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** A share as a fraction with four decimals, e.g. "0.2500". */
    static String fraction(double part, double whole) {
        return whole == 0 ? "0" : BigDecimal.valueOf(part / whole).setScale(4, RoundingMode.HALF_UP).toPlainString();
    }

    /** A share as a percentage text, e.g. "25.00%". */
    static String percent(double part, double whole) {
        return whole == 0 ? "0%" : BigDecimal.valueOf(part * 100 / whole).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }
}
