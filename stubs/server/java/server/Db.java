/*
 * Part of the replacement of the app's missing REST backend (stubs/server): the generic table
 * layer. Every table is a live list of rows; a row is a map of column name to string. A table's
 * columns are the union of the keys its seed rows carry; inserted rows get every known column
 * ("" when not given), so replies never miss a key. Uploaded files are kept here too.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Db {
    /** A record: column name to string; an absent column reads as "". */
    static final class Row extends LinkedHashMap<String, String> {
        private static final long serialVersionUID = 1L;

        Row() {
        }

        Row(Map<String, String> from) {
            super(from);
        }

        @Override
        public String get(Object key) {
            String v = super.get(key);
            return v == null ? "" : v;
        }
    }

    private final Map<String, List<Map<String, String>>> tables = new LinkedHashMap<>();
    private final Map<String, Set<String>> columns = new LinkedHashMap<>();
    private final Map<String, byte[]> blobs = new LinkedHashMap<>();
    private final Map<String, String> blobTypes = new LinkedHashMap<>();

    /** Loads a seed: a JSON object whose keys are table names and whose values are arrays of rows. */
    void load(Reader reader) {
        JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : root.entrySet()) {
            if (!table.getValue().isJsonArray()) continue; // e.g. a "_comment" entry
            List<Map<String, String>> rows = table(table.getKey());
            Set<String> cols = columns.get(table.getKey());
            for (JsonElement e : table.getValue().getAsJsonArray()) {
                Map<String, String> row = new Row();
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                    row.put(f.getKey(), f.getValue().isJsonNull() ? "" : f.getValue().getAsString());
                    cols.add(f.getKey());
                }
                rows.add(row);
            }
        }
        columns.forEach((name, cols) -> table(name).forEach(r -> cols.forEach(c -> r.putIfAbsent(c, ""))));
    }

    /** The live rows of a table (created empty when unknown). */
    List<Map<String, String>> table(String name) {
        columns.computeIfAbsent(name, k -> new LinkedHashSet<>(List.of("id")));
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    Set<String> tableNames() {
        return tables.keySet();
    }

    List<Map<String, String>> where(String table, Predicate<Map<String, String>> test) {
        return table(table).stream().filter(test).collect(Collectors.toList());
    }

    /** Rows whose column equals the value (ignoring case). */
    List<Map<String, String>> where(String table, String col, String value) {
        return where(table, r -> r.getOrDefault(col, "").equalsIgnoreCase(value == null ? "" : value));
    }

    Map<String, String> first(String table, Predicate<Map<String, String>> test) {
        return table(table).stream().filter(test).findFirst().orElse(null);
    }

    Map<String, String> byId(String table, String id) {
        return id == null ? null : first(table, r -> id.equals(r.get("id")));
    }

    /** Next free numeric id over the given tables (ids shared by tutors, students and accounts). */
    String nextId(String... names) {
        long max = 0;
        for (String n : names)
            for (Map<String, String> r : table(n))
                try { max = Math.max(max, Long.parseLong(r.getOrDefault("id", "0"))); } catch (NumberFormatException ignored) { }
        return String.valueOf(max + 1);
    }

    /** Inserts a row with every known column; assigns an id unless the values carry one. */
    Map<String, String> insert(String table, Map<String, String> values) {
        List<Map<String, String>> rows = table(table);
        Set<String> cols = columns.get(table);
        Map<String, String> row = new Row();
        for (String c : cols) row.put(c, "");
        row.put("id", nextId(table));
        values.forEach((k, v) -> row.put(k, v == null ? "" : v));
        cols.addAll(row.keySet());
        rows.add(row);
        return row;
    }

    /** Sets the given non-null values on the row with this id; false when there is none. */
    boolean update(String table, String id, Map<String, String> values) {
        Map<String, String> row = byId(table, id);
        if (row == null) return false;
        values.forEach((k, v) -> { if (v != null) row.put(k, v); });
        return true;
    }

    boolean delete(String table, String id) {
        return table(table).removeIf(r -> id != null && id.equals(r.get("id")));
    }

    int deleteWhere(String table, Predicate<Map<String, String>> test) {
        int before = table(table).size();
        table(table).removeIf(test);
        return before - table(table).size();
    }

    int count(String table, Predicate<Map<String, String>> test) {
        return (int) table(table).stream().filter(test).count();
    }

    /** Keeps an uploaded file; answers its relative URL (the server serves it under uploads/). */
    String store(String fileName, String contentType, byte[] bytes) {
        String safe = fileName == null || fileName.isBlank() ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = "uploads/" + (blobs.size() + 1) + "_" + safe;
        blobs.put(key, bytes);
        blobTypes.put(key, contentType == null || contentType.isBlank() ? "application/octet-stream" : contentType);
        return key;
    }

    byte[] blob(String key) {
        return blobs.get(key);
    }

    String blobType(String key) {
        return blobTypes.get(key);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String plusDays(String days) {
        return LocalDate.now().plusDays(num(days, 30)).toString();
    }

    /** The digits of a text as a number ("182 days" gives 182), or the fallback. */
    static int num(String text, int fallback) {
        String digits = text == null ? "" : text.replaceAll("[^0-9]", "");
        try { return digits.isEmpty() ? fallback : Integer.parseInt(digits); } catch (NumberFormatException e) { return fallback; }
    }

    /** A decimal read from text such as "₹ 850.0"; 0 when there is none. */
    static double money(String text) {
        String s = text == null ? "" : text.replaceAll("[^0-9.]", "");
        try { return s.isEmpty() ? 0 : Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }
}
