// Stand-in for the app's backend server, which can't be had here: attendance. Each company or area
// has clock-in rules (organClockIn: clockType 0 on/off duty, 1 repeated punches in set periods,
// work and closing times, place and range); staff clock on and off (clockIn), punch (punchInRecord),
// and keep sign records (signRecord, signAppColorRecord) that a missed-punch request can fix. Each
// clock or punch is also the day's sign record, which the records screen reads.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;

final class Attendance {
    private Attendance() {
    }

    static void register(Api api) {
        Store store = api.store;

        api.on("organ/queryOrganByOrganCode", body -> {
            JSONObject rule = store.find("organClockIn", "organCode", body.get("organCode"));
            JSONObject organ = store.find("organ", "organCode", body.get("organCode"));
            if (rule == null && organ == null) throw new ApiError("未找到该组织");
            JSONObject out = Api.merged(organ, rule);
            if (rule == null) out.put("clockType", "0");
            return out;
        });

        // Today's on/off-duty state of a user under the company's rule.
        api.on("organClockIn/queryByWork", body -> {
            JSONObject rule = api.need("organClockIn", body, "organCode");
            JSONArray today = new JSONArray();
            for (JSONObject c : store.findAll("clockIn", "userCode", body.get("userCode"))) {
                if (Store.today().equals(c.getString("attendanceDate"))) today.add(c);
            }
            String state = today.isEmpty() ? "0" : today.size() == 1 ? "1" : "2";
            return Api.obj("id", rule.get("id"), "organCode", rule.get("organCode"), "userCode", body.get("userCode"),
                    "workDate", rule.get("workDate"), "closingDate", rule.get("closingDate"),
                    "clockType", state, "clockStatusList", today);
        });
        api.on("clockIn/queryClockIn", body -> {
            JSONObject rule = api.need("organClockIn", body, "organCode");
            double d = distance(Query.num(body.get("latitude")), Query.num(body.get("longitude")),
                    rule.getDoubleValue("latitude"), rule.getDoubleValue("longitude"));
            return Api.obj("userCode", body.get("userCode"), "organCode", rule.get("organCode"),
                    "clockAddress", rule.get("clockAddress"), "clockInRange", d <= rule.getDoubleValue("clockRange") ? "1" : "0");
        });
        // clockResults: 1 in time, 0 late (on duty), 2 early (off duty).
        api.on("clockIn/submitCommutingClockIn", body -> {
            JSONObject rule = api.need("organClockIn", body, "organCode");
            String type = body.getString("clockType");
            if (!"0".equals(type) && !"1".equals(type)) throw new ApiError("打卡类型错误");
            for (JSONObject c : store.findAll("clockIn", "userCode", body.get("userCode"))) {
                if (Store.today().equals(c.getString("attendanceDate")) && type.equals(c.getString("clockType"))) {
                    throw new ApiError("0".equals(type) ? "今日已打上班卡" : "今日已打下班卡");
                }
            }
            String now = LocalTime.now().toString().substring(0, 5);
            String result = "0".equals(type)
                    ? (now.compareTo(rule.getString("workDate")) <= 0 ? "1" : "0")
                    : (now.compareTo(rule.getString("closingDate")) >= 0 ? "1" : "2");
            JSONObject user = store.find("userInfo", "userCode", body.get("userCode"));
            String ruleType = "0".equals(type) ? "1" : "2";
            String from = "0".equals(type) ? rule.getString("workDate") : rule.getString("closingDate");
            String to = from;
            for (JSONObject r : store.findAll("signRule", "userCode", body.get("userCode"))) {
                if (ruleType.equals(r.getString("signRuleDetailType"))) {
                    from = r.getString("startTime");
                    to = r.getString("endTime");
                }
            }
            String place = Query.isEmpty(body.get("clockAddress")) ? rule.getString("clockAddress") : body.getString("clockAddress");
            signed(store, body.getString("userCode"), ruleType, from, to, place,
                    "1".equals(result) ? "1" : "0".equals(type) ? "2" : "3");
            store.insert("clockIn", Api.obj(
                    "clockCode", store.newCode("DK"),
                    "userCode", body.get("userCode"),
                    "userName", user == null ? "" : user.get("name"),
                    "organCode", rule.get("organCode"),
                    "clockType", type,
                    "clockResults", result,
                    "clockAddress", body.get("clockAddress"),
                    "latitude", body.getString("latitude"),
                    "longitude", body.getString("longitude"),
                    "attendanceDate", Store.today(),
                    "clockTime", Store.now(),
                    "workDate", rule.get("workDate"),
                    "closingDate", rule.get("closingDate")));
            return null;
        });
        api.on("clockIn/list", body -> {
            JSONObject page = Query.page(Api.q().range("startDate", "endDate", "attendanceDate")
                    .filter(store.snapshot("clockIn"), body), body);
            return Api.obj("count", page.get("totalCount"), "currPage", page.get("currPage"), "pageSize", page.get("pageSize"),
                    "pageCount", page.get("pageCount"), "data", page.get("data"));
        });
        // Days in a row with an on-duty clock, up to today.
        api.on("clockIn/sustainClockIn", body -> {
            int days = 0;
            LocalDate day = LocalDate.now();
            List<JSONObject> mine = store.findAll("clockIn", "userCode", body.get("userCode"));
            while (true) {
                String d = day.toString();
                boolean found = false;
                for (JSONObject c : mine) found |= d.equals(c.getString("attendanceDate"));
                if (!found) break;
                days++;
                day = day.minusDays(1);
            }
            return days;
        });

        // Repeated punches: the periods of an area and the punches made.
        api.list("punchInDetail/queryList", "punchInDetail", Api.q());
        api.page("punchInRecord/list", "punchInRecord", Api.q().range("startDate", "endDate", "punchTime"));
        // Periods are HH:mm:ss, as the punch screen parses them; compared to the minute.
        api.on("punchInRecord/submitPunchIn", body -> {
            String now = LocalTime.now().toString().substring(0, 5);
            JSONObject period = null;
            for (JSONObject p : store.findAll("punchInDetail", "organCode", body.get("organCode"))) {
                if (now.compareTo(p.getString("startTime").substring(0, 5)) >= 0
                        && now.compareTo(p.getString("endTime").substring(0, 5)) <= 0) period = p;
            }
            if (period == null) throw new ApiError("当前不在打卡时间段内");
            String start = period.getString("startTime");
            JSONObject area = store.find("organ", "organCode", body.get("organCode"));
            String place = Query.isEmpty(body.get("punchAddress")) && area != null ? area.getString("organName") : body.getString("punchAddress");
            signed(store, body.getString("userCode"), start.compareTo("12:00") < 0 ? "1" : "2", start,
                    period.getString("endTime"), place, "1");
            JSONObject r = new JSONObject(true);
            Api.putNonNull(r, body);
            r.put("punchCode", store.newCode("PD"));
            r.put("punchTime", Store.now());
            r.put("clockStatus", "1");
            store.insert("punchInRecord", r);
            return null;
        });
        api.on("punchInRecord/queryRecordByMonth", body -> {
            String month = monthOf(body.getString("queryDate"));
            int punched = 0;
            for (JSONObject r : store.findAll("punchInRecord", "userCode", body.get("userCode"))) {
                if (String.valueOf(r.get("punchTime")).startsWith(month)) punched++;
            }
            int days = month.isEmpty() ? 0 : LocalDate.parse(month + "-01").lengthOfMonth();
            return Api.obj("code", month, "name", month, "num", punched, "proportion",
                    days == 0 ? "0%" : Math.round(punched * 100.0 / days) + "%",
                    "punchCount", String.valueOf(punched), "unPunchCount", String.valueOf(Math.max(0, days - punched)));
        });

        // Sign records: signStatus (as the app reads it) 0 not signed, 1 normal, 2 late, 3 left early, 4 missed, 5 fixed by request.
        api.list("signRecord/queryListByUserCode", "signRecord", Api.q().alias("signRuleType", "signRuleDetailType")
                .range("startDate", "endDate", "signDate"));
        api.list("signAppColorRecord/queryListByUserCode", "signAppColorRecord", Api.q().range("startDate", "endDate", "createDate"));
        api.page("signRecord/list", "signRecord", Api.q());
        api.list("signRecord/needSignByUserCode", "signRule", Api.q());
        api.on("signRecord/userSign", body -> {
            JSONObject r = new JSONObject(true);
            Api.putNonNull(r, body);
            r.put("recordCode", store.newCode("QD"));
            r.put("signDate", Store.now());
            r.put("startDate", Store.today());
            r.put("signStatus", "1");
            store.insert("signRecord", r);
            return null;
        });
        api.on("signRule/checkUserSign", body -> !store.findAll("signRule", "userCode", body.get("userCode")).isEmpty());
        api.on("signRuleUserRelation/queryOne", body -> {
            List<JSONObject> rules = store.findAll("signRule", "userCode", body.get("userCode"));
            return rules.isEmpty() ? null : rules.get(0);
        });
    }

