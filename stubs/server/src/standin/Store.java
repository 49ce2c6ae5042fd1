// Stand-in for the app's backend server, which can't be had here: the records it keeps, one list
// per collection, loaded from the seed file and changed by what the app sends.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.time.LocalDate;

final class Store {
    private final Map<String, List<JSONObject>> collections = new LinkedHashMap<>();
    private final AtomicLong counter = new AtomicLong(1000);

    static Store load(Path seed) throws IOException {
        Store store = new Store();
        String text = relativeDates(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8));
        JSONObject root = JSON.parseObject(text, Feature.OrderedField);
        for (String name : root.keySet()) {
            if (name.startsWith("_")) continue; // "_comment" and the like
            List<JSONObject> list = store.coll(name);
            JSONArray array = root.getJSONArray(name);
            for (int i = 0; i < array.size(); i++) list.add(array.getJSONObject(i));
        }
        return store;
    }

    /**
     * The seed writes dates relative to the day the stand-in starts, so lists and statistics for
     * "this month" have records: ${today}, ${today-3} (days), ${month}, ${month-1} (yyyy-MM),
     * ${monthEnd}, ${monthEnd-1} (the month's last day), ${year}.
     */
    static String relativeDates(String text) {
        Matcher m = Pattern.compile("\\$\\{(today|monthEnd|month|year)([+-]\\d+)?}").matcher(text);
        StringBuilder out = new StringBuilder();
        LocalDate now = LocalDate.now();
        while (m.find()) {
            int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
            String v;
            switch (m.group(1)) {
                case "today":
                    v = now.plusDays(n).toString();
                    break;
                case "month":
                    v = now.plusMonths(n).toString().substring(0, 7);
                    break;
                case "monthEnd":
                    LocalDate m1 = now.plusMonths(n);
                    v = m1.withDayOfMonth(m1.lengthOfMonth()).toString();
                    break;
                default:
                    v = String.valueOf(now.getYear() + n);
            }
            m.appendReplacement(out, v);
        }
        m.appendTail(out);
        return out.toString();
    }

    synchronized List<JSONObject> coll(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A fresh code: a prefix and a number no record has had. */
    String newCode(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + counter.incrementAndGet();
    }

    String newId() {
        return String.valueOf(counter.incrementAndGet());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The first record whose field equals the value (compared as text), or null. */
    JSONObject find(String coll, String field, Object value) {
        if (Query.isEmpty(value)) return null;
        String v = String.valueOf(value);
        synchronized (this) {
            for (JSONObject r : coll(coll)) {
                if (v.equals(r.getString(field))) return r;
            }
        }
        return null;
    }

    /** The first record matching the first non-empty key of the body that names one, or null. */
    JSONObject findBy(String coll, JSONObject body, String... keys) {
        for (String key : keys) {
            Object v = body.get(key);
            if (!Query.isEmpty(v)) {
                JSONObject r = find(coll, key, v);
                if (r != null) return r;
            }
        }
        return null;
    }

    List<JSONObject> findAll(String coll, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        if (Query.isEmpty(value)) return out;
        String v = String.valueOf(value);
        synchronized (this) {
            for (JSONObject r : coll(coll)) {
                if (v.equals(r.getString(field))) out.add(r);
            }
        }
        return out;
    }

    /** Newest first: new records go to the front of their collection. */
    synchronized JSONObject insert(String coll, JSONObject record) {
        if (Query.isEmpty(record.get("id"))) record.put("id", newId());
        if (Query.isEmpty(record.get("createDate"))) record.put("createDate", now());
        coll(coll).add(0, record);
        return record;
    }

    synchronized boolean remove(String coll, JSONObject record) {
        return coll(coll).remove(record);
    }

    synchronized List<JSONObject> snapshot(String coll) {
        return new ArrayList<>(coll(coll));
    }
}
