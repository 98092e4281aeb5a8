// Stand-in for the app's backend (https://app-backend.example/portal/app/): an HTTPS server on
// 127.0.0.1:443 that answers the app's pages from the text files beside it, one row a line,
// fields split by '|'. Run from the project's root: java stubs/backend/Backend.java KEYSTORE PASSWORD
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Backend {

    static final Path DATA = Path.of("stubs/backend");
    /** The reply to an id it doesn't know: no JSON. */
    static final String UNKNOWN = "not found";
    static final Map<String, String> tokens = new ConcurrentHashMap<>();

    public static void main(String[] args) throws Exception {
        char[] password = args[1].toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(args[0]))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/portal/app/", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            String page = exchange.getRequestURI().getPath().substring("/portal/app/".length());
            String reply = switch (page) {
                case "loginapit.php" -> login(form.get("uscell"), form.get("uspassword"), form.get("token"));
                case "profileapit.php" -> profile(form.get("usid"));
                case "projapit.php" -> proj(form.get("spjid"));
                case "analisapit.php" -> analis(form.get("anid"));
                default -> null;
            };
            byte[] body = (reply == null ? "not found" : reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    static String login(String cell, String password, String token) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("result", "notregister");
        result.put("usid", "0");
        for (String[] user : rows("users.txt")) {
            if (!user[1].equals(cell)) {
                continue;
            }
            if (!user[2].equals(password)) {
                result.put("result", "passwoordnot");
            } else if (!user[4].equals("on")) {
                result.put("result", "offbyadmin");
            } else {
                result.put("result", "oklogin");
                result.put("usid", user[0]);
                tokens.put(user[0], String.valueOf(token));
            }
        }
        return json(Map.of("loginjson", json(result)));
    }

    static String profile(String usid) {
        for (String[] user : rows("users.txt")) {
            if (user[0].equals(usid)) {
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("usname", user[3]);
                reply.put("uscell", user[1]);
                List<Object> projects = new ArrayList<>();
                List<String> spjids = new ArrayList<>();
                for (String[] proj : rows("projects.txt")) {
                    if (proj[1].equals(usid)) {
                        spjids.add(proj[0]);
                        projects.add(Map.of("spjid", proj[0], "spname", proj[2], "splink", proj[3], "times", proj[4]));
                    }
                }
                reply.put("projects", projects);
                reply.put("analyses", analyses(spjids));
                return json(reply);
            }
        }
        return UNKNOWN;
    }

    static String proj(String spjid) {
        for (String[] proj : rows("projects.txt")) {
            if (proj[0].equals(spjid)) {
                return json(Map.of("spname", proj[2], "splink", proj[3], "analyses", analyses(List.of(spjid))));
            }
        }
        return UNKNOWN;
    }

    static String analis(String anid) {
        for (String[] an : rows("analyses.txt")) {
            if (an[0].equals(anid)) {
                List<Object> keywords = new ArrayList<>();
                for (String[] keyword : rows("keywords.txt")) {
                    if (keyword[0].equals(anid)) {
                        keywords.add(Map.of("anid", keyword[0], "keyw", keyword[1], "rotb", keyword[2]));
                    }
                }
                return json(Map.of("spname", an[2], "times", an[3], "alexa", an[4], "keywords", keywords));
            }
        }
        return UNKNOWN;
    }

    /** The analyses of the given projects, oldest first as the file holds them. */
    static List<Object> analyses(List<String> spjids) {
        List<Object> analyses = new ArrayList<>();
        for (String[] an : rows("analyses.txt")) {
            if (spjids.contains(an[1])) {
                analyses.add(Map.of("anid", an[0], "spname", an[2], "times", an[3], "alexa", an[4]));
            }
        }
        return analyses;
    }

    /** The rows of a data file, in the file's order; lines starting with '#' are comments. */
    static List<String[]> rows(String file) {
        List<String[]> rows = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(DATA.resolve(file))) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    rows.add(line.split("\\|", -1));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(file, e);
        }
        return rows;
    }

    static String json(Object value) {
        if (value instanceof Map<?, ?> map) {
            List<String> fields = new ArrayList<>();
            map.forEach((key, field) -> fields.add(json(key) + ":" + json(field)));
            return "{" + String.join(",", fields) + "}";
        }
        if (value instanceof List<?> list) {
            List<String> items = new ArrayList<>();
            list.forEach(item -> items.add(json(item)));
            return "[" + String.join(",", items) + "]";
        }
        StringBuilder text = new StringBuilder("\"");
        for (char c : value.toString().toCharArray()) {
            text.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return text.append('"').toString();
    }
}