    /**
     * Today's sign record of a clock or punch (signRuleDetailType 1 on duty, 2 off duty; the window
     * it falls in), and the day's dot on the records calendar (colorStatus 2 all normal or fixed, 1
     * not).
     */
    private static void signed(Store store, String userCode, String ruleType, String from, String to, String address,
                               String status) {
        store.insert("signRecord", Api.obj(
                "recordCode", store.newCode("QD"),
                "userCode", userCode,
                "signRuleDetailType", ruleType,
                "startDate", Store.today(),
                "signDate", Store.now(),
                "startTime", from,
                "endTime", to,
                "signAddress", address,
                "signStatus", status));
        boolean normal = true;
        for (JSONObject r : store.findAll("signRecord", "userCode", userCode)) {
            String st = r.getString("signStatus");
            if (Store.today().equals(r.getString("startDate"))) normal &= "1".equals(st) || "5".equals(st);
        }
        JSONObject day = null;
        for (JSONObject c : store.findAll("signAppColorRecord", "userCode", userCode)) {
            if (String.valueOf(c.get("createDate")).startsWith(Store.today())) day = c;
        }
        if (day == null) {
            JSONObject user = store.find("userInfo", "userCode", userCode);
            day = store.insert("signAppColorRecord", Api.obj("colorRecordCode", store.newCode("CR"), "userCode", userCode,
                    "userName", user == null ? "" : user.get("name")));
        }
        day.put("colorStatus", normal ? "2" : "1");
    }

    private static String monthOf(String queryDate) {
        if (Query.isEmpty(queryDate)) return "";
        String[] p = queryDate.split("-");
        if (p.length < 2) return queryDate;
        return p[0] + "-" + (p[1].length() == 1 ? "0" + p[1] : p[1]);
    }

    /** Metres between two points. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
