/*
 * Stand-in for the remote openapi services, not the real ones: the identity service (bdus), the
 * chain service (bci) and the application service (blink), served on this machine. Clients and
 * applications come from a JSON state file; tokens, registered BDUIDs and chain counts are kept
 * in memory while it runs, and every answer is computed from them and the request. Every answer
 * is HTTP 200 with errcode, description and data; errcode 0 is success.
 * Start: main(port, stateFile), or start(0, stateFile) in-process.
 */
package openapi;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class OpenApiStubServer {

    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String BDUS = "/bdus/api/v2";
    private static final String ACL = "/blink/api/cangqiong/acl/";

    private final JsonNode state;
    private final long startTime = System.currentTimeMillis();
    /** token -> client it was issued to */
    private final Map<String, JsonNode> tokens = new HashMap<>();
    /** organization BDUID -> client that registered it */
    private final Map<String, JsonNode> orgBduids = new HashMap<>();
    /** client_id/tid of the registered organizations */
    private final Set<String> orgTids = new LinkedHashSet<>();
    /** network/chain -> BDUIDs registered on that chain */
    private final Map<String, Integer> chainCounts = new HashMap<>();

    private OpenApiStubServer(JsonNode state) {
        this.state = state;
    }

    public static HttpServer start(int port, String stateFile) throws IOException {
        final OpenApiStubServer stub = new OpenApiStubServer(MAPPER.readTree(new File(stateFile)));
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        final HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("openapi stub server on http://localhost:" + server.getAddress().getPort());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        final Map<String, Object> answer = new LinkedHashMap<>();
        try {
            final Object data = answer(exchange.getRequestURI().getPath(), readRequest(exchange));
            answer.put("errcode", 0);
            answer.put("description", "success");
            answer.put("data", data);
        } catch (Refusal refusal) {
            answer.put("errcode", refusal.errcode);
            answer.put("description", refusal.getMessage());
        }
        final byte[] body = MAPPER.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String path, Map<String, String> in) {
        switch (path) {
            case BDUS + "/proxys/token":
                return token(in.get("client_id"), in.get("client_secret"));
            case BDUS + "/proxys/0":
                return client(in).get("proxys").get(0);
            case BDUS + "/proxys":
                return proxys(client(in), in);
            case BDUS + "/orgs":
                return registerOrg(client(in), in);
            case BDUS + "/users":
                return registerUser(client(in), in);
            case "/bci/api/getChainStatus":
                return chainStatus(in.get("network_id"), in.get("channel"));
            case "/bci/api/getChannels":
                return channels(client(in), in.get("bduid"));
            default:
                if (path.startsWith(ACL)) {
                    return application(path.substring(ACL.length()), in.get("open_access_token"));
                }
                throw new Refusal(404, "no such api: " + path);
        }
    }

    private Map<String, Object> token(String clientId, String clientSecret) {
        for (JsonNode client : state.get("clients")) {
            if (text(client, "client_id").equals(clientId) && text(client, "client_secret").equals(clientSecret)) {
                if ("Disable".equals(text(client, "status"))) {
                    throw new Refusal(61002, "client " + clientId + " is disabled");
                }
                final String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, client);
                return map("access_token", token, "expires_in", 7200);
            }
        }
        throw new Refusal(61001, "invalid client");
    }

    private JsonNode client(Map<String, String> in) {
        final JsonNode client = tokens.get(in.get("access_token"));
        if (client == null) {
            throw new Refusal(61001, "invalid access token");
        }
        return client;
    }

    private static Map<String, Object> proxys(JsonNode client, Map<String, String> in) {
        final List<JsonNode> all = new ArrayList<>();
        client.get("proxys").forEach(all::add);
        final int from = Math.min(number(in.get("offset"), 0), all.size());
        final int to = from + Math.min(number(in.get("limit"), all.size()), all.size() - from);
        return map("list", all.subList(from, to), "count", all.size());
    }

    private Map<String, Object> registerOrg(JsonNode client, Map<String, String> in) {
        final JsonNode proxy = client.get("proxys").get(0);
        final String bduid = newBduid(proxy);
        orgBduids.put(bduid, client);
        orgTids.add(text(client, "client_id") + "/" + in.get("tid"));
        return map("tid", in.get("tid"), "tname", in.get("tname"), "super_id", in.get("super_id"),
                "bduid", bduid, "proxy_id", text(proxy, "proxy_id"), "status", "Usable",
                "reg_time", System.currentTimeMillis());
    }

    private Map<String, Object> registerUser(JsonNode client, Map<String, String> in) {
        if (!orgTids.contains(text(client, "client_id") + "/" + in.get("tid"))) {
            throw new Refusal(61101, "organization " + in.get("tid") + " has no BDUID under this client");
        }
        return map("uid", in.get("uid"), "tid", in.get("tid"), "name", in.get("name"), "role", in.get("role"),
                "bduid", newBduid(client.get("proxys").get(0)));
    }

    /** A new unique BDUID, counted on the chain of the proxy that registers it (one block each). */
    private String newBduid(JsonNode proxy) {
        chainCounts.merge(text(proxy, "network_id") + "/" + text(proxy, "chain_name"), 1, Integer::sum);
        return "bduid-" + UUID.randomUUID().toString().replace("-", "");
    }

    private Map<String, Object> chainStatus(String networkId, String chainName) {
        for (JsonNode client : state.get("clients")) {
            for (JsonNode proxy : client.get("proxys")) {
                if (text(proxy, "network_id").equals(networkId) && text(proxy, "chain_name").equals(chainName)) {
                    final int count = chainCounts.getOrDefault(networkId + "/" + chainName, 0);
                    return map("channel_id", networkId + "." + chainName, "block_number", count,
                            "total_transactions", count, "start_time", startTime);
                }
            }
        }
        throw new Refusal(61005, "chain " + chainName + " not found on network " + networkId);
    }

    private Set<Map<String, Object>> channels(JsonNode client, String bduid) {
        if (orgBduids.get(bduid) != client) {
            throw new Refusal(61102, "bduid " + bduid + " is no organization of this client");
        }
        final Set<Map<String, Object>> channels = new LinkedHashSet<>();
        for (JsonNode proxy : client.get("proxys")) {
            channels.add(map("network_id", text(proxy, "network_id"), "channel_name", text(proxy, "chain_name")));
        }
        return channels;
    }

    private Map<String, Object> application(String openAccessId, String openAccessToken) {
        for (JsonNode app : state.get("applications")) {
            if (text(app, "open_access_id").equals(openAccessId)
                    && text(app, "open_access_token").equals(openAccessToken)) {
                return map("app_id", text(app, "app_id"), "app_name", text(app, "app_name"));
            }
        }
        throw new Refusal(61001, "invalid open access key");
    }

    /** Query parameters, the Access-Token header as access_token, and the multipart or JSON body. */
    private static Map<String, String> readRequest(HttpExchange exchange) throws IOException {
        final Map<String, String> in = new HashMap<>();
        final String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                final String[] keyValue = pair.split("=", 2);
                in.put(URLDecoder.decode(keyValue[0], "UTF-8"),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
            }
        }
        final String token = exchange.getRequestHeaders().getFirst("Access-Token");
        if (token != null) {
            in.put("access_token", token);
        }
        final Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        final String body = scanner.hasNext() ? scanner.next() : "";
        final String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/json")) {
            MAPPER.readTree(body).fields().forEachRemaining(field -> in.put(field.getKey(), field.getValue().asText()));
        } else if (type.startsWith("multipart/form-data")) {
            final String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
            for (String part : body.split(Pattern.quote(boundary))) {
                final int name = part.indexOf("name=\"") + "name=\"".length();
                final int value = part.indexOf("\r\n\r\n");
                if (name >= "name=\"".length() && value >= 0) {
                    in.put(part.substring(name, part.indexOf('"', name)),
                            part.substring(value + "\r\n\r\n".length(), part.lastIndexOf("\r\n")));
                }
            }
        }
        return in;
    }

    private static String text(JsonNode node, String field) {
        return node.path(field).asText();
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        final Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static final class Refusal extends RuntimeException {

        private final int errcode;

        Refusal(int errcode, String description) {
            super(description);
            this.errcode = errcode;
        }
    }
}
