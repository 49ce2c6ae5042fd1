// Stand-in for the app's backend server, which can't be had here: the government side and the
// member units it serves: audits of member applications (join, skill level, matters).
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class Government {
    private Government() {
    }

    static void register(Api api) {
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
                "auditApplyStatus", 1);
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
                send.append(send.length() == 0 ? "" : ",").append(gov.get("name"));
            }
            store.insert("userMemberZhengwuAuditApplyUser", row);
            first = false;
        }
        apply.put("sendUserName", send.toString());
        return store.insert("userMemberZhengwuAuditApply", apply);
    }
}
