/*
 * Stand-in for the game server (not rebuilt): TCP on PORT of this machine, one JSON message a
 * line in the charset of the app's asset "charset". It sends "ver1.0", checks the server key that
 * comes back, asks for sign-in ("verifythrough", or the message isEnLogin), checks user, password
 * and key against AccountService, asks a user without a role to create one (regBox), then answers
 * "logined" and runs the small world of stubs/world.json, whose commands reach every message type
 * of the app. "drop" closes the connection, so that reconnecting can be tried.
 */
package com.torlemex.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameServer {
    public static final int PORT = 5555;
    public static final String KEY = "localkey";
    private static GameServer running;

    /** true: sign-in is asked by the message isEnLogin; false: by the text "verifythrough". */
    public volatile boolean askByMessage = false;
    /** Every line that a client sent, in order. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** Roles by user name: sex and nickname. */
    public final Map<String, String[]> roles = new ConcurrentHashMap<>();

    private final Gson gson = new Gson();
    private final String charset;
    private JsonObject world;
    private final Map<String, Integer> objectHp = new ConcurrentHashMap<>();

    private GameServer() throws IOException {
        String conf = new String(Files.readAllBytes(Paths.get("src/main/assets/charset")), StandardCharsets.UTF_8);
        charset = JsonParser.parseString(conf).getAsJsonObject().get("charset").getAsString();
    }

    /** The server of this process, started on its first use. */
    public static synchronized GameServer get() throws IOException {
        if (running == null) {
            GameServer game = new GameServer();
            game.reset();
            final ServerSocket server = new ServerSocket(PORT, 50, InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(() -> {
                while (true) {
                    try {
                        Socket client = server.accept();
                        Thread session = new Thread(() -> game.serve(client));
                        session.setDaemon(true);
                        session.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            });
            accept.setDaemon(true);
            accept.start();
            running = game;
        }
        return running;
    }

    /** Back to a new world: no roles, every object whole, nothing received. */
    public synchronized void reset() throws IOException {
        world = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/world.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        askByMessage = false;
        received.clear();
        roles.clear();
        objectHp.clear();
    }

    private void serve(Socket client) {
        try (Socket socket = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), charset));
            Writer out = new OutputStreamWriter(socket.getOutputStream(), charset);
            Session session = new Session(out);
            session.text("ver1.0");
            String line;
            while ((line = in.readLine()) != null) {
                received.add(line);
                if (!session.take(line.trim())) return;
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private static Map<String, Object> message(String type, Object... pairs) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("type", type);
        for (int i = 0; i < pairs.length; i += 2) message.put((String) pairs[i], pairs[i + 1]);
        return message;
    }

    private class Session {
        private final Writer out;
        private String state = "key";
        private String user;
        private String room;

        Session(Writer out) {
            this.out = out;
        }

        void text(String line) throws IOException {
            out.write(line + "\n");
            out.flush();
        }

        void send(Map<String, Object> message) throws IOException {
            text(gson.toJson(message));
        }

        void window(String text) throws IOException {
            send(message("window", "text", text));
        }

        /** Answers one line; false ends the connection. */
        boolean take(String line) throws IOException {
            switch (state) {
                case "key":
                    if (!line.equals(KEY)) {
                        window("服务器密钥错误");
                        return false;
                    }
                    state = "signin";
                    if (askByMessage) send(message("isEnLogin"));
                    else text("verifythrough");
                    return true;
                case "signin":
                    String[] parts = line.split(",", -1);
                    if (parts.length < 3 || !parts[2].equals(KEY) || !AccountService.get().checkPassword(parts[0], parts[1])) {
                        window("账号或密码错误");
                        return false;
                    }
                    user = parts[0];
                    if (roles.containsKey(user)) {
                        enter();
                    } else {
                        state = "role";
                        send(message("regBox"));
                    }
                    return true;
                case "role":
                    String[] role = line.split(",", -1);
                    if (role.length != 3 || role[2].isEmpty()) {
                        window("请填写角色昵称");
                        send(message("regBox"));
                        return true;
                    }
                    roles.put(user, new String[]{role[0], role[2]});
                    enter();
                    return true;
                default:
                    return play(line);
            }
        }

        private void enter() throws IOException {
            state = "play";
            send(message("logined"));
            send(message("hpInfo", "hp", world.get("hp")));
            send(message("butsGrop", "buts", buts(world.get("footerButs"), new ArrayList<>())));
            send(message("rightFiexButs", "buts", world.get("rightButs")));
            send(message("channel", "text", "[系统] 欢迎 " + roles.get(user)[1] + " 进入游戏"));
            go(world.get("start").getAsString());
        }

        private Map<String, Object> buts(Object footer, Object user) {
            Map<String, Object> buts = new HashMap<>();
            buts.put("footerButs", footer);
            buts.put("userButs", user);
            return buts;
        }

        private JsonObject room() {
            return world.getAsJsonObject("rooms").getAsJsonObject(room);
        }

        private void go(String to) throws IOException {
            room = to;
            JsonObject r = room();
            send(message("roomTitle", "text", r.get("title").getAsString()));
            send(message("roomDesc", "text", r.get("desc").getAsString()));
            send(message("exits", "exits", r.get("exits")));
            List<Object> objects = new ArrayList<>();
            r.getAsJsonArray("objects").forEach(o -> {
                if (hp(o.getAsJsonObject()) > 0) objects.add(o);
            });
            send(message("roomObject", "objects", objects));
            window("\033[1;32m你来到了" + r.get("title").getAsString() + "\033[2;37;0m");
        }

        private int hp(JsonObject object) {
            return objectHp.computeIfAbsent(object.get("objectFile").getAsString(), k -> object.get("hp").getAsInt());
        }

        private JsonObject object(String id) {
            for (Object o : room().getAsJsonArray("objects")) {
                JsonObject object = (JsonObject) o;
                String file = object.get("objectFile").getAsString();
                if (file.substring(file.indexOf('/')).equals(id) && hp(object) > 0) return object;
            }
            return null;
        }

        private boolean play(String line) throws IOException {
            for (Object e : room().getAsJsonArray("exits")) {
                JsonObject exit = (JsonObject) e;
                if (exit.get("cmd").getAsString().equals(line)) {
                    go(exit.get("to").getAsString());
                    return true;
                }
            }
            String verb = line.contains(" ") ? line.substring(0, line.indexOf(' ')) : line;
            String arg = line.substring(verb.length()).trim();
            JsonObject target = object(arg);
            switch (verb) {
                case "look":
                    if (target == null) {
                        send(message("roomDesc", "text", room().get("desc").getAsString()));
                        return true;
                    }
                    String name = target.get("name").getAsString();
                    send(message("openLongBox", "text", "这是" + name + "，看起来身手不凡。"));
                    send(message("longBoxLB", "butStyle", style(1), "leftButList",
                            List.of(label("交谈", "talk " + arg))));
                    send(message("longBoxRB", "butStyle", style(2), "rightButList",
                            List.of(label("攻击", "attack " + arg), label("离开", "look"))));
                    return true;
                case "talk":
                    window(target == null ? "这里没有这个人。" : target.get("name").getAsString() + "说道：江湖险恶，多加小心。");
                    return true;
                case "attack":
                    if (target == null) {
                        window("这里没有这个人。");
                        return true;
                    }
                    int left = hp(target) - 1;
                    objectHp.put(target.get("objectFile").getAsString(), left);
                    Map<String, Object> state = new HashMap<>();
                    state.put("min", String.valueOf(left));
                    state.put("max", target.get("hp").getAsString());
                    state.put("secId", arg);
                    send(message("envObjectsStateAttr", "state", state));
                    if (left <= 0) {
                        send(message("removeRoomObejct", "text", target.get("objectFile").getAsString()));
                        window(target.get("name").getAsString() + "倒在了地上。");
                    }
                    return true;
                case "say":
                    send(message("channel", "text", "[闲聊] " + roles.get(user)[1] + "：" + arg));
                    return true;
                case "hp":
                    send(message("hpInfo", "hp", world.get("hp")));
                    return true;
                case "map":
                    send(message("map", "text", world.get("map").getAsString()));
                    return true;
                case "rename":
                    Map<String, String> input = new HashMap<>();
                    input.put("cmd", "nick $txt#");
                    input.put("hitText", "新的昵称");
                    input.put("desc", "给自己起个新名字");
                    send(message("input", "input", input));
                    return true;
                case "nick":
                    roles.get(user)[1] = arg;
                    send(message("notification", "text", "你的昵称改为" + arg));
                    return true;
                case "skills":
                case "items":
                    send(message("butsGrop", "buts", buts(new ArrayList<>(), world.getAsJsonObject("userButs").get(verb))));
                    return true;
                case "auto":
                    send(message("oncmds", "cmd", "look"));
                    return true;
                case "block":
                    send(message("removeExit", "exit", arg));
                    return true;
                case "dark":
                    send(message("removeAllExit"));
                    return true;
                case "quit":
                    send(message("sysExit"));
                    return true;
                case "drop":
                    return false;
                default:
                    window("什么？" + line);
                    return true;
            }
        }

        private Map<String, Object> style(int columns) {
            Map<String, Object> style = new HashMap<>();
            style.put("colNumber", columns);
            style.put("height", 30);
            return style;
        }

        private Map<String, String> label(String label, String cmd) {
            Map<String, String> button = new HashMap<>();
            button.put("label", label);
            button.put("cmd", cmd);
            return button;
        }
    }
}
