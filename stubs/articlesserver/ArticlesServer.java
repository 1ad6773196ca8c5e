// Stand-in for the articles server that api/ calls (the real one cannot be had here): a small HTTP server on
// 127.0.0.1 that answers the two calls of the Useful page from articles.txt beside this file.
//   GET .../category/{appId}                  -> {"result":"Success","t":[{"id","name"}...]}
//   GET .../getdetails/{appId}/category/{id}  -> {"result":"Success","t":[{"id","name","content","urlThumb",
//                                                 "contentCategory":{"id","name"}}...]}, [] for an unknown id
// Run: java stubs/articlesserver/ArticlesServer.java PORT [DATA_FILE]   (from the project root)
package articlesserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArticlesServer {
    public static final String DATA = "stubs/articlesserver/articles.txt";
    private static final Pattern CATEGORIES = Pattern.compile(".*/category/[^/]+");
    private static final Pattern DETAILS = Pattern.compile(".*/getdetails/[^/]+/category/([^/]+)");

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : DATA));
        System.out.println("Articles server on http://127.0.0.1:" + server.getAddress().getPort() + "/api/webcontent/");
    }

    // Starts the server on 127.0.0.1:port (0 = any free port); stop it with server.stop(0).
    public static HttpServer start(int port, Path data) throws IOException {
        List<String[]> categories = new ArrayList<>();
        List<String[]> articles = new ArrayList<>();
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\\s*\\|\\s*", -1);
            (f[0].equals("C") ? categories : articles).add(f);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Matcher details = DETAILS.matcher(path);
            StringBuilder t = new StringBuilder();
            if (details.matches()) {
                for (String[] a : articles) {
                    if (!a[1].equals(details.group(1))) continue;
                    String[] c = categories.stream().filter(x -> x[1].equals(a[1])).findFirst().orElseThrow();
                    t.append(t.length() == 0 ? "" : ",").append("{\"id\":").append(json(a[2]))
                            .append(",\"name\":").append(json(a[3])).append(",\"content\":").append(json(a[4]))
                            .append(",\"urlThumb\":\"\",\"contentCategory\":").append(category(c)).append('}');
                }
            } else if (CATEGORIES.matcher(path).matches()) {
                for (String[] c : categories) t.append(t.length() == 0 ? "" : ",").append(category(c));
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = ("{\"result\":\"Success\",\"t\":[" + t + "]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static String category(String[] c) {
        return "{\"id\":" + json(c[1]) + ",\"name\":" + json(c[2]) + "}";
    }

    private static String json(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
            else b.append(ch);
        }
        return b.append('"').toString();
    }
}
