// Stand-in for the app's backend server, which can't be had here: the property staff's daily work:
// to-dos, repair orders and the work orders they hand on to workers, overdue-repair warnings,
// owners' complaints, and the estate's buildings and rooms.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Property {
    private Property() {
    }

    static void register(Api api) {
        Store store = api.store;

        // To-dos: one per piece of work handed to a user; its id is the id of that work's record,
        // so the detail screens that mark "read" by the work's id reach it.
        api.page("userWorkSchedule/list", "userWorkSchedule", Api.q());
        api.on("userWorkSchedule/update", body -> {
            JSONObject todo = store.find("userWorkSchedule", "id", body.get("id"));
            if (todo != null) {
                synchronized (store) {
                    Api.putNonNull(todo, body);
                    todo.put("updateDate", Store.now());
                }
            }
            return null;
        });

        // Repair orders (工单分配): 1 to dispatch, 2/3 being handled, 4/5 done, 8 cancelled, 10 stopped.
        api.page("workOrderRepair/list", "workOrderRepair", Api.q()
                .alias("workOrderStatusList", "workOrderStatus").alias("organCodeList", "manageAreaCode")
                .ignore("userCode"));
        api.on("workOrderRepair/queryRepairOrderDetail", body -> api.need("workOrderRepair", body, "orderNum", "id"));
        api.on("workOrderRepair/applyRepairOrder", body -> {
            JSONObject order = new JSONObject(true);
            Api.putNonNull(order, body);
            order.remove("userInfoList");
            order.remove("attachList");
            order.put("orderNum", store.newCode("BX"));
            order.put("orderType", "1");
            order.put("applyModule", "1");
            order.put("addImgList", Api.urls(body.get("attachList")));
            order.put("completeHandleImgList", new JSONArray());
            order.put("recordName", body.get("recordByName"));
            order.put("dispatchWorkers", "");
            order.put("workOrderStatus", "1");
            store.insert("workOrderRepair", order);
            JSONArray workers = Api.people(body.get("userInfoList"));
            if (!workers.isEmpty()) dispatch(store, order, workers, body.getString("assignRemark"), body.getString("createBy"));
            return null;
        });
        api.on("workOrderRepair/dispatchWorkers", body -> {
            JSONObject order = api.need("workOrderRepair", body, "id", "orderNum");
            JSONArray workers = Api.people(body.get("userInfoList"));
            if (workers.isEmpty()) throw new ApiError("请选择派工人员");
            dispatch(store, order, workers, body.getString("assignRemark"), body.getString("createBy"));
            return null;
        });
        api.on("workOrderRepair/appWarnDealWithOrder", body -> {
            JSONObject order = api.need("workOrderRepair", body, "orderNum", "id");
            JSONArray workers = Api.people(body.get("userInfoList"));
            if (workers.isEmpty()) throw new ApiError("请选择派工人员");
            dispatch(store, order, workers, body.getString("assignRemark"), body.getString("createBy"));
            closeWarning(store, order.getString("orderNum"), body.getString("memberCode"));
            return null;
        });
        api.on("workOrderRepair/cancel", body -> {
            JSONObject order = api.need("workOrderRepair", body, "orderNum", "id");
            String status = order.getString("workOrderStatus");
            if (!"1".equals(status) && !"2".equals(status)) throw new ApiError("当前工单状态不可撤销");
            synchronized (store) {
                order.put("workOrderStatus", "8");
                order.put("cancerReason", body.get("cancerReason"));
                order.put("cancerUserName", body.get("userName"));
                order.put("cancerDate", Store.now());
            }
            endSchedules(store, order.getString("orderNum"), "9");
            return null;
        });
        api.on("workOrderRepair/completeRepairOrder", body -> {
            JSONObject order = api.need("workOrderRepair", body, "orderNum", "id");
            synchronized (store) {
                order.put("workOrderStatus", "4");
                order.put("completeDate", Store.now());
                if (!Query.isEmpty(body.get("handledBy"))) {
                    order.put("handledBy", body.get("handledBy"));
                    order.put("handledByName", userName(store, body.getString("handledBy")));
                }
            }
            endSchedules(store, order.getString("orderNum"), "6");
            return order;
        });

        // Work orders (我的工单), one per worker of a dispatched repair order: 1 to start,
        // 2 in hand, 3 done, 4 not done, 6 closed by the dispatcher, 8 stopped, 9 cancelled.
        api.page("workOrderSchedule/list", "workOrderSchedule", Api.q()
                .alias("statusList", "scheduleStatus").alias("organCodeList", "manageAreaCode").like("orderNum"));
        api.on("workOrderSchedule/queryOrderDetail", body -> {
            JSONObject schedule = api.need("workOrderSchedule", body, "scheduleCode", "id");
            JSONObject order = store.find("workOrderRepair", "orderNum", schedule.get("orderNum"));
            return Api.merged(order, schedule);
        });
        api.on("workOrderSchedule/startHandle", body -> {
            JSONObject schedule = api.need("workOrderSchedule", body, "scheduleCode");
            if (!"1".equals(schedule.getString("scheduleStatus"))) throw new ApiError("工单已开始处理");
            synchronized (store) {
                schedule.put("scheduleStatus", "2");
                schedule.put("startHandleDate", Store.now());
            }
            return null;
        });
        api.on("workOrderSchedule/handleSchedule", body -> {
            JSONObject schedule = api.need("workOrderSchedule", body, "scheduleCode");
            if (!"2".equals(schedule.getString("scheduleStatus"))) throw new ApiError("请先开始处理工单");
            String status = body.getString("scheduleStatus");
            if (!"3".equals(status) && !"4".equals(status)) throw new ApiError("处理状态错误");
            JSONArray imgs = Api.urls(body.get("handleImgList"));
            synchronized (store) {
                schedule.put("scheduleStatus", status);
                schedule.put("handleScheduleRemark", body.get("remark"));
                schedule.put("remark", body.get("remark"));
                schedule.put("handleImgList", imgs);
                schedule.put("completeHandleImgList", imgs);
                schedule.put("completeDate", Store.now());
                JSONObject order = store.find("workOrderRepair", "orderNum", schedule.get("orderNum"));
                if (order != null) {
                    order.put("workOrderStatus", "3");
                    order.put("repairRespName", schedule.get("userName"));
                    order.put("handledBy", schedule.get("userCode"));
                    order.put("handledByName", schedule.get("userName"));
                    order.put("handleScheduleRemark", body.get("remark"));
                    order.put("completeHandleImgList", imgs);
                }
            }
            doneTodo(store, schedule.getString("id"));
            return null;
        });

        // Overdue-repair warnings: a flow per overdue order, with its nodes (nodeStatus 1 in hand,
        // 2 overdue and passed on, 3 handled).
        api.page("warningFlowSchedule/list", "warningFlowSchedule", Api.q()
                .alias("memberCode", "memberCodeList").like("applyName"));
        api.on("warningFlowNode/querySchedule", body -> {
            List<JSONObject> nodes = store.findAll("warningFlowNode", "flowCode", body.get("flowCode"));
            nodes.sort(Comparator.comparingInt(n -> n.getIntValue("seq")));
            return new JSONArray(new ArrayList<>(nodes));
        });
        api.on("warningFlowNode/appWarnComplete", body -> {
            JSONObject node = api.need("warningFlowNode", body, "nodeCode");
            synchronized (store) {
                node.put("nodeStatus", "3");
                node.put("completeDate", Store.now());
                JSONObject flow = store.find("warningFlowSchedule", "flowCode", node.get("flowCode"));
                if (flow != null) flow.put("statusFlag", "2");
            }
            return null;
        });

        // Owners' complaints and suggestions. status: 1 to assign, 2 assigned, 6 in hand, 3 done;
        // listType (the list's "type"): 1 to assign, 2 to handle, 3 in hand, 4 done.
        Query complaints = Api.q().alias("type", "listType").alias("organCodeList", "managementAreaCode");
        api.on("complainPropose/appComplainProposeList", body -> {
            JSONObject crit = Query.criteria(body);
            List<JSONObject> all = complaints.filter(store.snapshot("complainPropose"), body);
            if ("1".equals(crit.getString("type"))) {
                // The list to assign is the manager's: it is not limited to one processor.
                JSONObject b = Api.merged(body, null);
                JSONObject c = Api.merged(crit, null);
                c.remove("processorCode");
                b.put("condition", c);
                all = complaints.filter(store.snapshot("complainPropose"), b);
            }
            return Query.page(all, body);
        });
        api.on("complainPropose/queryComplain", body -> {
            JSONObject c = api.need("complainPropose", body, "id", "complainCode");
            List<JSONObject> records = store.findAll("complainProgressRecord", "relationCode", c.get("complainCode"));
            return Api.obj("complainPropose", c, "complainProgressRecordList", new JSONArray(new ArrayList<>(records)));
        });
        api.on("complainPropose/appointProcessor", body -> {
            JSONObject c = api.need("complainPropose", body, "complainCode", "id");
            JSONArray people = Api.people(body.get("processorList"));
            if (people.isEmpty()) throw new ApiError("请选择处理人");
            JSONObject p = people.getJSONObject(0);
            synchronized (store) {
                c.put("processorCode", p.get("userCode"));
                c.put("processor", p.get("name"));
                c.put("processorList", people);
                c.put("status", "2");
                c.put("listType", "2");
            }
            progress(store, c, "分配", "分配给" + p.get("name"), body.getString("operator"), body.getString("operatorName"));
            todo(store, c.getString("id"), p.getString("userCode"), p.getString("name"), "tousu", c.getString("complainCode"),
                    "诉求处理：" + c.getString("complainType"), "tousu");
            return null;
        });
        api.on("complainPropose/processComplainPropose", body -> {
            JSONObject c = api.need("complainPropose", body, "id", "complainCode");
            String status = c.getString("status");
            if (!"1".equals(status) && !"2".equals(status)) throw new ApiError("该诉求已在处理中");
            synchronized (store) {
                c.put("status", "6");
                c.put("listType", "3");
                c.put("operator", body.get("operator"));
            }
            progress(store, c, "开始处理", "开始处理", body.getString("operator"), userName(store, body.getString("operator")));
            return null;
        });
        api.on("complainPropose/complaintAndSuggestionHandling", body -> {
            JSONObject c = api.need("complainPropose", body, "id", "complainCode");
            if (!"6".equals(c.getString("status"))) throw new ApiError("请先开始处理");
            synchronized (store) {
                c.put("status", "3");
                c.put("listType", "4");
                c.put("processingInstructions", body.get("processingInstructions"));
                c.put("dealAttachList", Api.files(Api.urls(body.get("attachList"))));
                c.put("operator", body.get("operator"));
            }
            progress(store, c, "处理完成", String.valueOf(body.get("processingInstructions")), body.getString("operator"),
                    userName(store, body.getString("operator")));
            doneTodo(store, c.getString("id"));
            return null;
        });

        // The estate: areas → groups → buildings → units → rooms (resource records, by level).
        api.on("resourceHouse/queryHouseAndLotByOrgan", body -> {
            JSONArray out = new JSONArray();
            for (JSONObject r : store.findAll("resource", "organCode", body.get("organCode"))) {
                // the screens read a building's name and code as resourceName/resourceCode
                if ("house".equals(r.getString("level")))
                    out.add(Api.merged(r, Api.obj("resourceName", r.get("houseName"), "resourceCode", r.get("houseCode"))));
            }
            return out;
        });
        api.on("resourceHouse/queryRoomAndParkByResource", body -> {
            JSONArray out = new JSONArray();
            for (JSONObject r : store.snapshot("resource")) {
                if ("room".equals(r.getString("level")) && String.valueOf(body.get("houseCode")).equals(r.getString("houseCode"))) {
                    // with the room's owner, whom the repair form fills in as the reporter
                    JSONObject owner = store.find("customer", "resourceCode", r.get("resourceCode"));
                    out.add(owner == null ? r : Api.merged(r, Api.obj("customerName", owner.get("customerName"),
                            "customerPhone", owner.get("customerPhone"))));
                }
            }
            return out;
        });
        api.on("resourceHouse/queryTreeList", body -> {
            JSONArray out = new JSONArray();
            Query q = Api.q();
            for (JSONObject r : q.filter(store.snapshot("resource"), Api.obj("organCodeList", Query.criteria(body).get("organCodeList")))) {
                if ("group".equals(r.getString("level"))) out.add(tree(store, r, body.getBooleanValue("queryRoomFlag")));
            }
            return out;
        });
    }

    private static JSONObject tree(Store store, JSONObject node, boolean rooms) {
        JSONObject out = Api.merged(node, null);
        JSONArray children = new JSONArray();
        for (JSONObject child : store.findAll("resource", "parentCode", node.get("labelCode"))) {
            if (!rooms && "room".equals(child.getString("level"))) continue;
            children.add(tree(store, child, rooms));
        }
        out.put("childList", children);
        return out;
    }

    /** Hands a repair order on to workers: a work order and a to-do for each. */
    static void dispatch(Store store, JSONObject order, JSONArray workers, String remark, String by) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < workers.size(); i++) {
            JSONObject w = workers.getJSONObject(i);
            names.append(i == 0 ? "" : "、").append(w.getString("name"));
            JSONObject schedule = Api.obj(
                    "scheduleCode", store.newCode("GD"),
                    "orderNum", order.get("orderNum"),
                    "orderType", order.get("orderType"),
                    "orderTitle", "报事报修",
                    "orderName", order.get("repairDetail"),
                    "scheduleStatus", "1",
                    "userCode", w.get("userCode"),
                    "userName", w.get("name"),
                    "userPhone", w.get("phone"),
                    "manageAreaCode", order.get("manageAreaCode"),
                    "manageAreaName", order.get("manageAreaName"),
                    "organCode", order.get("organCode"),
                    "applyName", order.get("repairRequestName"),
                    "applyPhone", order.get("repairRequestPhone"),
                    "houseName", order.get("houseName"),
                    "resourceName", order.get("resourceName"),
                    "repairArea", order.get("repairArea"),
                    "repairDetail", order.get("repairDetail"),
                    "repairRequestName", order.get("repairRequestName"),
                    "repairRequestPhone", order.get("repairRequestPhone"),
                    "appointDate", order.get("appointDate"),
                    "assignRemark", remark,
                    "assignDate", Store.now(),
                    "createBy", by);
            store.insert("workOrderSchedule", schedule);
            todo(store, schedule.getString("id"), w.getString("userCode"), w.getString("name"), "gongdan",
                    schedule.getString("scheduleCode"), "维修工单：" + order.getString("repairDetail"), "gongdan");
        }
        synchronized (store) {
            order.put("workOrderStatus", "2");
            order.put("dispatchWorkers", names.toString());
            order.put("assignDate", Store.now());
            order.put("assignRemark", remark);
        }
    }

    /** Ends the open work orders of a repair order with a status. */
    static void endSchedules(Store store, String orderNum, String status) {
        for (JSONObject s : store.findAll("workOrderSchedule", "orderNum", orderNum)) {
            String st = s.getString("scheduleStatus");
            if ("1".equals(st) || "2".equals(st)) {
                s.put("scheduleStatus", status);
                doneTodo(store, s.getString("id"));
            }
        }
    }

    private static void closeWarning(Store store, String orderNum, String by) {
        for (JSONObject flow : store.findAll("warningFlowSchedule", "orderNum", orderNum)) {
            for (JSONObject node : store.findAll("warningFlowNode", "flowCode", flow.get("flowCode"))) {
                if ("1".equals(node.getString("nodeStatus"))) {
                    node.put("nodeStatus", "3");
                    node.put("completeDate", Store.now());
                    node.put("handledBy", by);
                }
            }
            flow.put("statusFlag", "2");
        }
    }

    static void todo(Store store, String id, String userCode, String userName, String moduleType, String moduleCode,
                     String name, String scheduleType) {
        store.insert("userWorkSchedule", Api.obj(
                "id", id,
                "userCode", userCode,
                "userName", userName,
                "moduleType", moduleType,
                "moduleCode", moduleCode,
                "moduleName", name,
                "workScheduleCode", moduleCode,
                "workScheduleName", name,
                "scheduleType", scheduleType,
                "readStatus", "0",
                "status", "0"));
    }

    /** A finished piece of work leaves the to-do list. */
    static void doneTodo(Store store, String id) {
        JSONObject todo = store.find("userWorkSchedule", "id", id);
        if (todo != null) store.remove("userWorkSchedule", todo);
    }

    private static void progress(Store store, JSONObject complaint, String type, String content, String by, String byName) {
        store.insert("complainProgressRecord", Api.obj(
                "recordCode", store.newCode("JL"),
                "relationCode", complaint.get("complainCode"),
                "operateType", type,
                "operateContent", content,
                "operatorCode", by,
                "operatorName", byName,
                "img", ""));
    }

    static String userName(Store store, String userCode) {
        JSONObject u = store.find("userInfo", "userCode", userCode);
        return u == null ? "" : u.getString("name");
    }
}
