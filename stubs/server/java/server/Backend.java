/*
 * The replacement of the app's missing REST backend (stubs/server).
 *
 * A small HTTP server on loopback (the JDK's com.sun.net.httpserver and Gson, no framework) that
 * answers every path of app/api/ApiService.java with the envelopes the app's callers test:
 * {"success":"1","data":[...]} for lists, "data":"1"/"0" for writes, "flag" for logins,
 * "account_id" for account_signup, "true" for ecoupdatetocart, the order number for ecoplaceorder.
 * Data lives in in-memory tables loaded from seed.json; writes change them and every reply is
 * computed from them. Image and file fields are stored relative ("images/x.png", "uploads/...",
 * "files/...") and answered as absolute URLs of this server; images/* answer a plain placeholder
 * PNG, uploads/* the uploaded bytes, files/* a small placeholder document.
 *
 * Seed: the file named by the system property backend.seed, else stubs/server/seed.json under the
 * working directory, else the class-path resource /seed.json. Placeholder PNG: images/placeholder.png
 * beside the seed file, else the class-path resource /images/placeholder.png.
 *
 * Accounts in the seed (e-mail / password, id):
 *   tutor    tutor@gmail.com   / secret1  (tutor id 1, has a plan, active/draft/review courses)
 *   student  student@gmail.com / secret1  (student id 11, owns courses 1, 2 and 6)
 *   seller   seller@gmail.com  / secret1  (seller id 21, verified manufacturer with orders)
 * More: tutor2@gmail.com / secret2 (id 2), student2@gmail.com / secret2 (id 12),
 * seller2@gmail.com / secret2 (id 22, retailer), seller3@gmail.com / secret3 (id 23, not verified).
 * Promo codes: FREE100 (100 %, course 2), SAVE20 (20 %, course 1), OLD10 (expired, course 1).
 * OTPs: send_otp stores a random 6-digit code in table "otps" (and prints it); otp_verify checks it.
 * Shop rows of the seed belong to the device id "seed-device".
 *
 * Run: java -cp <classes>:<gson.jar> [-Dbackend.port=8080] server.Backend
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Backend {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PLACEHOLDER_FILE = "Placeholder document served by the local backend.\n".getBytes(StandardCharsets.UTF_8);

    private final Db db = new Db();
    private final Map<String, Req.Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final byte[] placeholderPng;
    private final boolean verbose;

    private Backend(int port, boolean verbose) throws IOException {
        this.verbose = verbose;
        Path seedDir = loadSeed();
        placeholderPng = loadPlaceholder(seedDir);
        new Directory(this, db);
        new Learning(this, db);
        new Accounts(this, db);
        new Shop(this, db);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts a backend on 127.0.0.1; port 0 picks a free port. */
    public static Backend start(int port) {
        try {
            return new Backend(port, false);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give Retrofit, e.g. "http://127.0.0.1:8080/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The live rows of a table (records of column name to string), for tests to read or change. */
    public List<Map<String, String>> table(String name) {
        synchronized (db) {
            return db.table(name);
        }
    }

    /** The names of the tables. */
    public Set<String> tables() {
        synchronized (db) {
            return Collections.unmodifiableSet(db.tableNames());
        }
    }

    /** The bytes of an uploaded file, given its URL or its "uploads/..." path; null when unknown. */
    public byte[] upload(String url) {
        int at = url.indexOf("uploads/");
        synchronized (db) {
            return at < 0 ? null : db.blob(url.substring(at));
        }
    }

    public static void main(String[] args) throws Exception {
        Backend b = new Backend(Integer.getInteger("backend.port", 8080), true);
        System.out.println(b.baseUrl());
        Thread.currentThread().join();
    }

    // ---- routing ----

    void get(String name, Req.Handler h) {
        routes.put("GET " + name, h);
    }

    void post(String name, Req.Handler h) {
        routes.put("POST " + name, h);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            int slash = path.indexOf('/');
            String name = slash < 0 ? path : path.substring(0, slash);
            String param = slash < 0 ? "" : path.substring(slash + 1).replaceFirst("/+$", "");
            String method = ex.getRequestMethod().equals("HEAD") ? "GET" : ex.getRequestMethod();
            if (verbose) System.out.println(method + " " + ex.getRequestURI());
            if (method.equals("GET") && (name.equals("images") || name.equals("uploads") || name.equals("files"))) {
                serveFile(ex, name, path);
                return;
            }
            byte[] body = Req.readAll(ex.getRequestBody());
            Req.Handler h = routes.get(method + " " + name);
            if (h == null) {
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(Map.of("success", "0", "data", List.of())).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String json;
            synchronized (db) {
                json = GSON.toJson(absolute(h.handle(new Req(param, ex.getRequestHeaders().getFirst("Content-Type"), body))));
            }
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String kind, String path) throws IOException {
        if (kind.equals("images")) {
            send(ex, 200, "image/png", placeholderPng);
        } else if (kind.equals("files")) {
            send(ex, 200, "application/octet-stream", PLACEHOLDER_FILE);
        } else {
            byte[] bytes;
            String type;
            synchronized (db) {
                bytes = db.blob(path);
                type = db.blobType(path);
            }
            if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, type, bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A copy of a reply with stored relative file paths made absolute and passwords left out. */
    private Object absolute(Object value) {
        if (value instanceof String) {
            String s = (String) value;
            return s.startsWith("images/") || s.startsWith("uploads/") || s.startsWith("files/") ? baseUrl() + s : s;
        }
        if (value instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((k, v) -> { if (!"password".equals(k)) m.put(String.valueOf(k), absolute(v)); });
            return m;
        }
        if (value instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<?>) value) l.add(absolute(o));
            return l;
        }
        return value == null ? "" : value;
    }

    // ---- seed and placeholder ----

    private Path loadSeed() throws IOException {
        String prop = System.getProperty("backend.seed");
        Path file = prop != null ? Path.of(prop) : Path.of("stubs", "server", "seed.json");
        if (Files.isRegularFile(file)) {
            try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                db.load(r);
            }
            return file.toAbsolutePath().getParent();
        }
        if (prop != null) throw new IOException("backend.seed not found: " + prop);
        try (InputStream in = Backend.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("no seed: neither stubs/server/seed.json nor the resource /seed.json");
            db.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        return null;
    }

    private static byte[] loadPlaceholder(Path seedDir) throws IOException {
        Path file = (seedDir != null ? seedDir : Path.of("stubs", "server")).resolve("images").resolve("placeholder.png");
        if (Files.isRegularFile(file)) return Files.readAllBytes(file);
        try (InputStream in = Backend.class.getResourceAsStream("/images/placeholder.png")) {
            if (in != null) return in.readAllBytes();
        }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, new Color(0x9E, 0xB3, 0xC2).getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
