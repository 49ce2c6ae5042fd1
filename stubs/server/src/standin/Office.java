// Stand-in for the app's backend server, which can't be had here: notices and the government's
// articles, sticky notes, feedback, dictionaries, banners, roles, and the app's version records.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Office {
    private Office() {
    }

    static void register(Api api, BackendStandIn standIn) {
        Store store = api.store;

        // Notices: the property company's (organType 3, sent to "员工app" and others) and the
        // government's (organType 1, sendTo 8), in one collection.
        api.page("noticeAnnouncement/list", "noticeAnnouncement", Api.q());
        api.page("noticeAnnouncement/getList", "noticeAnnouncement", Api.q());
        api.on("noticeAnnouncement/queryNewestAnnouncement", body -> {
            List<JSONObject> all = Api.q().filter(store.snapshot("noticeAnnouncement"), body);
            // Sorts by createDate as text, newest first, and keeps at most three.
            all.sort(Comparator.comparing((JSONObject n) -> String.valueOf(n.get("createDate"))).reversed());
            return new JSONArray(new ArrayList<>(all.subList(0, Math.min(3, all.size()))));
        });
        api.one("noticeAnnouncement/queryNoticeAnnouncementDetail", "noticeAnnouncement", "noticeCode", "id");
        api.delete("noticeAnnouncement/delete", "noticeAnnouncement", "id", "noticeCode");
        api.on("noticeAnnouncement/saveNoticeAnnouncementApp", body -> {
            if (Query.isEmpty(body.get("noticeTopic"))) throw new ApiError("请输入通知标题");
            if (Query.isEmpty(body.get("noticeContent"))) throw new ApiError("请输入通知内容");
            JSONObject notice = new JSONObject(true);
            Api.putNonNull(notice, body);
            JSONArray organs = new JSONArray();
            JSONArray manage = body.getJSONArray("manageList");
            if (manage != null) {
                for (Object o : manage) {
                    if (o instanceof JSONObject) organs.add(Api.firstText((JSONObject) o, "organCode", "managementAreaCode", "code"));
                    else if (o != null) organs.add(String.valueOf(o));
                }
            }
            notice.put("organCodeList", organs);
            notice.put("noticeCode", store.newCode("TZ"));
            notice.put("organType", "3");
            notice.put("announcementSource", body.get("companyName"));
            notice.put("publishStatus", "1");
            notice.put("publishDate", Store.now());
            notice.put("queryNum", "0");
            notice.put("attachList", new JSONArray());
            store.insert("noticeAnnouncement", notice);
            return null;
        });
        api.on("noticeAnnouncementReadLog/add", body -> {
            JSONObject notice = api.need("noticeAnnouncement", body, "noticeCode");
            boolean seen = false;
            for (JSONObject log : store.findAll("noticeAnnouncementReadLog", "noticeCode", body.get("noticeCode"))) {
                // Each reader is counted once: a repeated readCode leaves queryNum unchanged.
                seen |= String.valueOf(log.get("readCode")).equals(body.getString("readCode"));
            }
            if (!seen) {
                store.insert("noticeAnnouncementReadLog", Api.merged(body, null));
                synchronized (store) {
                    notice.put("queryNum", String.valueOf(Query.intOf(notice.get("queryNum"), 0) + 1));
                }
            }
            return null;
        });
        for (String coll : new String[]{"noticePolicy", "noticeInformationPublicity", "communistPartyBuild", "industryTrends"}) {
            api.page(coll + "/list", coll, Api.q());
            api.one(coll + "/queryOne", coll, "id", "noticeCode");
        }

        // Sticky notes.
        api.page("userMemo/list", "userMemo", Api.q());
        api.one("userMemo/queryOne", "userMemo", "id", "memoCode");
        api.on("userMemo/saveUserMemo", body -> {
            if (Query.isEmpty(body.get("memoTopic"))) throw new ApiError("请输入标题");
            JSONObject user = store.find("userInfo", "userCode", body.get("userCode"));
            JSONObject defaults = user == null ? null : Api.obj("userName", user.get("name"), "companyCode", user.get("companyCode"),
                    "companyName", user.get("companyName"), "organCode", user.get("organCode"), "organName", user.get("organName"));
            if (!Query.isEmpty(body.get("id")) && store.find("userMemo", "id", body.get("id")) == null) throw new ApiError("便签不存在或已删除");
            api.upsert("userMemo", "memoCode", "BQ", defaults, body);
            return null;
        });
        api.delete("userMemo/delete", "userMemo", "id", "memoCode");

        // Feedback: from property staff (save) and government staff (saveZwd).
        api.page("problemFeedback/list", "problemFeedback", Api.q().alias("organCodeList", "manageAreaCode"));
        api.on("problemFeedback/save", body -> feedback(store, body, "1"));
        api.on("problemFeedback/saveZwd", body -> feedback(store, body, "2"));
        api.on("problemFeedback/read", body -> {
            JSONObject f = api.need("problemFeedback", body, "id", "feedbackCode");
            f.put("readFlag", "1");
            return f;
        });

        api.list("dictItem/queryList", "dictItem", Api.q());
        api.list("systemImage/queryList", "systemImage", Api.q());
        api.list("roleInfo/queryList", "roleInfo", Api.q().ignore("manageAreaCode"));

        // Version records: systemUpdateRecord (one per release, source 2 = Android), their change
        // lines (systemUpdateRecordDetail), and the download address (systemConfig).
        api.list("systemUpdateRecord/queryList", "systemUpdateRecord", Api.q());
        api.on("systemUpdateRecord/getNewVersion", body -> {
            JSONObject newest = null;
            for (JSONObject r : Api.q().filter(store.snapshot("systemUpdateRecord"), body)) {
                if (newest == null || r.getIntValue("versionCode") > newest.getIntValue("versionCode")) newest = r;
            }
            return newest;
        });
        api.list("systemUpdateRecordDetail/queryDetails", "systemUpdateRecordDetail", Api.q());
        // No real package is kept here: the download address of each "files/..." config is served
        // a small generated file, so that the app's update download runs to its end.
        for (JSONObject c : store.snapshot("systemConfig")) {
            String v = c.getString("propertyValue");
            if (v == null || !v.startsWith("files/")) continue;
            try {
                Files.write(standIn.uploads().resolve(v.substring("files/".length())),
                        ("stand-in package for " + c.getString("propertyKey") + "\n").getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        api.on("systemConfig/queryOne", body -> {
            JSONObject c = api.need("systemConfig", body, "propertyKey");
            return withUrl(standIn, c, "propertyValue");
        });
        api.on("systemConfig/queryAndroidApkVersion", body -> {
            JSONObject c = api.need("systemConfig", Api.obj("propertyKey", "android_apk_download"), "propertyKey");
            JSONObject newest = null;
            for (JSONObject r : store.findAll("systemUpdateRecord", "source", "2")) {
                if (newest == null || r.getIntValue("versionCode") > newest.getIntValue("versionCode")) newest = r;
            }
            return Api.obj("version", newest == null ? "" : newest.get("versionName"), "url", withUrl(standIn, c, "propertyValue").get("propertyValue"));
        });
    }

    /** A stored address relative to the stand-in ("files/...") is answered in full. */
    private static JSONObject withUrl(BackendStandIn standIn, JSONObject record, String field) {
        JSONObject out = Api.merged(record, null);
        String v = out.getString(field);
        // Values that already hold :// are left as they are.
        if (v != null && !v.contains("://")) out.put(field, standIn.baseUrl() + v);
        return out;
    }

    private static Object feedback(Store store, JSONObject body, String type) throws ApiError {
        if (Query.isEmpty(body.get("feedbackContent"))) throw new ApiError("请输入反馈内容");
        JSONObject f = new JSONObject(true);
        Api.putNonNull(f, body);
        f.remove("imageDTOList");
        f.put("feedbackCode", store.newCode("FK"));
        f.put("feedbackPicture", String.join(",", Api.urls(body.get("imageDTOList")).toJavaList(String.class)));
        f.put("feedbackType", type);
        f.put("problemType", "1");
        f.put("readFlag", "0");
        f.put("replyFlag", "0");
        store.insert("problemFeedback", f).put("updateDate", f.get("createDate"));
        return null;
    }
}
