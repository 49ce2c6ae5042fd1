// Stand-in for the app's backend server, which can't be had here: accounts. Staff logins (property,
// government, merchant) check stored users ("userInfo"), member logins check stored members
// ("userMember"), SMS codes are generated and kept ("smsCode"); a login answers the account shaped
// as the app's UserInfoBean, without its password.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

final class Accounts {
    static final String WRONG = "账号或密码错误";
    private static final Random RANDOM = new Random();

    private Accounts() {
    }

    static void register(Api api) {
        Store store = api.store;

        api.on("userInfo/appLogin", body -> staffLogin(store, body, "1", true));
        api.on("userInfo/zhengwuLogin", body -> staffLogin(store, body, "2", false));
        api.on("userInfo/merchantLogin", body -> staffLogin(store, body, "3", true));

        api.on("smsCode/sendMsgCode", body -> {
            String phone = body.getString("phone");
            if (Query.isEmpty(phone)) throw new ApiError("请输入手机号");
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            store.insert("smsCode", Api.obj("phone", phone, "smsCode", code));
            System.out.println("[stand-in] SMS code for " + phone + ": " + code);
            return null;
        });

        api.on("userMember/noMemberLogin", body -> {
            String phone = body.getString("phone");
            String password = body.getString("password");
            if (Query.isEmpty(phone) || Query.isEmpty(password)) throw new ApiError(WRONG);
            JSONObject member = store.find("userMember", "phone", phone);
            if ("1".equals(body.getString("type"))) {
                // SMS code and password: signs up a new non-member, or sets the password anew.
                JSONObject sms = latestCode(store, phone);
                if (sms == null || !sms.getString("smsCode").equals(body.getString("smsCode"))) {
                    throw new ApiError("验证码错误");
                }
                store.remove("smsCode", sms);
                synchronized (store) {
                    if (member == null) {
                        String code = store.newCode("UM");
                        member = Api.obj("userCode", code, "name", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                                "loginName", phone, "phone", phone, "userType", "1", "status", "3", "logo", "",
                                "createTime", Store.now());
                        store.insert("userMember", member);
                    }
                    member.put("password", password);
                }
                return shape(member);
            }
            if (member == null || !password.equalsIgnoreCase(member.getString("password"))) throw new ApiError(WRONG);
            return shape(member);
        });

        api.on("userMember/enterpriseLogin", body -> {
            JSONObject member = store.find("userMember", "creditCode", body.getString("creditCode"));
            String password = body.getString("password");
            if (member == null || Query.isEmpty(password) || !password.equalsIgnoreCase(member.getString("password"))) {
                throw new ApiError(WRONG);
            }
            return shape(member);
        });

        api.on("userMember/queryOne", body -> shape(api.need("userMember", body, "id", "userCode")));

        api.on("userMember/updateMember", body -> {
            JSONObject member = api.need("userMember", body, "id", "userCode");
            synchronized (store) {
                Api.putNonNull(member, body);
                member.put("updateTime", Store.now());
            }
            return shape(member);
        });

        // Enterprise join: the member's details go to the member record and an audit awaits the
        // government staff (userMemberZhengwuAuditApplyUser, type 5).
        api.on("userMember/submitApply", body -> {
            JSONObject member = api.need("userMember", body, "id", "userCode");
            synchronized (store) {
                Api.putNonNull(member, body);
                if (!Query.isEmpty(body.get("creditcode"))) member.put("creditCode", body.get("creditcode"));
                member.put("status", "1");
                member.put("applyTime", Store.now());
            }
            Government.openAudit(store, member, "5", "入会申请", body);
            return null;
        });

        api.on("userMember/forgetPwd", body -> {
            JSONObject member = store.findBy("userMember", body, "creditCode", "phone");
            if (member == null) throw new ApiError("账号不存在");
            checkSms(store, member.getString("phone"), body.getString("smsCode"));
            member.put("password", body.getString("password"));
            return null;
        });

        api.on("userInfo/queryOne", body -> shape(api.need("userInfo", body, "userCode", "id")));

        api.on("userInfo/update", body -> {
            JSONObject user = api.need("userInfo", body, "userCode", "id");
            synchronized (store) {
                for (String f : new String[]{"name", "logo", "phone", "sex", "birthday"}) {
                    if (!Query.isEmpty(body.get(f))) user.put(f, body.get(f));
                }
            }
            return null;
        });

        api.on("userInfo/updatePwd", body -> {
            JSONObject user = store.findBy("userInfo", body, "loginName", "phone", "userCode");
            if (user == null) throw new ApiError("账号不存在");
            String old = body.getString("oldPassword");
            if (!Query.isEmpty(old) && !old.equalsIgnoreCase(user.getString("password"))) throw new ApiError("原密码错误");
            if (Query.isEmpty(old)) checkSms(store, user.getString("phone"), body.getString("smsCode"));
            String pwd = body.getString("password");
            if (Query.isEmpty(pwd)) pwd = body.getString("newPassword");
            if (Query.isEmpty(pwd)) throw new ApiError("请输入新密码");
            user.put("password", pwd);
            return null;
        });

        api.on("userInfo/pwdComplexCheck", body -> {
            // The app sends the plain password here: at least 8 characters, letters and digits.
            String pwd = String.valueOf(body.get("password"));
            if (pwd.length() < 8 || !pwd.matches(".*[A-Za-z].*") || !pwd.matches(".*[0-9].*")) {
                throw new ApiError("密码至少8位，需包含字母和数字");
            }
            return null;
        });

        // Staff who share a managed area with the requester, searched by name or phone.
        api.on("userInfo/queryManageAreaMemberList", body -> colleagues(store, body, "condition"));
        api.on("userInfo/queryAuditAndSendList", body -> colleagues(store, body, "keyWord"));
        api.on("userInfo/queryFeeManagerList", body -> colleagues(store, body, "keyWord"));

        // The staff who manage a building (memberRoomRelation records: resourceCode → userCode).
        api.on("memberRoomRelation/queryHouseManager", body -> {
            JSONArray out = new JSONArray();
            for (JSONObject rel : store.findAll("memberRoomRelation", "resourceCode", body.get("resourceCode"))) {
                JSONObject user = store.find("userInfo", "userCode", rel.get("userCode"));
                if (user != null) out.add(shape(user));
            }
            return out;
        });

        api.on("userInfo/queryMemberManageAreaInfoList", body -> {
            JSONObject user = api.need("userInfo", body, "userCode", "id");
            JSONArray out = new JSONArray();
            JSONArray organs = user.getJSONArray("organList");
            if (organs != null) out.addAll(organs);
            return out;
        });

        api.on("organ/queryCompanyList", body -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : store.snapshot("company")) {
                out.add(Api.obj("companyCode", c.get("companyCode"), "companyName", c.get("companyName")));
            }
            return out;
        });
    }

    static JSONObject staffLogin(Store store, JSONObject body, String type, boolean needsCompany) throws ApiError {
        String loginName = body.getString("loginName");
        String password = body.getString("password");
        String company = body.getString("companyCode");
        if (Query.isEmpty(loginName) || Query.isEmpty(password)) throw new ApiError(WRONG);
        for (JSONObject user : store.snapshot("userInfo")) {
            if (!type.equals(user.getString("accountType"))) continue;
            if (!loginName.equals(user.getString("loginName")) && !loginName.equals(user.getString("phone"))) continue;
            if (needsCompany && !Query.isEmpty(company) && !company.equals(user.getString("companyCode"))) continue;
            if (!password.equalsIgnoreCase(user.getString("password"))) continue;
            JSONArray organs = user.getJSONArray("organList");
            store.insert("loginLog", Api.obj("userCode", user.get("userCode"), "userName", user.get("name"),
                    "roleName", user.get("roleInfo"), "roleCode", user.get("roleCode"),
                    "manageAreaCode", organs == null || organs.isEmpty() ? "" : organs.getJSONObject(0).get("managementAreaCode"),
                    "loginTime", Store.now()));
            return shape(user);
        }
        throw new ApiError(WRONG);
    }

    static JSONObject latestCode(Store store, String phone) {
        List<JSONObject> codes = store.findAll("smsCode", "phone", phone);
        return codes.isEmpty() ? null : codes.get(0);
    }

    static void checkSms(Store store, String phone, String code) throws ApiError {
        JSONObject sms = latestCode(store, phone);
        if (sms == null || !sms.getString("smsCode").equals(code)) throw new ApiError("验证码错误");
        store.remove("smsCode", sms);
    }

    /** The account as the app reads it: every stored field but the password. */
    static JSONObject shape(JSONObject user) {
        JSONObject out = new JSONObject(true);
        synchronized (user) {
            out.putAll(user);
        }
        out.remove("password");
        return out;
    }

    private static JSONArray colleagues(Store store, JSONObject body, String searchKey) {
        JSONObject me = store.find("userInfo", "userCode", body.get("userCode"));
        List<String> myAreas = new ArrayList<>();
        if (me != null && me.getJSONArray("organCodeList") != null) {
            for (Object o : me.getJSONArray("organCodeList")) myAreas.add(String.valueOf(o));
        }
        Object search = body.get(searchKey);
        String text = search instanceof String ? (String) search : "";
        JSONArray out = new JSONArray();
        for (JSONObject u : store.snapshot("userInfo")) {
            if (!"1".equals(u.getString("accountType"))) continue;
            if (me != null && !Query.isEmpty(me.get("companyCode")) && !me.getString("companyCode").equals(u.getString("companyCode"))) continue;
            JSONArray areas = u.getJSONArray("organCodeList");
            boolean shared = myAreas.isEmpty();
            if (areas != null) for (Object a : areas) shared |= myAreas.contains(String.valueOf(a));
            if (!shared) continue;
            if (!text.isEmpty() && !String.valueOf(u.get("name")).contains(text) && !String.valueOf(u.get("phone")).contains(text)) continue;
            out.add(shape(u));
        }
        return out;
    }
}
