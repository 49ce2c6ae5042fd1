// Stand-in for the app's backend server, which can't be had here: patrol tasks (travelSchedule;
// scheduleType 1 hygiene, 2 facilities, 3 order, 4 quality) with their sites, sign-ins, remarks
// and the problems found on the way (travelQuestion).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class Patrols {
    /** The work-table names of the patrol types; the home screen opens a to-do by them. */
    static final java.util.Map<String, String> TYPE_NAMES = java.util.Map.of("1", "环境卫生", "2", "设施设备", "3", "秩序维护", "4", "物业品质");

    private Patrols() {
    }

    static void register(Api api) {
        Store store = api.store;

        // scheduleStatus: 1 not assigned, 3 to do, 4 in hand, 5 done in time, 6 done late, 7 expired.
        Query tasks = Api.q().alias("organCodeList", "organCode").ignore("memberCode");
        api.on("travelSchedule/queryPageByApp", body -> {
            JSONObject crit = Query.criteria(body);
            String member = crit.getString("memberCode");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : tasks.filter(store.snapshot("travelSchedule"), body)) {
                // Staff see the tasks they carry out or hand out.
                if (Query.isEmpty(member) || member.equals(t.getString("executeBy")) || member.equals(t.getString("handledBy"))) out.add(t);
            }
            return Query.page(out, body);
        });
        api.on("travelSchedule/queryDetail", body -> api.need("travelSchedule", body, "scheduleCode", "id"));
        api.on("travelSchedule/allotSchedule", body -> {
            JSONObject t = api.need("travelSchedule", body, "scheduleCode");
            if (Query.isEmpty(body.get("executeBy"))) throw new ApiError("请选择执行人");
            Property.doneTodo(store, t.getString("id"));
            synchronized (store) {
                t.put("executeBy", body.get("executeBy"));
                t.put("executeByName", body.get("executeByName"));
                t.put("executeByPhone", body.get("executeByPhone"));
                if ("1".equals(t.getString("scheduleStatus"))) t.put("scheduleStatus", "3");
            }
            addProgress(store, t, "派工给" + body.get("executeByName"), body.getString("memberCode"), null);
            Property.todo(store, t.getString("id"), body.getString("executeBy"), body.getString("executeByName"), "xunjian",
                    t.getString("scheduleCode"), TYPE_NAMES.getOrDefault(t.getString("scheduleType"), "巡检处理"), t.getString("scheduleType"));
            return null;
        });
        api.on("travelSchedule/beginDeal", body -> {
            JSONObject t = api.need("travelSchedule", body, "scheduleCode");
            if (!"3".equals(t.getString("scheduleStatus"))) throw new ApiError("当前任务状态不可开始处理");
            synchronized (store) {
                t.put("scheduleStatus", "4");
                t.put("actualStartDate", Store.now());
            }
            addProgress(store, t, "开始处理", body.getString("memberCode"), null);
            return null;
        });
        api.on("travelSchedule/viewSignPage", body -> {
            JSONObject t = api.need("travelSchedule", body, "scheduleCode");
            JSONObject site = site(t, body.getString("siteCode"));
            if (site == null) throw new ApiError("该站点不在巡查路线上");
            JSONArray questions = new JSONArray();
            for (JSONObject q : store.findAll("travelQuestion", "scheduleCode", t.get("scheduleCode"))) {
                if (String.valueOf(q.get("siteCode")).equals(site.getString("siteCode"))) questions.add(q);
            }
            return Api.obj("siteVo", site, "questionList", questions);
        });

        // A sign-in at a site (with score, remark and photos); the task is done when every site is.
        api.on("travelScheduleSign/saveTravelScheduleSign", body -> {
            JSONObject t = api.need("travelSchedule", body, "scheduleCode");
            if (!"4".equals(t.getString("scheduleStatus"))) throw new ApiError("请先开始处理任务");
            JSONObject site = site(t, body.getString("siteCode"));
            if (site == null) throw new ApiError("该站点不在巡查路线上");
            JSONArray photos = Api.files(Api.urls(body.get("attachList")));
            synchronized (store) {
                site.put("signStatus", "1");
                JSONArray signs = t.getJSONArray("signList");
                if (signs == null) t.put("signList", signs = new JSONArray());
                signs.add(Api.obj("siteCode", site.get("siteCode"), "siteName", site.get("siteName"),
                        "memberCode", body.get("memberCode"), "checkScore", body.get("checkScore"),
                        "remark", body.get("remark"), "status", body.get("status"), "attachList", photos,
                        "createDate", Store.now()));
                boolean all = true;
                for (Object o : t.getJSONArray("siteVoList")) all &= "1".equals(((JSONObject) o).getString("signStatus"));
                if (all) {
                    String now = Store.now();
                    t.put("actualEndDate", now);
                    String plan = t.getString("planEndDate");
                    t.put("scheduleStatus", plan != null && now.compareTo(plan) > 0 ? "6" : "5");
                }
            }
            String what = "签到：" + site.get("siteName")
                    + (Query.isEmpty(body.get("checkScore")) ? "" : "，得分" + body.get("checkScore"))
                    + (Query.isEmpty(body.get("remark")) ? "" : "，" + body.get("remark"));
            addProgress(store, t, what, body.getString("memberCode"), photos);
            if (!"4".equals(t.getString("scheduleStatus"))) Property.doneTodo(store, t.getString("id"));
            return null;
        });
        api.on("travelScheduleProgress/saveRemark", body -> {
            JSONObject t = api.need("travelSchedule", body, "scheduleCode");
            if (Query.isEmpty(body.get("content"))) throw new ApiError("请输入备注内容");
            addProgress(store, t, "备注：" + body.get("content"), body.getString("memberCode"), Api.files(Api.urls(body.get("attachList"))));
            return null;
        });
        api.on("travelQuestion/saveTravelQuestion", body -> {
            JSONObject t = api.need("travelSchedule", body, "scheduleCode");
            if (Query.isEmpty(body.get("questionDescribe"))) throw new ApiError("请输入问题描述");
            JSONObject site = site(t, body.getString("siteCode"));
            String by = body.getString("createBy");
            store.insert("travelQuestion", Api.obj(
                    "questionCode", store.newCode("WT"),
                    "scheduleCode", t.get("scheduleCode"),
                    "scheduleName", t.get("scheduleName"),
                    "scheduleType", t.get("scheduleType"),
                    "siteCode", body.get("siteCode"),
                    "siteName", site == null ? "" : site.get("siteName"),
                    "questionDescribe", body.get("questionDescribe"),
                    "attachList", Api.files(Api.urls(body.get("attachList"))),
                    "organCode", t.get("organCode"),
                    "organName", t.get("organName"),
                    "createBy", by,
                    "createByName", Property.userName(store, by),
                    "status", "0"));
            addProgress(store, t, "记录问题：" + body.get("questionDescribe"), by, null);
            return null;
        });
        api.set("travelQuestion/updateStatus", "travelQuestion", Api.keys("id", "questionCode"), null, "status", "solveType", "solveImg");
        api.on("travelCleanArea/queryByCode", body -> {
            JSONObject area = api.need("travelCleanArea", body, "code", "cleanAreaCode");
            return Api.obj("code", area.get("code"), "name", area.get("name"));
        });
    }

    private static JSONObject site(JSONObject task, String siteCode) {
        JSONArray sites = task.getJSONArray("siteVoList");
        if (sites == null) return null;
        for (Object o : sites) {
            JSONObject s = (JSONObject) o;
            if (String.valueOf(s.get("siteCode")).equals(siteCode)) return s;
        }
        return null;
    }

    private static void addProgress(Store store, JSONObject task, String content, String by, JSONArray photos) {
        synchronized (store) {
            JSONArray list = task.getJSONArray("progressList");
            if (list == null) task.put("progressList", list = new JSONArray());
            list.add(0, Api.obj("scheduleCode", task.get("scheduleCode"), "scheduleName", task.get("scheduleName"),
                    "content", content, "createBy", Property.userName(store, by), "createDate", Store.now(),
                    "attachList", photos == null ? new JSONArray() : photos));
        }
    }
}
