/*
 * Stand-in for the game's account service (a sign-in service, not rebuilt): a small HTTP server
 * on port 80 of this machine, which stubs/hosts names vendor.example. It answers the app's
 * requests (getVer, getIsEnbelGloBalApp, Lists, getListsByUser, EditUserServer, reg, login,
 * update) with JSON {code, msg, data}, and keeps users and their own servers while it runs.
 */
package com.torlemex.stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccountService {
    public static final int PORT = 80;
    private static AccountService running;

    /** The newest app version that getVer answers. */
    public volatile String newestVersion = "20180711004";
    /** 1: the app reads its server list from its asset; 0: from Lists. */
    public volatile int globalApp = 0;
    /** The servers that Lists answers: each {sname, url, wzkey}. */
    public final List<Map<String, String>> servers = new ArrayList<>();
    /** Users by name: username, password, phone, nickname, sex. */
    public final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();
    /** Each user's own server: {sname, url, wzkey}. */
    public final Map<String, Map<String, String>> userServers = new ConcurrentHashMap<>();

    private final Gson gson = new Gson();

    private AccountService() {
    }

    /** The service of this process, started on its first use. */
    public static synchronized AccountService get() throws IOException {
        if (running == null) {
            AccountService service = new AccountService();
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            server.createContext("/app/muduser/index.php", service::handle);
            server.start();
            service.reset();
            running = service;
        }
        return running;
    }

    /** Back to a service with no users and the one game server of GameServer. */
    public synchronized void reset() {
        newestVersion = "20180711004";
        globalApp = 0;
        users.clear();
        userServers.clear();
        servers.clear();
        servers.add(server("测试服务器", "vendor.example:" + GameServer.PORT, GameServer.KEY));
    }

    public static Map<String, String> server(String sname, String url, String wzkey) {
        Map<String, String> server = new LinkedHashMap<>();
        server.put("sname", sname);
        server.put("url", url);
        server.put("wzkey", wzkey);
        return server;
    }

    /** True when the user exists and the password is theirs. */
    public boolean checkPassword(String username, String password) {
        Map<String, String> user = users.get(username);
        return user != null && user.get("password").equals(password);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        byte[] body = gson.toJson(answer(q)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized Map<String, Object> answer(Map<String, String> q) {
        String name = q.getOrDefault("username", "");
        Map<String, String> user = users.get(name);
        switch (q.getOrDefault("a", "")) {
            case "getVer":
                return reply(1, "", newestVersion);
            case "getIsEnbelGloBalApp":
                return reply(1, "", globalApp);
            case "Lists":
                return reply(1, "", servers);
            case "getListsByUser":
                Map<String, String> own = userServers.get(name);
                return own == null ? reply(0, "没有单机服务器", null) : reply(1, "", own);
            case "EditUserServer":
                if (user == null) return reply(0, "用户不存在", null);
                userServers.put(name, server(q.get("svrname"), q.get("svrhost"), q.get("wzkey")));
                return reply(1, "保存成功", null);
            case "reg":
                if (name.isEmpty() || q.getOrDefault("password", "").isEmpty()) return reply(0, "用户名和密码不能为空", null);
                if (user != null) return reply(0, "用户名已存在", null);
                user = new HashMap<>();
                user.put("username", name);
                user.put("password", q.get("password"));
                user.put("phone", q.getOrDefault("phone", ""));
                user.put("nickname", "");
                user.put("sex", "");
                users.put(name, user);
                return reply(1, "注册成功", null);
            case "login":
                if (!checkPassword(name, q.get("password"))) return reply(0, "用户名或密码错误", null);
                return reply(1, "登录成功", user);
            case "update":
                if (!checkPassword(name, q.get("oldpwd"))) return reply(0, "原密码错误", null);
                if (q.getOrDefault("newpwd", "").isEmpty()) return reply(0, "新密码不能为空", null);
                user.put("password", q.get("newpwd"));
                return reply(1, "修改成功", user);
            default:
                return reply(0, "未知接口", null);
        }
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }
}
