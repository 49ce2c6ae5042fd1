// Stand-in for the app's backend server, which can't be had here: how a list request picks its
// records (the request's fields that match record fields, a keyword, a date range) and pages them.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Query {
    /** Request keys that page or wrap, never filter. */
    static final Set<String> PAGING = Set.of("currPage", "curPage", "pageSize", "condition");
    /** Request keys whose text is looked for in any field of the record. */
    static final Set<String> KEYWORDS = Set.of("keyword", "keyWord", "queryKey", "searchKey", "search");

    final Map<String, String> alias = new HashMap<>();
    final Set<String> ignore = new HashSet<>();
    final Set<String> like = new HashSet<>();
    final List<String[]> ranges = new ArrayList<>(); // {startKey, endKey, recordField}

    Query alias(String requestKey, String recordField) {
        alias.put(requestKey, recordField);
        return this;
    }

    Query ignore(String... keys) {
        ignore.addAll(List.of(keys));
        return this;
    }

    Query like(String... keys) {
        like.addAll(List.of(keys));
        return this;
    }

    /** Records whose field lies between the request's start and end values (text compare). */
    Query range(String startKey, String endKey, String recordField) {
        ranges.add(new String[]{startKey, endKey, recordField});
        return this;
    }

    static boolean isEmpty(Object v) {
        if (v == null) return true;
        if (v instanceof Collection) return ((Collection<?>) v).isEmpty();
        String s = String.valueOf(v);
        return s.isEmpty() || "null".equals(s);
    }

    /** The request's filter fields: its top-level fields and those nested in "condition". */
    static JSONObject criteria(JSONObject body) {
        JSONObject c = new JSONObject(true);
        for (Map.Entry<String, Object> e : body.entrySet()) {
            if (!PAGING.contains(e.getKey())) c.put(e.getKey(), e.getValue());
        }
        Object cond = body.get("condition");
        if (cond instanceof JSONObject) c.putAll((JSONObject) cond);
        return c;
    }

    List<JSONObject> filter(List<JSONObject> records, JSONObject body) {
        JSONObject crit = criteria(body);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : records) {
            if (matches(r, crit)) out.add(r);
        }
        return out;
    }

    boolean matches(JSONObject r, JSONObject crit) {
        for (String[] range : ranges) {
            String value = r.getString(range[2]);
            if (value == null) continue;
            String from = crit.getString(range[0]);
            String to = crit.getString(range[1]);
            if (!isEmpty(from) && value.compareTo(from) < 0) return false;
            if (!isEmpty(to) && value.substring(0, Math.min(value.length(), to.length())).compareTo(to) > 0) return false;
        }
        for (Map.Entry<String, Object> e : crit.entrySet()) {
            String key = e.getKey();
            Object v = e.getValue();
            if (ignore.contains(key) || isEmpty(v) || isRangeKey(key)) continue;
            if (KEYWORDS.contains(key)) {
                if (!containsText(r, String.valueOf(v))) return false;
                continue;
            }
            String field = alias.getOrDefault(key, key);
            if (!r.containsKey(field) && field.endsWith("List") && r.containsKey(field.substring(0, field.length() - 4))) {
                field = field.substring(0, field.length() - 4);
            }
            if (!r.containsKey(field)) continue;
            if (!matchValue(r.get(field), v, like.contains(key))) return false;
        }
        return true;
    }

    private boolean isRangeKey(String key) {
        for (String[] range : ranges) {
            if (range[0].equals(key) || range[1].equals(key)) return true;
        }
        return false;
    }

    private static boolean matchValue(Object have, Object want, boolean like) {
        Set<String> haves = texts(have);
        Set<String> wants = texts(want);
        for (String h : haves) {
            for (String w : wants) {
                if (like ? h.contains(w) : h.equals(w)) return true;
            }
        }
        return false;
    }

    private static Set<String> texts(Object v) {
        Set<String> out = new HashSet<>();
        if (v instanceof Collection) {
            for (Object o : (Collection<?>) v) if (o != null) out.add(String.valueOf(o));
        } else if (v != null) {
            out.add(String.valueOf(v));
        }
        return out;
    }

    private static boolean containsText(JSONObject r, String text) {
        for (Object v : r.values()) {
            if (v instanceof String && ((String) v).contains(text)) return true;
        }
        return false;
    }

    /** One page of the list, shaped as the app's PageResponse. */
    static JSONObject page(List<?> all, JSONObject body) {
        int currPage = Math.max(1, intOf(body.get("currPage"), intOf(body.get("curPage"), 1)));
        int pageSize = intOf(body.get("pageSize"), 10);
        if (pageSize <= 0) pageSize = 10;
        int total = all.size();
        int from = Math.min(total, (currPage - 1) * pageSize);
        int to = Math.min(total, from + pageSize);
        JSONObject page = new JSONObject(true);
        page.put("currPage", currPage);
        page.put("pageSize", pageSize);
        page.put("pageCount", (total + pageSize - 1) / pageSize);
        page.put("totalCount", total);
        page.put("data", new JSONArray(new ArrayList<>(all.subList(from, to))));
        return page;
    }

    static int intOf(Object v, int dflt) {
        if (isEmpty(v)) return dflt;
        try {
            return (int) Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static double num(Object v) {
        if (isEmpty(v)) return 0;
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
