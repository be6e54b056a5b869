/*
 * Stand-in server for the app's remote hosts (wds.ecsxs.com, server.example, updates.example,
 * wd.cn.ecsxs.com, api.bilibili.com), which these machines cannot reach: HTTPS on this machine's
 * port 443. The hosts file beside it points those names here; the build's key store is its key and
 * the JVM's trust. It serves the stored texts and files of data/ (copied to a working folder so the
 * shipped files stay as they are), a sign-in for its one account, the text update of the text
 * service, and Bilibili's video view for the BV numbers it holds a cover for.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {
    /** The one account of the sign-in stand-in: the pair the app sends. */
    static final String USERNAME = "demo_user";
    static final String PASSWORD = "YOUR_PASSWORD";

    private static HttpsServer server;
    private static Path work;
    private static final Set<String> tokens = new HashSet<>();

    private StandInServer() {}

    /** Starts the server once for this JVM, on a fresh copy of data/. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        work = Files.createTempDirectory("standin");
        Path data = Paths.get("stubs/server/data");
        try (Stream<Path> files = Files.walk(data)) {
            for (Path source : (Iterable<Path>) files::iterator) {
                Path target = work.resolve(data.relativize(source).toString());
                if (Files.isDirectory(source)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(source, target);
                }
            }
        }
        char[] password = "standin".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("standin.store", "target/standin.p12"))) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, new SecureRandom());
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", StandInServer::handle);
        server.start();
    }

    /** Replaces the stored text of a name, such as "211508.js". */
    public static void store(String name, String text) throws IOException {
        Files.write(work.resolve(name), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Removes a stored name, so that fetching it fails. */
    public static void remove(String name) throws IOException {
        Files.deleteIfExists(work.resolve(name));
    }

    /** The stored text of a name. */
    public static String stored(String name) throws IOException {
        return new String(Files.readAllBytes(work.resolve(name)), StandardCharsets.UTF_8);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            if (path.equals("/api/v1/user/login/")) {
                Map<String, String> fields = form(body(exchange));
                if (USERNAME.equals(fields.get("username")) && PASSWORD.equals(fields.get("password"))) {
                    String token = UUID.randomUUID().toString().replace("-", "");
                    tokens.add(token);
                    send(exchange, 200, "{\"code\":200,\"data\":{\"token\":\"" + token + "\"}}");
                } else {
                    send(exchange, 200, "{\"code\":401,\"message\":\"用户名或密码错误\"}");
                }
            } else if (path.equals("/api/v1/text/update/")) {
                Map<String, String> fields = form(body(exchange));
                String id = query.get("id");
                if (tokens.contains(query.get("token")) && id != null && id.matches("\\d+") && fields.containsKey("content")) {
                    store(id + ".js", fields.get("content"));
                    send(exchange, 200, "{\"code\":200,\"message\":\"更新成功\"}");
                } else {
                    send(exchange, 200, "{\"code\":403,\"message\":\"token无效\"}");
                }
            } else if (path.equals("/x/web-interface/view")) {
                String bvid = query.getOrDefault("bvid", "");
                if (bvid.matches("\\w+") && Files.exists(work.resolve("covers/" + bvid + ".jpg"))) {
                    // Only bvid, title and pic are sent, where Bilibili's view answer holds many
                    // more fields; the cover link points back here.
                    send(exchange, 200, "{\"code\":0,\"data\":{\"bvid\":\"" + bvid + "\",\"title\":\"" + bvid
                            + "\",\"pic\":\"https://api.bilibili.com/covers/" + bvid + ".jpg\"}}");
                } else {
                    send(exchange, 200, "{\"code\":-400,\"message\":\"请求错误\",\"data\":null}");
                }
            } else {
                Path file = work.resolve(path.substring(1)).normalize();
                if (file.startsWith(work) && Files.isRegularFile(file)) {
                    send(exchange, 200, Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "not found");
                }
            }
        } finally {
            exchange.close();
        }
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                int split = pair.indexOf('=');
                if (split > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, split), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(split + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        send(exchange, status, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
