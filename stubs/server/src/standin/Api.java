// Stand-in for the app's backend server, which can't be had here: the table of endpoints (path to
// handler) and the generic operations most of them are: a paged or plain list filtered by the
// request, one record by its code or id, save (insert or update), delete, and set fields.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Api {
    final Store store;
    final Map<String, Handler> routes = new LinkedHashMap<>();

    Api(Store store) {
        this.store = store;
    }

    static Query q() {
        return new Query();
    }

    /** A record of the key/value pairs; null values are left out. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Paged list: PageResponse of the matching records. */
    void page(String path, String coll, Query query) {
        on(path, body -> Query.page(query.filter(store.snapshot(coll), body), body));
    }

    /** Plain list of the matching records. */
    void list(String path, String coll, Query query) {
        on(path, body -> new JSONArray(new ArrayList<>(query.filter(store.snapshot(coll), body))));
    }

    /** One record, found by the first of the keys that the request fills. */
    void one(String path, String coll, String... keys) {
        on(path, body -> need(coll, body, keys));
    }

    JSONObject need(String coll, JSONObject body, String... keys) throws ApiError {
        JSONObject r = store.findBy(coll, body, keys);
        if (r == null) throw new ApiError("数据不存在或已删除");
        return r;
    }

    /**
     * Insert or update: a request whose id or code names a stored record updates it, any other
     * inserts a new record with a fresh code, createDate (updateDate the same) and the defaults.
     */
    void save(String path, String coll, String codeField, String codePrefix, JSONObject defaults) {
        on(path, body -> {
            upsert(coll, codeField, codePrefix, defaults, body);
            return null;
        });
    }

    JSONObject upsert(String coll, String codeField, String codePrefix, JSONObject defaults, JSONObject body) {
        JSONObject found = store.findBy(coll, body, "id", codeField);
        synchronized (store) {
            if (found != null) {
                putNonNull(found, body);
                found.put("updateDate", Store.now());
                return found;
            }
            JSONObject r = new JSONObject(true);
            if (defaults != null) r.putAll(defaults);
            putNonNull(r, body);
            if (Query.isEmpty(r.get(codeField))) r.put(codeField, store.newCode(codePrefix));
            r.remove("id");
            store.insert(coll, r);
            r.put("updateDate", r.get("createDate"));
            return r;
        }
    }

    static void putNonNull(JSONObject target, JSONObject from) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            if (e.getValue() != null) target.put(e.getKey(), e.getValue());
        }
    }

    /** Deletes the records named by id, code or a list of ids. */
    void delete(String path, String coll, String... keys) {
        on(path, body -> {
            int n = 0;
            for (JSONObject r : targets(coll, body, keys)) {
                if (store.remove(coll, r)) n++;
            }
            if (n == 0) throw new ApiError("数据不存在或已删除");
            return null;
        });
    }

    /**
     * The records a request names: for each key, a single value or a list of values (the key
     * itself, or the key with "List" appended, e.g. idList).
     */
    List<JSONObject> targets(String coll, JSONObject body, String... keys) {
        List<JSONObject> out = new ArrayList<>();
        for (String key : keys) {
            for (String k : new String[]{key, key + "List", key + "s"}) {
                Object v = body.get(k);
                if (v instanceof Collection) {
                    for (Object o : (Collection<?>) v) out.addAll(store.findAll(coll, key, o));
                } else if (!Query.isEmpty(v)) {
                    for (String part : String.valueOf(v).split(",")) out.addAll(store.findAll(coll, key, part.trim()));
                }
            }
            if (!out.isEmpty()) break;
        }
        return out;
    }

    /**
     * Sets fields on the records the request names: the fixed values, then (when copy is given)
     * those of the request's fields, under the same names, that are listed.
     */
    void set(String path, String coll, String[] keys, JSONObject fixed, String... copy) {
        on(path, body -> {
            List<JSONObject> rs = targets(coll, body, keys);
            if (rs.isEmpty()) throw new ApiError("数据不存在或已删除");
            synchronized (store) {
                for (JSONObject r : rs) {
                    if (fixed != null) r.putAll(fixed);
                    for (String c : copy) {
                        if (body.containsKey(c)) r.put(c, body.get(c));
                    }
                    r.put("updateDate", Store.now());
                }
            }
            return null;
        });
    }

    static String[] keys(String... k) {
        return k;
    }

    /**
     * The image or file URLs in a request value: a list of URLs, of FileBean-like objects (url,
     * imgUrl, path) or a ";"- or ","-separated text.
     */
    static JSONArray urls(Object v) {
        JSONArray out = new JSONArray();
        if (v instanceof Collection) {
            for (Object o : (Collection<?>) v) {
                if (o instanceof JSONObject) {
                    JSONObject f = (JSONObject) o;
                    for (String k : new String[]{"url", "imgUrl", "path", "img", "uri"}) {
                        if (!Query.isEmpty(f.get(k))) {
                            out.add(f.getString(k));
                            break;
                        }
                    }
                } else if (!Query.isEmpty(o)) {
                    out.add(String.valueOf(o));
                }
            }
        } else if (!Query.isEmpty(v)) {
            for (String s : String.valueOf(v).split("[;,]")) if (!s.isBlank()) out.add(s.trim());
        }
        return out;
    }

    /** FileBean-shaped entries for the URLs. */
    static JSONArray files(JSONArray urls) {
        JSONArray out = new JSONArray();
        for (Object u : urls) {
            String url = String.valueOf(u);
            out.add(obj("imgUrl", url, "fileName", url.substring(url.lastIndexOf('/') + 1), "fileLogo", url,
                    "objectType", "", "url", url, "result", ""));
        }
        return out;
    }

    /** A copy of the record with more fields laid over it. */
    static JSONObject merged(JSONObject base, JSONObject over) {
        JSONObject out = new JSONObject(true);
        if (base != null) out.putAll(base);
        if (over != null) out.putAll(over);
        return out;
    }

    /** The people of a request list (UserInfoBean-like entries): userCode and name each. */
    static JSONArray people(Object v) {
        JSONArray out = new JSONArray();
        if (v instanceof Collection) {
            for (Object o : (Collection<?>) v) {
                if (!(o instanceof JSONObject)) continue;
                JSONObject p = (JSONObject) o;
                String code = firstText(p, "userCode", "auditUserCode", "code");
                if (Query.isEmpty(code)) continue;
                out.add(obj("userCode", code, "name", firstText(p, "name", "userName", "auditUserName"),
                        "phone", firstText(p, "phone", "userPhone")));
            }
        }
        return out;
    }

    static String firstText(JSONObject o, String... keys) {
        for (String k : keys) {
            if (!Query.isEmpty(o.get(k))) return o.getString(k);
        }
        return "";
    }
}
