// Stand-in for the app's server, which is not to be had here: answers POST /creaditHistory and
// /addCreadit on 127.0.0.1:8080 from data.tsv's users, tasks and entries; claims stay in memory.
import com.sun.net.httpserver.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.time.LocalDate;
import java.util.*;
import java.util.regex.*;

public class StubServer {
    static Map<String, String> tokens = new HashMap<>();
    static Map<String, String[]> tasks = new HashMap<>();
    static List<String[]> entries = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        for (String line : Files.readAllLines(Paths.get("stubs/data.tsv"))) {
            String[] f = line.split("\t");
            if (f[0].equals("user")) tokens.put(f[1], f[2]);
            if (f[0].equals("task")) tasks.put(f[1], f);
            if (f[0].equals("entry")) entries.add(f);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
        HttpHandler handler = exchange -> {
            byte[] reply = answer(exchange.getRequestURI().getPath(), new String(exchange.getRequestBody().readAllBytes())).getBytes();
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        };
        server.createContext("/creaditHistory", handler);
        server.createContext("/addCreadit", handler);
        server.start();
    }

    static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*\"?([^\",}]*)").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    static String reply(boolean response, String message) {
        return "{\"response\":" + response + ",\"message\":\"" + message + "\"}";
    }

    // An entry is {"entry", id, uniqueId, tagName, tagId, tagCredit, date}; a task {"task", tagId, tagName, tagCredit}.
    static synchronized String answer(String path, String request) {
        String user = field(request, "uniqueId"), tagId = field(request, "tagId"), friendCode = field(request, "friendCode");
        if (!tokens.containsKey(user) || !tokens.get(user).equals(field(request, "token"))) return reply(false, "Wrong uniqueId or token");
        if (path.equals("/creaditHistory")) {
            StringJoiner data = new StringJoiner(",", "{\"response\":true,\"data\":[", "]}");
            for (String[] e : entries) {
                if (e[2].equals(user)) data.add(String.format("{\"id\":%2$s,\"uniqueId\":\"%3$s\",\"tagName\":\"%4$s\",\"tagId\":%5$s,\"tagCredit\":%6$s,\"date\":\"%7$s\"}", (Object[]) e));
            }
            return data.toString();
        }
        // Daily Check-In (1) once a day; a friend's code (6) once, and only another user's.
        String[] task = tasks.get(tagId);
        String today = LocalDate.now().toString();
        if (task == null) return reply(false, "Unknown task");
        if (tagId.equals("6") && (!tokens.containsKey(friendCode) || friendCode.equals(user))) return reply(false, "Unknown friend code");
        for (String[] e : entries) {
            if (e[2].equals(user) && e[4].equals(tagId) && (tagId.equals("6") || tagId.equals("1") && e[6].equals(today))) return reply(false, "Already claimed");
        }
        entries.add(new String[] {"entry", String.valueOf(entries.size() + 1), user, task[2], tagId, task[3], today});
        return reply(true, task[2] + ": " + task[3] + " credited");
    }
}
