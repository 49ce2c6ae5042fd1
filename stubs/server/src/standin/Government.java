// Stand-in for the app's backend server, which can't be had here: the government side and the
// member units it serves: member lists, certificates, activities and sign-ups, audits of member
// applications (type 4 skill level, 5 join, 6 matter), the fees members owe, their messages, and
// the complaint verification tasks of government staff.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the government and member endpoints on the shared Api, answering them from records in
 * the Store and changing those records in place. Calls chain through the helpers: signUpActivity
 * can open a type 4 audit through openAudit and add a fee through fee, and audit updates the
 * auditor's row and the application before audited adds a joining fee for a passed join and a
 * notice for the member. Both openAudit and queryMatterAudit take the first userInfo with
 * accountType 2, in snapshot order, as the auditor.
 */
final class Government {
    private Government() {
    }

    static void register(Api api) {
        Store store = api.store;

        // Members: userType 1 non-member, 2 enterprise member.
        api.on("userMember/appList", body -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : Api.q().filter(store.snapshot("userMember"), body)) out.add(Accounts.shape(m));
            return Query.page(out, body);
        });

        // Certificates (type = level 1 to 4), searched by name.
        api.list("userMemberZhengwuCert/queryList", "userMemberZhengwuCert", Api.q().like("certName"));
        api.on("userMemberZhengwuCert/save", body -> {
            if (Query.isEmpty(body.get("certName"))) throw new ApiError("请输入证书名称");
            if (Query.isEmpty(body.get("certImgUrl"))) throw new ApiError("请上传证书图片");
            api.upsert("userMemberZhengwuCert", "certCode", "ZS", null, body);
            return null;
        });

        // Activities (activityType 1 event, 2 training, 3 meeting, 4 skill level; status 1 not
        // started, 2 open, 3 ended) and who signed up (userMemberActivityApplicants).
        api.on("userMemberActivity/list", body -> {
            String user = Query.criteria(body).getString("userCode");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : Api.q().ignore("userCode").like("theme").filter(store.snapshot("userMemberActivity"), body)) {
                JSONObject item = Api.merged(a, null);
                JSONObject mine = signUp(store, a.getString("id"), user);
                item.put("isSignUp", mine == null ? "0" : "1");
                item.put("signStatus", mine == null ? null : mine.get("signStatus"));
                item.put("payStatus", mine == null ? null : mine.get("payStatus"));
                item.put("signNum", String.valueOf(store.findAll("userMemberActivityApplicants", "activityId", a.get("id")).size()));
                out.add(item);
            }
            return Query.page(out, body);
        });
        api.list("userMemberActivityApplicants/queryList", "userMemberActivityApplicants", Api.q());
        api.on("userMemberActivityApplicants/appMySignUpList", body -> {
            JSONObject crit = Query.criteria(body);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject s : Api.q().ignore("activityAll", "activityType").filter(store.snapshot("userMemberActivityApplicants"), body)) {
                JSONObject a = store.find("userMemberActivity", "id", s.get("activityId"));
                if (a == null) continue;
                if (!Query.isEmpty(crit.get("activityType")) && !crit.getString("activityType").equals(a.getString("activityType"))) continue;
                JSONObject item = Api.merged(s, null);
                String signNum = String.valueOf(store.findAll("userMemberActivityApplicants", "activityId", a.get("id")).size());
                item.put("activity", Api.merged(a, Api.obj("signNum", signNum)));
                item.put("signNum", signNum);
                // the row's status is the activity's (1 not started, 2 open, 3 ended): 我的报名
                // hands it on to the detail screens with the sign-up's signStatus and payStatus
                item.put("status", a.get("status"));
                item.put("activityTheme", a.get("theme"));
                item.put("activityType", a.get("activityType"));
                item.put("activityStatus", a.get("status"));
                item.put("theme", a.get("theme"));
                item.put("coverImg", a.get("coverImg"));
                item.put("isCharge", a.get("isCharge"));
                item.put("chargeNum", a.get("chargeNum"));
                item.put("startTime", Approvals.millis(a.getString("startTime")));
                item.put("endTime", Approvals.millis(a.getString("endTime")));
                out.add(item);
            }
            return Query.page(out, body);
        });
        api.on("userMemberActivityApplicants/signUpActivity", body -> {
            JSONObject a = store.find("userMemberActivity", "id", body.get("activityId"));
            if (a == null) throw new ApiError("活动不存在或已删除");
            if (!"2".equals(a.getString("status"))) throw new ApiError("该活动不在报名时间内");
            String user = body.getString("signUpUserCode");
            if (signUp(store, a.getString("id"), user) != null) throw new ApiError("您已报名该活动");
            int limit = a.getIntValue("limitNum");
            // The cap holds only when isLimit is 1 and limitNum is above 0, and the count is taken
            // before the new row is inserted, so with limitNum 10 and 10 rows the eleventh sign-up
            // is refused.
            if (a.getIntValue("isLimit") == 1 && limit > 0
                    && store.findAll("userMemberActivityApplicants", "activityId", a.get("id")).size() >= limit) {
                throw new ApiError("报名人数已满");
            }
            boolean charge = a.getIntValue("isCharge") == 1;
            JSONObject s = new JSONObject(true);
            Api.putNonNull(s, body);
            s.put("activityId", a.get("id"));
            // A free activity is marked signed and paid at once; a charged one starts at 0, and no
            // endpoint in this class sets it to 1.
            s.put("signStatus", charge ? 0 : 1);
            s.put("payStatus", charge ? 0 : 1);
            s.put("payAmount", charge ? a.getString("chargeNum") : "0.00");
            s.put("status", 1);
            s.put("creatTime", Store.now());
            JSONObject member = store.find("userMember", "userCode", user);
            s.put("userType", member == null ? "" : member.get("userType"));
            store.insert("userMemberActivityApplicants", s);
            if ("4".equals(a.getString("activityType")) && member != null) {
                openAudit(store, member, "4", "职业技能等级认定", body);
            }
            if (!charge) return Api.obj();
            // feeType is 2 for a skill level activity and 3 for any other charged one.
            JSONObject fee = fee(store, user, "4".equals(a.getString("activityType")) ? 2 : 3, a.getString("chargeNum"),
                    a.getString("id"), a.getString("theme"));
            fee.put("userMemberActivityApplicants", s);
            return unpaidOrder(fee);
        });

        // Audits of member applications: the government staff's rows (auditStatus 1 pending,
        // 2 passed, 3 rejected; the handled list, asked for with 2, holds the passed and the
        // rejected) and the applications (auditApplyStatus 0 pending, 1 passed, 2 rejected).
        api.on("userMemberZhengwuAuditApplyUser/appList", body -> {
            List<JSONObject> out = new ArrayList<>();
            JSONObject crit = Query.criteria(body);
            JSONObject asked = body;
            // The handled list swaps in the list of 2 and 3 and filters on a body holding only
            // that condition, while paging still reads the caller's body.
            if ("2".equals(crit.getString("auditStatus"))) {
                crit.put("auditStatus", List.of("2", "3"));
                asked = Api.obj("condition", crit);
            }
            for (JSONObject row : Api.q().filter(store.snapshot("userMemberZhengwuAuditApplyUser"), asked)) {
                JSONObject apply = store.find("userMemberZhengwuAuditApply", "auditApplyCode", row.get("auditApplyCode"));
                JSONObject item = Api.merged(row, null);
                item.put("appInfo", apply);
                if (apply != null && item.get("auditName") == null) item.put("auditName", apply.get("auditName"));
                out.add(item);
            }
            return Query.page(out, body);
        });
        api.on("userMemberZhengwuAuditApplyUser/queryAuditInfo", body ->
                examine(store, api.need("userMemberZhengwuAuditApplyUser", body, "id")));
        api.on("userMemberZhengwuAuditApply/queryEnterpriseAuditInfo", body -> {
            JSONObject apply = null;
            for (JSONObject a : store.findAll("userMemberZhengwuAuditApply", "createCode", body.get("createCode"))) {
                if ("5".equals(a.getString("type"))) {
                    apply = a;
                    break;
                }
            }
            if (apply == null) throw new ApiError("暂无入会申请");
            JSONObject out = details(store, apply);
            out.put("appInfo", apply);
            // Shifts auditApplyStatus 0, 1, 2 onto the row codes 1, 2, 3, so a passed application
            // reads 2.
            out.put("auditStatus", apply.getIntValue("auditApplyStatus") + 1);
            return out;
        });
        api.on("userMemberZhengwuAuditApply/audit", body -> {
            JSONObject row = api.need("userMemberZhengwuAuditApplyUser", body, "id");
            String status = body.getString("auditStatus");
            if (!"2".equals(status) && !"3".equals(status)) throw new ApiError("审核状态错误");
            // Copied rows carry a null auditStatus, which getIntValue reads as 0, so only the
            // auditor's pending row can be audited.
            if (row.getIntValue("auditStatus") != 1) throw new ApiError("该申请已审核");
            JSONObject apply = store.find("userMemberZhengwuAuditApply", "auditApplyCode", row.get("auditApplyCode"));
            synchronized (store) {
                row.put("auditStatus", Integer.parseInt(status));
                row.put("auditDt", Store.now());
                // An empty remark becomes 同意 or 拒绝, and this stored text is what audited puts in a
                // rejection notice.
                row.put("content", Query.isEmpty(body.get("content")) ? ("2".equals(status) ? "同意" : "拒绝") : body.get("content"));
                apply.put("auditApplyStatus", "2".equals(status) ? 1 : 2);
                apply.put("completeDt", Store.now());
                for (JSONObject r : store.findAll("userMemberZhengwuAuditApplyUser", "auditApplyCode", apply.get("auditApplyCode"))) {
                    if ("2".equals(r.getString("userType"))) {
                        r.put("sendStatus", 1);
                        r.put("sendDt", Store.now());
                    }
                }
            }
            audited(store, apply, "2".equals(status), row.getString("content"));
            return null;
        });
        api.on("userMemberZhengwuAudit/queryMatterAudit", body -> {
            JSONArray auditors = new JSONArray();
            JSONArray copied = new JSONArray();
            for (JSONObject gov : store.snapshot("userInfo")) {
                if (!"2".equals(gov.getString("accountType"))) continue;
                JSONObject u = Api.obj("userCode", gov.get("userCode"), "userName", gov.get("name"), "logo", gov.get("logo"));
                if (auditors.isEmpty()) auditors.add(u);
                else copied.add(u);
            }
            return Api.obj("audit", Api.obj("auditName", "事项申请", "type", "6"), "auditUserList", auditors, "sendUserList", copied);
        });
        api.on("userMemberZhengwuAuditApply/addMatterAudit", body -> {
            JSONObject member = store.find("userMember", "userCode", body.get("createCode"));
            if (member == null) throw new ApiError("请先登录");
            JSONObject content = body.getJSONObject("applyContent");
            if (content == null || Query.isEmpty(content.get("matterInfo"))) throw new ApiError("请填写事项描述");
            JSONObject apply = openAudit(store, member, "6", "事项申请", content);
            apply.put("itemDescription", content.get("matterInfo"));
            apply.put("applyUnit", content.get("applyUnit"));
            apply.put("attachment", content.get("annexFile"));
            return null;
        });
        api.page("userMemberZhengwuAuditApply/appList", "userMemberZhengwuAuditApply", Api.q());
        api.on("userMemberZhengwuAuditApply/queryAuditInfo", body -> details(store, api.need("userMemberZhengwuAuditApply", body, "id", "auditApplyCode")));

        // Fees members owe (feeType 1 joining, 2 skill level, 3/4 activity, 5 membership): the
        // stand-in takes no payment, so a fee stays unpaid (payStatus 0).
        api.page("userMemberPayInfo/appList", "userMemberPayInfo", Api.q());
        api.on("userMemberPayInfo/queryPayInfo", body -> {
            JSONObject fee = api.need("userMemberPayInfo", body, "id");
            JSONObject out = Api.merged(fee, null);
            JSONObject member = store.find("userMember", "userCode", fee.get("userCode"));
            if (member != null) {
                JSONObject m = Accounts.shape(member);
                m.put("creditcode", member.get("creditCode"));
                out.put("userMember", m);
            }
            if (!Query.isEmpty(fee.get("objectCode")) && out.get("userMemberActivityApplicants") == null) {
                JSONObject s = signUp(store, fee.getString("objectCode"), fee.getString("userCode"));
                if (s != null) out.put("userMemberActivityApplicants", s);
            }
            return out;
        });
        api.on("userMemberPayInfo/payAmount", body -> {
            JSONObject fee = api.need("userMemberPayInfo", body, "id");
            if (fee.getIntValue("payStatus") == 1) throw new ApiError("该费用已缴纳");
            return unpaidOrder(fee);
        });

        // Messages to members.
        api.page("userMemberZhengwuNotice/list", "userMemberZhengwuNotice", Api.q());
        api.set("userMemberZhengwuNotice/updateBatchRead", "userMemberZhengwuNotice", Api.keys("id"), Api.obj("isRead", 1));

        // Complaint verification tasks (complainVerifyTask: status 1 to do, 2 done) and the
        // government staff's part in complaints (userComplainRelation: status 1 to do, 2 done).
        api.page("complainVerifyTask/listZWAPP", "complainVerifyTask", Api.q());
        api.on("complainVerifyTask/statisticsTaskCount", body -> {
            int todo = 0;
            int done = 0;
            for (JSONObject t : store.findAll("complainVerifyTask", "verifyCode", body.get("verifyCode"))) {
                if ("2".equals(t.getString("status"))) done++;
                else todo++;
            }
            JSONArray out = new JSONArray();
            out.add(Api.obj("code", "1", "name", "待完成", "num", todo, "proportion", ratio(todo, todo + done)));
            out.add(Api.obj("code", "2", "name", "已完成", "num", done, "proportion", ratio(done, todo + done)));
            return out;
        });
        api.on("complainVerifyTask/queryComplainVerifyTaskDetail", body -> {
            JSONObject task = api.need("complainVerifyTask", body, "taskCode", "id");
            JSONObject out = Api.merged(task, null);
            JSONObject c = store.find("complainPropose", "complainCode", task.get("complainCode"));
            if (c != null) out.put("attachList", c.get("attachList"));
            return out;
        });
        api.on("complainVerifyTask/completeComplainVerifyTask", body -> {
            JSONObject task = api.need("complainVerifyTask", body, "taskCode");
            if ("2".equals(task.getString("status"))) throw new ApiError("该任务已完成");
            if (Query.isEmpty(body.get("handleResult"))) throw new ApiError("请输入核查结果");
            synchronized (store) {
                task.put("status", "2");
                task.put("handleResult", body.get("handleResult"));
                task.put("dealAttachList", Api.files(Api.urls(body.get("dealAttachList"))));
                task.put("updateDate", Store.now());
            }
            return null;
        });
        api.on("complainPropose/queryComplainDetailZWAPP", body -> {
            JSONObject c = api.need("complainPropose", body, "complainCode");
            JSONObject relation = null;
            for (JSONObject r : store.findAll("userComplainRelation", "complainCode", c.get("complainCode"))) {
                if (Query.isEmpty(body.get("userCode")) || body.getString("userCode").equals(r.getString("userCode"))) relation = r;
            }
            return Api.obj("complainPropose", c, "userComplainRelation", relation);
        });
        api.on("userComplainRelation/dealWithComplainZWAPP", body -> {
            JSONObject relation = null;
            for (JSONObject r : store.findAll("userComplainRelation", "complainCode", body.get("complainCode"))) {
                if (String.valueOf(r.get("userCode")).equals(body.getString("userCode"))) relation = r;
            }
            if (relation == null) throw new ApiError("您不是该投诉的处理人");
            if (Query.isEmpty(body.get("remark"))) throw new ApiError("请输入处理说明");
            synchronized (store) {
                relation.put("status", "2");
                relation.put("remark", body.get("remark"));
                relation.put("startHandleDate", body.get("startHandleDate"));
                relation.put("completeDate", body.get("completeDate"));
            }
            return null;
        });
        api.on("userComplainRelation/complainManageZWAPP", body -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : Api.q().filter(store.snapshot("userComplainRelation"), body)) {
                JSONObject c = store.find("complainPropose", "complainCode", r.get("complainCode"));
                out.add(Api.obj("complainCode", r.get("complainCode"), "applyCode", r.get("applyCode"), "applyName", r.get("applyName"),
                        "applyPhone", r.get("applyPhone"), "manageAreaCode", r.get("manageAreaCode"), "manageAreaName", r.get("manageAreaName"),
                        "complainDate", c == null ? r.get("createDate") : c.get("complainDate"),
                        "complainDetails", c == null ? "" : c.get("complainEtails"),
                        "complainType", r.get("complainTypeName"), "status", r.get("status")));
            }
            return Query.page(out, body);
        });
    }

    private static String ratio(int n, int total) {
        // Rounds to a whole percent: 1 of 3 gives 33%, and no tasks at all gives 0%.
        return total == 0 ? "0%" : Math.round(n * 100.0 / total) + "%";
    }

    private static JSONObject signUp(Store store, String activityId, String userCode) {
        // Without a user code no sign-up matches, so the activity list shows isSignUp 0.
        if (Query.isEmpty(userCode)) return null;
        for (JSONObject s : store.findAll("userMemberActivityApplicants", "activityId", activityId)) {
            if (userCode.equals(s.getString("signUpUserCode"))) return s;
        }
        return null;
    }

    /** A fee the member owes. */
    static JSONObject fee(Store store, String userCode, int feeType, String amount, String objectCode, String name) {
        JSONObject member = store.find("userMember", "userCode", userCode);
        return store.insert("userMemberPayInfo", Api.obj(
                "userCode", userCode,
                "name", name,
                "workName", member == null ? "" : member.get("workName"),
                "linkName", member == null ? "" : member.get("name"),
                "nickName", member == null ? "" : member.get("name"),
                "feeType", feeType,
                "amount", amount,
                "objectCode", objectCode,
                "orderNumber", store.newCode("JF"),
                "payStatus", 0,
                "createTime", Store.now()));
    }

    /**
     * The order the app hands to WeChat Pay. The stand-in reaches no payment service, so nothing
     * signs the order and the fee stays unpaid.
     */
    private static JSONObject unpaidOrder(JSONObject fee) {
        return Api.obj("appId", "", "partnerId", "", "prepayId", fee.get("orderNumber"), "packageMsg", "Sign=WXPay",
                "nonceStr", "", "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "");
    }

    /** An audit row with its application and everyone's part, as the app's ExamineBean. */
    private static JSONObject examine(Store store, JSONObject row) {
        JSONObject apply = store.find("userMemberZhengwuAuditApply", "auditApplyCode", row.get("auditApplyCode"));
        JSONObject out = Api.merged(row, details(store, apply));
        out.put("appInfo", apply);
        return out;
    }

    /** An application with its auditors and copied users (MyApplyDetailsBean). */
    private static JSONObject details(Store store, JSONObject apply) {
        JSONArray auditors = new JSONArray();
        JSONArray copied = new JSONArray();
        if (apply != null) {
            for (JSONObject r : store.findAll("userMemberZhengwuAuditApplyUser", "auditApplyCode", apply.get("auditApplyCode"))) {
                boolean auditor = "1".equals(r.getString("userType"));
                JSONObject u = Api.obj("userCode", r.get("userCode"), "userName", r.get("userName"), "logo", r.get("logo"),
                        "createDt", auditor ? r.get("auditDt") : r.get("sendDt"),
                        "auditStatus", r.getString("auditStatus"), "sendStatus", r.getString("sendStatus"),
                        "content", r.get("content"));
                (auditor ? auditors : copied).add(0, u);
            }
        }
        return Api.obj("auditApplyInfo", apply, "auditUserList", auditors, "sendUserList", copied);
    }

    /** What an audit result changes: a passed join makes the member owe the joining fee. */
    private static void audited(Store store, JSONObject apply, boolean passed, String content) {
        JSONObject member = store.find("userMember", "userCode", apply.get("createCode"));
        String type = apply.getString("type");
        if ("5".equals(type) && member != null) {
            if (passed) {
                // A passed join always adds a joining fee of 2000.00 and links it to the member
                // through payInfoId.
                JSONObject fee = fee(store, member.getString("userCode"), 1, "2000.00", apply.getString("auditApplyCode"), "会费缴纳");
                member.put("status", "2");
                member.put("payInfoId", fee.get("id"));
            } else {
                member.put("status", "3");
            }
        }
        if (member != null) {
            store.insert("userMemberZhengwuNotice", Api.obj(
                    "noticeCode", store.newCode("XX"),
                    "userCode", member.get("userCode"),
                    "userName", member.get("name"),
                    "noticeType", type,
                    "objectCode", apply.get("auditApplyCode"),
                    "title", apply.get("auditName") + (passed ? "审核通过" : "审核未通过"),
                    "content", passed ? "您的" + apply.get("auditName") + "已审核通过。" : "您的" + apply.get("auditName") + "未通过审核：" + content,
                    "isRead", 0,
                    "createDt", Store.now()));
        }
    }

    /**
     * Opens an audit of a member's application: the application (userMemberZhengwuAuditApply) and
     * one row per government user (userMemberZhengwuAuditApplyUser): the first audits, the others
     * are copied.
     */
    static JSONObject openAudit(Store store, JSONObject applicant, String type, String name, JSONObject content) {
        JSONObject apply = Api.obj(
                "auditApplyCode", store.newCode("AA"),
                "type", type,
                "auditName", name,
                "applyContent", JSON.toJSONString(content),
                "createCode", applicant.get("userCode"),
                "createName", applicant.get("name"),
                "createDt", Store.now(),
                "phone", applicant.get("phone"),
                "creditCode", applicant.get("creditCode"),
                "applyUnit", applicant.get("workName"),
                "userType", applicant.get("userType"),
                "auditApplyStatus", 0);
        boolean first = true;
        StringBuilder send = new StringBuilder();
        for (JSONObject gov : store.snapshot("userInfo")) {
            if (!"2".equals(gov.getString("accountType"))) continue;
            JSONObject row = Api.obj(
                    "auditApplyCode", apply.get("auditApplyCode"),
                    "type", type,
                    "userCode", gov.get("userCode"),
                    "userName", gov.get("name"),
                    "logo", gov.get("logo"),
                    "userType", first ? "1" : "2",
                    "auditStatus", first ? 1 : null,
                    "sendStatus", first ? null : 1,
                    "applyUserCode", applicant.get("userCode"),
                    "applyUserName", applicant.get("name"),
                    "applyUnit", applicant.get("workName"),
                    "createDt", apply.get("createDt"),
                    "content", "");
            if (first) {
                apply.put("auditCode", gov.get("userCode"));
                apply.put("auditUserName", gov.get("name"));
            } else {
                // The copied users' names are joined with commas into sendUserName.
                send.append(send.length() == 0 ? "" : ",").append(gov.get("name"));
            }
            store.insert("userMemberZhengwuAuditApplyUser", row);
            first = false;
        }
        apply.put("sendUserName", send.toString());
        return store.insert("userMemberZhengwuAuditApply", apply);
    }
}
