// Stand-in for the app's backend and its ad config host: a small HTTP server on the JDK's
// com.sun.net.httpserver that answers from the files in stubs/server/data.
package stubserver;

import com.misaza.watermarkcamera.app.AesConstants;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The backend answers under baseUrl() (http://127.0.0.1:PORT): each answer is the BaseResponseModel
 * envelope whose data is the JSON encrypted as the app decrypts it. The ad config and the pictures
 * are plain files under adBaseUrl() (http://localhost:PORT), so the app never decrypts them.
 * The data folder is the system property stubserver.data, by default stubs/server/data.
 */
public class StubServer {

    private interface Answer {
        String get(Map<String, String> query) throws IOException;
    }

    private final HttpServer server;
    private final Path dataDir;
    private final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());

    private StubServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        route("/v1.0/inquireHotWatermark", "GET", query -> read("hot_watermarks.json"));
        route("/v1.0/inquireWatermarkSubkind", "GET", query -> read("kinds.json"));
        route("/v1.0/inquireWatermarkOfKind", "GET", query -> {
            String id = query.get("subkindId");
            Path file = dataDir.resolve("subkinds").resolve(id + ".json");
            return id != null && id.matches("\\d+") && Files.exists(file) ? read("subkinds/" + id + ".json") : "[]";
        });
        route("/v1.0/createFeedback", "POST", query -> {
            feedback.add(query);
            return "true";
        });
        server.createContext("/", this::sendFile);
        server.start();
    }

    /** Starts the server on the port (0 = a free one). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, Paths.get(System.getProperty("stubserver.data", "stubs/server/data")));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String adBaseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** The feedback received so far, each as its query: appName, feedback, contact. */
    public List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }

    public void stop() {
        server.stop(0);
    }

    private void route(String path, String method, Answer answer) {
        server.createContext(path, exchange -> {
            if (!exchange.getRequestURI().getPath().equals(path) || !exchange.getRequestMethod().equals(method)) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            String json = "{\"status\":200,\"desc\":\"success\",\"data\":\"" + encrypt(answer.get(query(exchange))) + "\"}";
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        });
    }

    /** A data file, its relative picture urls ("...url"/"...Url" keys) made absolute on this server. */
    private String read(String name) throws IOException {
        String json = new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
        return json.replaceAll("(\"\\w*[uU]rl\"\\s*:\\s*\")(?!https?:)", "$1" + adBaseUrl() + "/");
    }

    /** The ad config and the pictures: files under data/files. */
    private void sendFile(HttpExchange exchange) throws IOException {
        Path root = dataDir.resolve("files").toAbsolutePath().normalize();
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!exchange.getRequestMethod().equals("GET") || !file.startsWith(root) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String type = file.toString().endsWith(".png") ? "image/png" : "application/json; charset=utf-8";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return query;
    }

    /** AES/CBC/PKCS5Padding with key = iv = AesConstants.accessKey, Base64 encoded. */
    static String encrypt(String plain) {
        try {
            byte[] key = AesConstants.accessKey.getBytes(AesConstants.code);
            Cipher cipher = Cipher.getInstance(AesConstants.mode);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new IvParameterSpec(AesConstants.vipara.getBytes(AesConstants.code)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
