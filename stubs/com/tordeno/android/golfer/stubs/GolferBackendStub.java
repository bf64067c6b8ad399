/*
 * Serves two calls on loopback from stubs/golfer-backend.json, read once at start relative to the
 * working directory: GET /clients/{id}/organizations returns that client's array, and POST
 * /golfers/{id}/signout removes the golfer from an in-memory set, giving 200 the first time and
 * 404 after. Unknown clients and any other request get 404 with a JSON error.
 */
package com.tordeno.android.golfer.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the golfer backend, for tests and the example only: serves the two calls that
 * ExperienceService and LoginServices make, on loopback, from the data in stubs/golfer-backend.json.
 */
public class GolferBackendStub {
    private static final Pattern ORGANIZATIONS = Pattern.compile("/clients/([^/]+)/organizations");
    private static final Pattern SIGNOUT = Pattern.compile("/golfers/([^/]+)/signout");

    private final JsonObject clients;
    private final Set<String> signedInGolfers = new HashSet<>();
    private final HttpServer server;

    /** Starts on the given loopback port, or on a free one for 0. */
    public static GolferBackendStub start(int port) throws IOException {
        return new GolferBackendStub(port);
    }

    private GolferBackendStub(int port) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs", "golfer-backend.json")))
                .getAsJsonObject();
        clients = data.getAsJsonObject("clients");
        for (JsonElement golfer : data.getAsJsonArray("signedInGolfers")) {
            signedInGolfers.add(golfer.getAsString());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        Matcher organizations = ORGANIZATIONS.matcher(path);
        Matcher signout = SIGNOUT.matcher(path);
        JsonObject body = new JsonObject();
        int status = 404;
        if ("GET".equals(method) && organizations.matches()) {
            JsonArray list = clients.getAsJsonArray(organizations.group(1));
            if (list != null) {
                reply(exchange, 200, list);
                return;
            }
            body.addProperty("error", "unknown client");
        } else if ("POST".equals(method) && signout.matches()) {
            String golferId = signout.group(1);
            status = signedInGolfers.remove(golferId) ? 200 : 404;
            body.addProperty("golferId", golferId);
            body.addProperty("status", status == 200 ? "signed out" : "not signed in");
        } else {
            body.addProperty("error", "no such call");
        }
        reply(exchange, status, body);
    }

    private static void reply(HttpExchange exchange, int status, JsonElement json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
