/*
 * Stand-in for the app's backend (part of qns.server.QnsServer): the in-memory data, loaded from
 * stubs/server/data.json at each start, and the JSON helpers the endpoints share.
 */
package qns.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Store {
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern DAY = Pattern.compile("@(-?\\d+)(?: (\\d\\d:\\d\\d))?");
    private static final Pattern MILLIS = Pattern.compile("#(-?\\d+)");

    /** The whole data set; endpoints read and change it. Tests may look into it while holding the server's lock. */
    public final JsonObject data;
    /** The stand-in's own URL, "http://127.0.0.1:port/". */
    public final String base;

    Store(String base, String dataFile) throws IOException {
        this.base = base;
        data = resolve(JsonParser.parseString(Files.readString(Path.of(dataFile)))).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : data.getAsJsonObject("columns").entrySet()) {
            String[] cols = table.getValue().getAsString().split(",");
            JsonArray rows = new JsonArray();
            for (JsonElement row : data.getAsJsonArray(table.getKey())) {
                JsonObject o = new JsonObject();
                JsonArray a = row.getAsJsonArray();
                for (int i = 0; i < a.size(); i++) {
                    if (!a.get(i).isJsonNull()) o.add(cols[i], a.get(i));
                }
                rows.add(o);
            }
            data.add(table.getKey(), rows);
        }
    }

    /** Turns the data file's relative dates and "{base}" into real values. */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(resolve(x)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), resolve(x.getValue())));
            return o;
        }
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return e;
        String s = e.getAsString();
        Matcher m = DAY.matcher(s);
        if (m.matches()) {
            String time = m.group(2) == null ? "00:00" : m.group(2);
            return new JsonPrimitive(LocalDate.now().plusDays(Long.parseLong(m.group(1))) + " " + time + ":00");
        }
        m = MILLIS.matcher(s);
        if (m.matches()) {
            return new JsonPrimitive(LocalDate.now().plusDays(Long.parseLong(m.group(1)))
                    .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
        return new JsonPrimitive(s.replace("{base}", base));
    }

    /** A failed request: answered with success=false and the message, or with the HTTP status. */
    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static Fail fail(String message) {
        return new Fail(200, message);
    }

    // ---- tables ----

    List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray(table).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> list = rows(table);
        list.removeIf(test.negate());
        return list;
    }

    List<JsonObject> where(String table, String key, int value) {
        return where(table, o -> i(o, key) == value);
    }

    JsonObject row(String table, int id) {
        for (JsonObject o : rows(table)) {
            if (i(o, "id") == id) return o;
        }
        return null;
    }

    JsonObject need(String table, int id, String what) {
        JsonObject o = row(table, id);
        if (o == null) throw fail(what + "不存在");
        return o;
    }

    // ---- values ----

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static int i(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsInt() : 0;
    }

    static double d(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsDouble() : 0;
    }

    static String s(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : null;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Builds an object from key, value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            JsonElement v = tree(kv[k + 1]);
            if (!v.isJsonNull()) o.add((String) kv[k], v);
        }
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            ((List<?>) v).forEach(x -> a.add(tree(x)));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** One page of rows: {"list": [...], "hasNextPage": bool}; pages count from 1. */
    static JsonObject page(List<?> rows, int pageNum, int pageSize) {
        int size = pageSize > 0 ? pageSize : 10;
        int from = Math.min(rows.size(), (Math.max(pageNum, 1) - 1) * size);
        int to = Math.min(rows.size(), from + size);
        return o("list", rows.subList(from, to), "hasNextPage", to < rows.size(), "total", rows.size());
    }

    static void newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject x) -> s(x, "createTime")).reversed());
    }

    // ---- dates ----

    static LocalDate day(String stamp) {
        return LocalDate.parse(stamp.substring(0, 10));
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    static long days(String from, LocalDate to) {
        return ChronoUnit.DAYS.between(day(from), to);
    }
}
