/*
 * Part of the replacement of the app's missing REST backend (stubs/server): one request as the
 * handlers see it (the path parameter, form fields, uploaded files), the parsing of
 * application/x-www-form-urlencoded and multipart/form-data bodies, and the reply envelopes.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {
    /** An uploaded file part. */
    static final class Upload {
        final String field, fileName, contentType;
        final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A route: turns a request into the reply object that is sent as JSON. */
    interface Handler {
        Object handle(Req q);
    }

    final String param;
    final Map<String, String> form = new LinkedHashMap<>();
    final List<Upload> files = new ArrayList<>();

    Req(String param, String contentType, byte[] body) {
        this.param = param == null ? "" : param;
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("multipart/")) parseMultipart(contentType, body);
        else if (body.length > 0) parseForm(new String(body, StandardCharsets.UTF_8));
    }

    /** The path parameter ("" when the path has none). */
    String p() {
        return param;
    }

    /** A form field, "" when absent. */
    String f(String name) {
        return form.getOrDefault(name, "");
    }

    /** A form field, or null when absent (for partial updates). */
    String opt(String name) {
        return form.get(name);
    }

    /** The given fields that were sent, for updates. */
    Map<String, String> fields(String... names) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String n : names) if (form.containsKey(n)) m.put(n, form.get(n));
        return m;
    }

    /** The uploaded file of one of these form names, else the first file sent; null if none. */
    Upload file(String... names) {
        for (String n : names) for (Upload u : files) if (u.field.equals(n)) return u;
        return files.isEmpty() ? null : files.get(0);
    }

    private void parseForm(String body) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private void parseMultipart(String contentType, byte[] body) {
        Matcher m = BOUNDARY.matcher(contentType);
        if (!m.find()) return;
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2)); // drop CRLF before the delimiter
            String name = group(NAME, headers), fileName = group(FILENAME, headers);
            String partType = "";
            for (String h : headers.split("\r\n"))
                if (h.toLowerCase().startsWith("content-type:")) partType = h.substring(13).trim();
            if (fileName != null) files.add(new Upload(name == null ? "" : name, fileName, partType, content));
            else if (name != null) form.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String group(Pattern p, String text) {
        Matcher m = p.matcher(text);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- reply envelopes ----

    /** {"success":"1","data":[rows]} */
    static Map<String, Object> list(List<? extends Map<String, ?>> rows) {
        return reply("data", rows);
    }

    /** {"success":"1","data":"1"} or "0" for writes. */
    static Map<String, Object> done(boolean ok) {
        return reply("data", ok ? "1" : "0");
    }

    /** {"success":"1", k1:v1, ...} */
    static Map<String, Object> reply(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", "1");
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    /** A write reply that also echoes the posted fields (write models carry them). */
    static Map<String, Object> echo(Req q, boolean ok) {
        Map<String, Object> m = new LinkedHashMap<>(q.form);
        m.putAll(done(ok));
        return m;
    }

    /** A row with every key of the shape present ("" for absent ones). */
    static Map<String, String> shape(Map<String, String> row, String keys) {
        Map<String, String> m = new Db.Row();
        for (String k : keys.split(",")) m.put(k.trim(), "");
        if (row != null) m.putAll(row);
        return m;
    }

    /** Only these keys of a row ("" for absent ones), for public views of people. */
    static Map<String, String> pick(Map<String, String> row, String keys) {
        Map<String, String> m = new Db.Row();
        for (String k : keys.split(",")) m.put(k.trim(), row == null ? "" : row.get(k.trim()));
        return m;
    }

    static Map<String, String> row(String... keysAndValues) {
        Map<String, String> m = new Db.Row();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }
}
