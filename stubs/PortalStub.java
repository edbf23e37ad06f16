// A stand-in for the recharge portal (http://recharge-portal.example/ReCharge/...), a server that can't be had here.
// It answers the two services that HomeFragment calls from the data in stubs/portal.txt, on 127.0.0.1 only.
// Run: java stubs/PortalStub.java PORT [DATA_FILE]; the app reaches it through java.net's http.proxyHost/http.proxyPort,
// so requests come with absolute URIs, which com.sun.net.httpserver takes.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class PortalStub {

    private static String news = "";
    // mobile -> {PIN, Aadhar, PAN, GST}
    private static final Map<String, String[]> users = new HashMap<>();

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(Path.of(args.length > 1 ? args[1] : "stubs/portal.txt"))) {
            String[] fields = line.trim().split("\\s+");
            if (fields[0].equals("news")) {
                news = line.trim().substring("news".length()).trim();
            } else if (fields[0].equals("user") && fields.length == 6) {
                users.put(fields[1], new String[] {fields[2], fields[3], fields[4], fields[5]});
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/ReCharge/APIs.aspx", exchange -> {
            Map<String, String> query = query(exchange);
            String message = query.getOrDefault("message", "");
            String[] words = message.trim().split("\\s+");
            if (words.length != 2 || !words[0].equalsIgnoreCase("news")) {
                reply(exchange, "text/plain", "Unknown command: " + message);
            } else if (!isUser(query.get("Mob"), words[1])) {
                reply(exchange, "text/plain", "Wrong mobile number or PIN");
            } else {
                reply(exchange, "text/plain", news);
            }
        });
        server.createContext("/ReCharge/AndroidApi.asmx/GetUserInfo", exchange -> {
            Map<String, String> query = query(exchange);
            if (!isUser(query.get("MobileNo"), query.get("PinNo"))) {
                reply(exchange, "application/json", "{\"Status\":\"False\",\"Message\":\"Wrong mobile number or PIN\"}");
                return;
            }
            String[] user = users.get(query.get("MobileNo"));
            reply(exchange, "application/json", "{\"Status\":\"True\",\"Message\":\"User details\",\"Data\":{\"AddharNo\":"
                    + jsonValue(user[1]) + ",\"PanNo\":" + jsonValue(user[2]) + ",\"GSTNo\":" + jsonValue(user[3]) + "}}");
        });
        server.start();
        System.out.println("Recharge portal stand-in on 127.0.0.1:" + args[0] + ", " + users.size() + " users");
    }

    private static boolean isUser(String mobile, String pin) {
        return users.containsKey(mobile) && users.get(mobile)[0].equals(pin);
    }

    // a document the user has not given is JSON null
    private static String jsonValue(String document) {
        return document.equals("-") ? "null" : "\"" + document + "\"";
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
                    nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void reply(HttpExchange exchange, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
