// Stand-in for the app's backend server, which can't be had here: the staff's approval requests
// (auditApply: leave, business trip, reimbursement, missed punch, work-order stop) and their
// approval steps (audit: one row per approver, in turn, and per person copied).
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Approvals {
    static final Map<String, String> TYPE_NAMES = Map.of(
            "1", "补卡", "2", "出差", "3", "请假", "4", "报销", "5", "优惠金额", "6", "工单终止");

    private Approvals() {
    }

    static void register(Api api) {
        Store store = api.store;
        // The seed dates its requests; the app reads applyDate as milliseconds.
        for (JSONObject a : store.snapshot("auditApply")) {
            if (a.get("applyDate") == null) a.put("applyDate", millis(a.getString("createDate")));
        }

        // A request: auditApplyStatus 0 pending, 1 passed, 2 rejected, 3 withdrawn. Its approvers'
        // rows: auditStatus 0 waiting, 1 their turn, 2 passed, 3 rejected; copied rows: sendStatus
        // 0 not yet, 1 sent (when the request ends).
        api.on("auditApply/auditApply", body -> {
            JSONArray approvers = Api.people(body.get("auditList"));
            if (approvers.isEmpty()) throw new ApiError("请选择审批人");
            String type = body.getString("auditApplyType");
            Object content = body.get("applyContent");
            JSONObject apply = Api.obj(
                    "auditApplyCode", store.newCode("SP"),
                    "auditApplyType", type,
                    "auditApplyName", TYPE_NAMES.getOrDefault(type, "审批"),
                    "applyContent", content instanceof String ? content : JSON.toJSONString(content),
                    "applyUserCode", body.get("applyUserCode"),
                    "applyUserName", body.get("applyUserName"),
                    "createName", Query.isEmpty(body.get("createName")) ? body.get("applyUserName") : body.get("createName"),
                    "applyDate", System.currentTimeMillis(),
                    "urgeStatus", Query.isEmpty(body.get("urgeStatus")) ? "1" : body.get("urgeStatus"),
                    "auditApplyStatus", 0,
                    "organCode", body.get("organCode"),
                    "organName", body.get("organName"),
                    "companyCode", body.get("companyCode"),
                    "companyName", body.get("companyName"),
                    "auditList", approvers,
                    "sendList", Api.people(body.get("sendList")));
            store.insert("auditApply", apply);
            for (int i = 0; i < approvers.size(); i++) {
                addRow(store, apply, approvers.getJSONObject(i), "0", i, i == 0 ? "1" : "0");
            }
            JSONArray send = apply.getJSONArray("sendList");
            for (int i = 0; i < send.size(); i++) addRow(store, apply, send.getJSONObject(i), "1", i, null);
            JSONObject first = approvers.getJSONObject(0);
            Property.todo(store, apply.getString("id"), first.getString("userCode"), first.getString("name"), "shenpi",
                    apply.getString("auditApplyCode"), apply.getString("auditApplyName") + "审批：" + body.get("applyUserName"), "shenpi");
            return null;
        });

        // The requests someone made.
        api.page("auditApply/list", "auditApply", Api.q());
        api.on("auditApply/queryOne", body -> api.need("auditApply", body, "auditApplyCode", "id"));
        api.on("auditApply/urgeAudit", body -> {
            JSONObject apply = pending(api, body);
            synchronized (store) {
                apply.put("urgeStatus", "2");
                apply.put("urgeDate", Store.now());
            }
            return null;
        });
        api.on("auditApply/cancelAuditApply", body -> {
            JSONObject apply = pending(api, body);
            synchronized (store) {
                apply.put("auditApplyStatus", 3);
                for (JSONObject row : rows(store, apply)) {
                    if ("0".equals(row.getString("auditUserType")) && "1".equals(row.getString("auditStatus"))) {
                        row.put("auditStatus", "0");
                    }
                }
            }
            Property.doneTodo(store, apply.getString("id"));
            return null;
        });

        // The steps someone is in: queryType 1 waiting for them, 2 done by them, 3 copied to them.
        api.on("audit/listByUserCode", body -> {
            JSONObject crit = Query.criteria(body);
            String user = crit.getString("auditUserCode");
            String queryType = crit.getString("queryType");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject row : store.snapshot("audit")) {
                if (!String.valueOf(row.get("auditUserCode")).equals(user)) continue;
                JSONObject apply = store.find("auditApply", "auditApplyCode", row.get("auditApplyCode"));
                if (apply == null) continue;
                String st = row.getString("auditStatus");
                boolean approver = "0".equals(row.getString("auditUserType"));
                boolean keep;
                if ("1".equals(queryType)) {
                    keep = approver && "1".equals(st) && apply.getIntValue("auditApplyStatus") == 0;
                } else if ("2".equals(queryType)) {
                    keep = approver && ("2".equals(st) || "3".equals(st));
                } else {
                    keep = !approver && "1".equals(row.getString("sendStatus"));
                }
                Object organs = crit.get("organCodeList");
                if (keep && !Query.isEmpty(organs) && !Api.q().matches(apply, Api.obj("organCodeList", organs))) keep = false;
                if (keep) {
                    JSONObject item = Api.merged(apply, null);
                    item.put("auditCode", row.get("auditCode"));
                    item.put("auditUserCode", row.get("auditUserCode"));
                    item.put("auditUserName", row.get("auditUserName"));
                    item.put("auditUserType", Query.intOf(row.get("auditUserType"), 0));
                    item.put("auditStatus", Query.intOf(st, 0));
                    out.add(item);
                }
            }
            return Query.page(out, body);
        });
        api.on("audit/queryList", body -> {
            JSONObject apply = api.need("auditApply", body, "auditApplyCode");
            JSONArray out = new JSONArray();
            for (JSONObject row : rows(store, apply)) {
                if (Query.isEmpty(body.get("auditUserType")) || body.getString("auditUserType").equals(row.getString("auditUserType"))) {
                    out.add(row);
                }
            }
            return out;
        });
        api.on("audit/audit", body -> {
            JSONObject row = api.need("audit", body, "auditCode");
            String status = body.getString("auditStatus");
            if (!"2".equals(status) && !"3".equals(status)) throw new ApiError("审批状态错误");
            decide(store, row, status, body.getString("content"));
            return null;
        });
        // Passes the step on to someone above: this row is passed with the reason, and a new
        // approver row comes next in turn.
        api.on("audit/auditToUp", body -> {
            JSONObject row = api.need("audit", body, "auditCode");
            if (Query.isEmpty(body.get("auditUserCode"))) throw new ApiError("请选择上报审批人");
            if (!"1".equals(row.getString("auditStatus"))) throw new ApiError("该审批已处理");
            JSONObject apply = store.find("auditApply", "auditApplyCode", row.get("auditApplyCode"));
            synchronized (store) {
                row.put("auditStatus", "2");
                row.put("auditDate", Store.now());
                row.put("content", "继续上报：" + body.getString("toUpReason"));
                int seq = row.getIntValue("seq");
                for (JSONObject r : rows(store, apply)) {
                    if ("0".equals(r.getString("auditUserType")) && r.getIntValue("seq") > seq) r.put("seq", r.getIntValue("seq") + 1);
                }
                addRow(store, apply, Api.obj("userCode", body.get("auditUserCode"), "name", body.get("auditUserName")), "0", seq + 1, "1");
            }
            Property.doneTodo(store, apply.getString("id"));
            Property.todo(store, apply.getString("id"), body.getString("auditUserCode"), body.getString("auditUserName"), "shenpi",
                    apply.getString("auditApplyCode"), apply.getString("auditApplyName") + "审批：" + apply.get("applyUserName"), "shenpi");
            return null;
        });

        // Preset flows and the flow lists of the unreachable screens, kept as plain records.
        api.list("auditFlowPreset/queryList", "auditFlowPreset", Api.q());
        api.page("auditFlow/list", "auditFlow", Api.q());
        api.page("auditFlowSchedule/list", "auditFlow", Api.q());
        api.on("auditFlowSchedule/submitAuditResult", body -> {
            JSONObject flow = api.need("auditFlow", body, "flowCode", "id");
            synchronized (store) {
                flow.put("flowStatus", body.get("auditStatus") == null ? body.get("flowStatus") : body.get("auditStatus"));
                flow.put("flowAuditStatus", flow.get("flowStatus"));
                flow.put("completeDate", Store.now());
            }
            return null;
        });
    }

    static long millis(String dateTime) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime).getTime();
        } catch (java.text.ParseException | NullPointerException e) {
            return System.currentTimeMillis();
        }
    }

    private static JSONObject pending(Api api, JSONObject body) throws ApiError {
        JSONObject apply = api.need("auditApply", body, "auditApplyCode", "id");
        if (apply.getIntValue("auditApplyStatus") != 0) throw new ApiError("该审批已结束");
        return apply;
    }

    private static void addRow(Store store, JSONObject apply, JSONObject person, String userType, int seq, String auditStatus) {
        JSONObject user = store.find("userInfo", "userCode", person.get("userCode"));
        store.insert("audit", Api.obj(
                "auditCode", store.newCode("SH"),
                "auditApplyCode", apply.get("auditApplyCode"),
                "auditApplyName", apply.get("auditApplyName"),
                "auditApplyType", apply.get("auditApplyType"),
                "applyUserName", apply.get("applyUserName"),
                "organCode", apply.get("organCode"),
                "organName", apply.get("organName"),
                "auditUserCode", person.get("userCode"),
                "auditUserName", Query.isEmpty(person.get("name")) && user != null ? user.get("name") : person.get("name"),
                "auditUserLogo", user == null ? "" : user.get("logo"),
                "auditUserType", userType,
                "seq", seq,
                "auditStatus", auditStatus,
                "sendStatus", "1".equals(userType) ? "0" : null,
                "content", ""));
    }

    static List<JSONObject> rows(Store store, JSONObject apply) {
        List<JSONObject> rows = store.findAll("audit", "auditApplyCode", apply.get("auditApplyCode"));
        rows.sort(Comparator.comparing((JSONObject r) -> r.getString("auditUserType")).thenComparingInt(r -> r.getIntValue("seq")));
        return rows;
    }

    /** One approver decides; a pass hands on to the next approver or ends the request. */
    private static void decide(Store store, JSONObject row, String status, String content) throws ApiError {
        if (!"1".equals(row.getString("auditStatus"))) throw new ApiError("该审批已处理");
        JSONObject apply = store.find("auditApply", "auditApplyCode", row.get("auditApplyCode"));
        if (apply == null || apply.getIntValue("auditApplyStatus") != 0) throw new ApiError("该审批已结束");
        JSONObject next = null;
        synchronized (store) {
            row.put("auditStatus", status);
            row.put("auditDate", Store.now());
            row.put("content", content == null ? ("2".equals(status) ? "同意" : "驳回") : content);
            if ("2".equals(status)) {
                for (JSONObject r : rows(store, apply)) {
                    if ("0".equals(r.getString("auditUserType")) && "0".equals(r.getString("auditStatus"))) {
                        next = r;
                        break;
                    }
                }
            }
            if (next != null) {
                next.put("auditStatus", "1");
            } else {
                apply.put("auditApplyStatus", "2".equals(status) ? 1 : 2);
                apply.put("completeDate", Store.now());
                for (JSONObject r : rows(store, apply)) {
                    if ("1".equals(r.getString("auditUserType"))) {
                        r.put("sendStatus", "1");
                        r.put("sendDate", Store.now());
                    }
                }
            }
        }
        Property.doneTodo(store, apply.getString("id"));
        if (next != null) {
            Property.todo(store, apply.getString("id"), next.getString("auditUserCode"), next.getString("auditUserName"), "shenpi",
                    apply.getString("auditApplyCode"), apply.getString("auditApplyName") + "审批：" + apply.get("applyUserName"), "shenpi");
        } else if ("2".equals(status)) {
            passed(store, apply);
        }
    }

    /** What a passed request changes elsewhere: a stop request stops its work order, a missed-punch request fixes the record. */
    private static void passed(Store store, JSONObject apply) {
        JSONObject content;
        try {
            content = JSON.parseObject(apply.getString("applyContent"));
        } catch (RuntimeException e) {
            return;
        }
        if (content == null) return;
        if ("6".equals(apply.getString("auditApplyType"))) {
            String orderNum = content.getString("orderNum");
            JSONObject order = store.find("workOrderRepair", "orderNum", orderNum);
            if (order != null) order.put("workOrderStatus", "10");
            Property.endSchedules(store, orderNum, "8");
        } else if ("1".equals(apply.getString("auditApplyType"))) {
            JSONObject record = store.find("signRecord", "recordCode", content.get("recordCode"));
            if (record != null) record.put("signStatus", "5");
        }
    }
}
