// Stand-in for the app's server, which is not to be had here: answers the app's POST /creaditHistory
// on 127.0.0.1:8080 from the users and credit entries in data.tsv beside it.
// Run from the project's root: java stubs/StubServer.java
import com.sun.net.httpserver.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

public class StubServer {
    static Map<String, String> tokens = new HashMap<>();
    static List<String[]> entries = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        for (String line : Files.readAllLines(Paths.get("stubs/data.tsv"))) {
            String[] f = line.split("\t");
            if (f[0].equals("user")) tokens.put(f[1], f[2]);
            if (f[0].equals("entry")) entries.add(Arrays.copyOfRange(f, 1, 7));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        server.createContext("/creaditHistory", exchange -> {
            byte[] reply = answer(new String(exchange.getRequestBody().readAllBytes(), "UTF-8")).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }

    /** A string or number field of the flat JSON request, or null. */
    static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"?([^\",}]*)").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    static String refuse(String message) {
        return "{\"response\":false,\"message\":\"" + message + "\"}";
    }

    static synchronized String answer(String request) {
        String user = field(request, "uniqueId");
        if (!tokens.containsKey(user) || !tokens.get(user).equals(field(request, "token"))) return refuse("Wrong uniqueId or token");
        StringJoiner data = new StringJoiner(",", "{\"response\":true,\"data\":[", "]}");
        for (String[] e : entries) {
            if (e[1].equals(user)) data.add(String.format("{\"id\":%s,\"uniqueId\":\"%s\",\"tagName\":\"%s\",\"tagId\":%s,\"tagCredit\":%s,\"date\":\"%s\"}", (Object[]) e));
        }
        return data.toString();
    }
}
