// Stand-in for the app's backend (the ApiConfig hosts: API, logs, archives, updates): a small HTTP server on 127.0.0.1 with its state in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Answers the endpoints that the app's jobs call with JSON in the shapes its beans read. API replies
 * under /api/v1 carry {code, msg, info, data}, those under /api/v2 {Code, Message, Info, Data}, and
 * the update host's /Android/... files carry their content bare. What a request stores (the phone
 * that logged in, its nickname, a saved keyboard, the SMS code it "sent") is read by later requests.
 */
public class BackendStandIn {
    private static final String[][] GAMES = {
            {"1", "Star Racer", "Racing"}, {"2", "Castle Siege", "Strategy"}, {"3", "Deep Sea Quest", "Adventure"}};

    private static final String[] MODULES = {"Hot", "New"};
    /** Cloud PC machines: config id, name, cost, then the ids and names of their rooms. */
    private static final String[][] MACHINES = {
            {"1", "Standard", "10", "1", "East", "2", "South"}, {"2", "Advanced", "20", "3", "North"}};
    private static final int COMING_GAME_ID = 4;
    /** The coming game, which is booked but not listed with GAMES. */
    private static final String[] COMING_GAME = {String.valueOf(COMING_GAME_ID), "Sky Forge", "Adventure"};
    /** The topics of each game's comments. */
    private static final String[] TOPICS = {"攻略心得", "组队交流"};

    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** Saved key layouts by "user id/game id". */
    private final Map<String, JsonObject> keyboards = new HashMap<>();
    /** Users with a pending account deletion request. */
    private final java.util.Set<String> deletions = new java.util.HashSet<>();
    private final List<JsonObject> eventLogs = new ArrayList<>();
    /** Bookings of coming games: "user id/game id". */
    private final java.util.Set<String> bookings = new java.util.HashSet<>();
    private final Random random = new Random();
    /** Part: home and games. Evaluations and replies of games, by id - 1. */
    private final List<JsonObject> evaluations = new ArrayList<>();
    /** The users who like each evaluation or reply, by its id. */
    private final Map<Integer, java.util.Set<String>> praises = new HashMap<>();
    /** Set by requireFace. */
    private boolean faceRequired;
    private HttpServer server;

    /** Starts on [port] (0 picks a free one) and returns the base URL. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The event logs received so far. */
    public synchronized List<JsonObject> eventLogs() {
        return new ArrayList<>(eventLogs);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject request = readRequest(exchange);
        String reply;
        int status = 200;
        synchronized (this) {
            try {
                reply = route(path, request, exchange.getRequestHeaders().getFirst("token"));
            } catch (IllegalArgumentException e) {
                status = 404;
                reply = envelope(path, 404, e.getMessage(), JsonNull.INSTANCE);
            }
        }
        System.out.println("[backend] " + exchange.getRequestMethod() + " " + path + " " + request + " -> " + status);
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Query, form and JSON fields merged into one object. */
    private static JsonObject readRequest(HttpExchange exchange) throws IOException {
        JsonObject fields = new JsonObject();
        addPairs(fields, exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (body.startsWith("{")) {
            JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> fields.add(e.getKey(), e.getValue()));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            addPairs(fields, body);
        }
        return fields;
    }

    private static void addPairs(JsonObject fields, String pairs) {
        if (pairs == null || pairs.isEmpty()) return;
        for (String pair : pairs.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private String route(String path, JsonObject in, String headerToken) {
        String token = in.has("token") ? in.get("token").getAsString() : headerToken;
        JsonObject user = token == null ? null : users.get(tokens.get(token));
        switch (path) {
            case "/api/v1/cloud_pc/sms_send_v2": {
                String phone = text(in, "phone");
                String code = String.format("%06d", random.nextInt(1_000_000));
                smsCodes.put(phone, code);
                System.out.println("[backend] SMS code for " + phone + ": " + code);
                return envelope(path, 0, "ok", JsonNull.INSTANCE);
            }
            case "/api/v1/cloud_pc/check_sms_code_v2":
                return codeMatches(in) ? envelope(path, 0, "ok", JsonNull.INSTANCE) : wrongCode(path);
            case "/api/v1/cloud_pc/check_sms_code": {
                // The signed-in user's own phone, as the real-name change checks it: the code carries no phone.
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                String phone = text(user, "phone");
                if (!codeMatches(phone, in)) return wrongCode(path);
                smsCodes.remove(phone);
                return envelope(path, 0, "ok", JsonNull.INSTANCE);
            }
            case "/api/v1/cloud_pc/app/login_phone":
                return codeMatches(in) ? login(path, text(in, "phone")) : wrongCode(path);
            case "/api/v1/cloud_pc/app/user_info":
                return user == null ? envelope(path, 401, "请先登录", JsonNull.INSTANCE) : envelope(path, 0, "ok", user);
            case "/api/v1/cloud_pc/app/user_info_update":
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                if (in.has("nick_name")) user.addProperty("nick_name", text(in, "nick_name"));
                if (in.has("head_img")) user.addProperty("head_img", text(in, "head_img"));
                return envelope(path, 0, "ok", user);
            case "/api/v1/cloud_pc/app/user_button_key_operate": {
                String userId = user == null ? "" : text(user, "user_id");
                String key = userId + "/" + text(in, "game_id");
                JsonObject saved = keyboards.get(key);
                if (in.has("keyboard")) {
                    String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
                    if (saved == null) {
                        saved = new JsonObject();
                        saved.addProperty("id", keyboards.size() + 1);
                        saved.addProperty("game_id", in.get("game_id").getAsInt());
                        saved.addProperty("user_id", userId);
                        saved.addProperty("create_time", now);
                        keyboards.put(key, saved);
                    }
                    saved.addProperty("buttonkey_name", in.has("buttonkey_name") ? text(in, "buttonkey_name") : text(saved, "buttonkey_name"));
                    saved.addProperty("keyboard", text(in, "keyboard"));
                    saved.addProperty("key_type", in.has("key_type") ? in.get("key_type").getAsInt() : 0);
                    saved.addProperty("update_time", now);
                }
                // Operate 3 queries the saved layout as data.info; the others answer its key data.
                if ("3".equals(text(in, "operate"))) {
                    JsonObject data = new JsonObject();
                    data.add("info", saved == null ? JsonNull.INSTANCE : saved);
                    return envelope(path, 0, "ok", data);
                }
                return envelope(path, 0, "ok", saved == null ? JsonNull.INSTANCE : saved.get("keyboard"));
            }
            case "/api/v1/cloud_pc/app/machine_list": {
                int roomId = in.has("roomId") ? in.get("roomId").getAsInt() : 0;
                JsonArray found = machines(roomId);
                if (!in.has("page")) return envelope(path, 0, "ok", found);
                JsonObject page = new JsonObject();
                page.addProperty("last_page", 1);
                page.add("data", in.get("page").getAsInt() == 1 ? found : new JsonArray());
                return envelope(path, 0, "ok", page);
            }
            case "/api/v1/cloud_pc/app/cancellation_retrieve":
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                return deletions.contains(text(user, "user_id"))
                        ? envelope(path, 0, "ok", JsonNull.INSTANCE) : envelope(path, 1, "没有注销申请", JsonNull.INSTANCE);
            case "/api/v1/cloud_pc/app/cancellation_submit":
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                deletions.add(text(user, "user_id"));
                return envelope(path, 0, "ok", JsonNull.INSTANCE);
            case "/api/v1/cloud_pc/app/cancellation_cancel":
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                return deletions.remove(text(user, "user_id"))
                        ? envelope(path, 0, "ok", JsonNull.INSTANCE) : envelope(path, 1, "没有注销申请", JsonNull.INSTANCE);
            case "/v1/invoke":
                eventLogs.add(in);
                return envelope(path, 0, "ok", JsonNull.INSTANCE);
            case "/api/v2/cloud_pc/app/game/gametypes": {
                JsonArray types = new JsonArray();
                for (String[] game : GAMES) {
                    JsonObject type = new JsonObject();
                    type.addProperty("ID", Integer.parseInt(game[0]));
                    type.addProperty("Name", game[2]);
                    type.addProperty("Index", Integer.parseInt(game[0]));
                    types.add(type);
                }
                return envelope(path, 0, "ok", types);
            }
            case "/api/v1/cloud_cron/get_top_ranking_list": {
                JsonObject ranking = new JsonObject();
                ranking.addProperty("type", 1);
                ranking.addProperty("typeName", "Hot");
                JsonArray rankingGames = games(null);
                // The ranking's bean (GameInfo) reads the game's id as gameId.
                for (JsonElement game : rankingGames) game.getAsJsonObject().addProperty("gameId", game.getAsJsonObject().get("ID").getAsInt());
                ranking.add("topRankingGameList", rankingGames);
                JsonArray rankings = new JsonArray();
                rankings.add(ranking);
                return envelope(path, 0, "ok", rankings);
            }
            case "/api/v1/cloud_pc/app/login_fast":
                return user == null ? envelope(path, 401, "请先登录", JsonNull.INSTANCE) : envelope(path, 0, "ok", loginData(token, user));
            case "/api/v1/cloud_pc/get_nav_config_list": {
                JsonArray tabs = new JsonArray();
                String[] names = {"云游戏", "云电脑", "我的", "免排队专区"};
                for (int i = 0; i < names.length; i++) {
                    JsonObject tab = new JsonObject();
                    tab.addProperty("id", i + 1);
                    tab.addProperty("enter_position", String.valueOf(i + 1));
                    tab.addProperty("enter_name", names[i]);
                    tab.addProperty("icon", "");
                    tab.addProperty("icon_unselected", "");
                    tab.addProperty("controller_channel_switch", 0);
                    tab.addProperty("kinds", text(in, "kind"));
                    tab.addProperty("channel", text(in, "channel"));
                    tab.addProperty("channel_ids", "");
                    tab.addProperty("sort", i + 1);
                    tab.addProperty("status", 1);
                    tab.addProperty("op_time", "");
                    tab.addProperty("create_time", "");
                    tab.addProperty("op_name", "");
                    tab.addProperty("is_home_page", i == 0 ? 1 : 0);
                    tab.addProperty("is_login_require", 0);
                    tabs.add(tab);
                }
                return envelope(path, 0, "ok", tabs);
            }
            case "/api/v2/cloud_pc/app/sparead_list": {
                JsonArray modules = new JsonArray();
                for (int id = 1; id <= MODULES.length; id++) modules.add(module(id));
                JsonObject data = new JsonObject();
                data.addProperty("Count", modules.size());
                data.add("Spareads", modules);
                return envelope(path, 0, "ok", data);
            }
            case "/api/v2/cloud_pc/app/sparead_record_list": {
                int moduleId = in.has("sparead_id") ? in.get("sparead_id").getAsInt() : 1;
                JsonArray records = new JsonArray();
                JsonArray all = games(null);
                // Module 1 lists every game, module 2 the first two.
                for (int i = 0; i < all.size() && (moduleId == 1 || i < 2); i++) {
                    JsonObject game = all.get(i).getAsJsonObject();
                    JsonObject record = new JsonObject();
                    record.addProperty("ID", moduleId * 100 + i);
                    record.addProperty("index", i);
                    record.addProperty("status", 1);
                    record.addProperty("tag", "");
                    record.addProperty("game_id", game.get("ID").getAsInt());
                    record.addProperty("game_info", text(game, "key_word"));
                    record.addProperty("game_pic", "");
                    record.addProperty("show_h5_url", "");
                    record.addProperty("show_kind", 0);
                    record.addProperty("sparead_id", moduleId);
                    record.addProperty("sparead_model_id", moduleId);
                    record.addProperty("compilation_id", 0);
                    record.addProperty("CreatedAt", "");
                    record.addProperty("UpdatedAt", "");
                    record.add("Game", game);
                    record.add("Sparead", module(moduleId));
                    record.add("SpareadModule", module(moduleId));
                    records.add(record);
                }
                if (moduleId == 1) addHomeModules(records);
                JsonObject data = new JsonObject();
                data.addProperty("Count", records.size());
                data.add("SpareadRecords", records);
                return envelope(path, 0, "ok", data);
            }
            case "/api/v1/cloud_pc/app/banner": {
                JsonArray banners = new JsonArray();
                for (int id = 1; id <= 2; id++) {
                    JsonObject banner = new JsonObject();
                    banner.addProperty("id", id);
                    banner.addProperty("name", GAMES[id - 1][1]);
                    banner.addProperty("pic_url", "");
                    banner.addProperty("link_url", "");
                    banner.addProperty("position", in.has("position") ? in.get("position").getAsInt() : 0);
                    banner.addProperty("status", 1);
                    banner.addProperty("create_time", "");
                    banners.add(banner);
                }
                return envelope(path, 0, "ok", banners);
            }
            case "/api/v2/cloud_pc/app/game/compilation/list": {
                // The collection that addHomeModules' records belong to.
                JsonObject compilation = new JsonObject();
                compilation.addProperty("ID", 1);
                compilation.addProperty("name", "竞速精选");
                compilation.addProperty("image", "");
                compilation.addProperty("url", "");
                JsonArray compilations = new JsonArray();
                compilations.add(compilation);
                return envelope(path, 0, "ok", compilations);
            }
            case "/api/v2/cloud_pc/app/game/game_preorder/list": {
                JsonObject coming = new JsonObject();
                coming.addProperty("game_id", COMING_GAME_ID);
                coming.add("game_tag", new JsonArray());
                coming.addProperty("logo", "");
                coming.addProperty("name", "Sky Forge");
                coming.addProperty("on_line_time", "2027-01-01");
                coming.addProperty("order_status", bookings.contains(text(in, "user_id") + "/" + COMING_GAME_ID) ? 1 : 0);
                coming.addProperty("sparead_module_id", text(in, "sparead_id"));
                coming.add("sparead_module_info", module(in.has("sparead_id") ? in.get("sparead_id").getAsInt() : 1));
                coming.addProperty("virtual_num", bookings.size());
                coming.addProperty("game_preorder_id", 1);
                coming.addProperty("pic_path", "");
                coming.addProperty("video_path", "");
                JsonArray list = new JsonArray();
                list.add(coming);
                return envelope(path, 0, "ok", list);
            }
            // No newer app published, no card held; the entrances that the operator switched on.
            case "/api/v1/cloud_pc/app/app_list": {
                JsonObject apps = new JsonObject();
                apps.add("app", new JsonArray());
                return envelope(path, 0, "ok", apps);
            }
            case "/api/v1/cloud_pc/app/entrance_oper":
                return envelope(path, 0, "ok", entrances());
            case "/api/v1/cloud_pc/app/get_playgame_info": {
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                JsonObject info = new JsonObject();
                info.addProperty("id", Integer.parseInt(text(user, "user_id")));
                info.addProperty("user_id", text(user, "user_id"));
                info.addProperty("buy_game_money", "0");
                info.addProperty("create_time", "");
                for (String key : new String[] {"buy_game_num", "play_game_time", "save_num", "play_num", "arc_mod_num"}) {
                    info.addProperty(key, 0);
                }
                return envelope(path, 0, "ok", info);
            }
            case "/api/v1/cloud_pc/app/task_center_operate": {
                // There are no tasks, so none is left unfinished.
                JsonObject state = new JsonObject();
                state.addProperty("is_finish", 1);
                return envelope(path, 0, "ok", new com.google.gson.JsonPrimitive(state.toString()));
            }
            case "/api/v1/cloud_pc/get_service_timestamp":
                return envelope(path, 0, "ok", new com.google.gson.JsonPrimitive(System.currentTimeMillis() / 1000));
            case "/api/v1/cloud_pc/app/list_charge_order": {
                JsonObject orderType = new JsonObject();
                orderType.addProperty("status", 0);
                return envelope(path, 0, "ok", orderType);
            }
            case "/api/v1/cloud_pc/user_convert_list": {
                JsonObject convert = new JsonObject();
                convert.addProperty("id", 1);
                convert.addProperty("describe", "");
                convert.addProperty("support_os", text(in, "os"));
                convert.addProperty("conver_packet_url", "");
                // The conversion starts a year from now, so none is offered yet.
                convert.addProperty("conver_start_time", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 365 * 86_400_000L)));
                convert.addProperty("source_kind", in.has("kind") ? in.get("kind").getAsInt() : 0);
                convert.addProperty("status", 0);
                convert.addProperty("channel", "");
                return envelope(path, 0, "ok", convert);
            }
            case "/api/v1/cloud_pc/app/get_user_convert_info":
                return envelope(path, 0, "ok", new com.google.gson.JsonPrimitive(""));
            // No queue to resume and no game-leveling token.
            case "/api/v1/cloud_pc/queue_operate":
            case "/api/v1/cloud_pc/app/get_yun_token":
                return envelope(path, 0, "ok", JsonNull.INSTANCE);
            case "/api/v2/cloud_pc/server/game/findgame": {
                // The cloud PC that the dispatch center last handed to the user, which the user still holds.
                JsonObject room = DispatchStandIn.heldRoom(text(in, "user_id"));
                if (room == null) return envelope(path, 0, "ok", JsonNull.INSTANCE);
                JsonObject held = new JsonObject();
                held.addProperty("action", "reconnect");
                held.addProperty("config_id", room.get("config_id").getAsInt());
                held.addProperty("game_id", 0);
                held.addProperty("is_cloud_game", 0);
                held.addProperty("room_id", room.get("id").getAsInt());
                held.addProperty("user_id", text(in, "user_id"));
                held.addProperty("is_hang_up", false);
                return envelope(path, 0, "ok", held);
            }
            case "/Android/updateInfo": {
                if (release != null) return release.toString();
                // Version 0 is never newer than the installed app.
                JsonObject update = new JsonObject();
                update.addProperty("apkUrl", "");
                update.addProperty("changeLog", "");
                update.addProperty("updateTitle", "");
                update.addProperty("versionCode", "0");
                update.addProperty("versionName", "0");
                return update.toString();
            }
            case "/Android/config/cloudpcConfig":
            case "/Android/cloudpc_pay_config":
                return "{}";
            case "/api/v2/cloud_pc/app/game/find_list": {
                // Read as ConfigurableGamesBean: {code, data: {games}}.
                JsonObject found = new JsonObject();
                found.add("games", games(null));
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 0);
                reply.add("data", found);
                return reply.toString();
            }
            case "/api/v2/cloud_pc/app/game/list": {
                // One page of the games whose name holds the searched text and, for a type or tag
                // other than 0, of that type (the type or tag with id n is the genre of game n).
                String word = text(in, "search").toLowerCase();
                int type = in.has("type") && in.get("type").getAsInt() != 0 ? in.get("type").getAsInt() : in.has("tag") ? in.get("tag").getAsInt() : 0;
                int count = in.has("count") ? in.get("count").getAsInt() : 0;
                int page = in.has("page") ? in.get("page").getAsInt() : 0;
                JsonArray found = new JsonArray();
                for (JsonElement game : games(null)) {
                    boolean typed = type == 0 || (type <= GAMES.length && GAMES[type - 1][2].equals(text(game.getAsJsonObject(), "key_word")));
                    if (typed && text(game.getAsJsonObject(), "name").toLowerCase().contains(word)) found.add(game);
                }
                JsonArray shown = new JsonArray();
                for (int i = count * page; i < found.size() && (count == 0 || i < count * (page + 1)); i++) shown.add(found.get(i));
                JsonObject data = new JsonObject();
                data.addProperty("Count", found.size());
                data.add("Games", shown);
                return envelope(path, 0, "ok", data);
            }
            // Part: home and games. The players' ranking of a game by their play time in minutes (diff_time), with the user's own.
            case "/api/v1/cloud_pc/game_rank_user": {
                Map<String, JsonObject> players = playTimes.getOrDefault(text(in, "game_id"), new HashMap<>());
                List<JsonObject> ranked = new ArrayList<>(players.values());
                ranked.sort((a, b) -> b.get("diff_time").getAsInt() - a.get("diff_time").getAsInt());
                JsonArray rank = new JsonArray();
                for (JsonObject player : ranked) {
                    JsonObject row = player.deepCopy();
                    row.addProperty("index", rank.size() + 1);
                    rank.add(row);
                }
                JsonObject own = user == null ? null : players.get(text(user, "user_id"));
                JsonObject data = new JsonObject();
                data.addProperty("my_time", own == null ? 0 : own.get("diff_time").getAsInt());
                data.add("rank", rank);
                return envelope(path, 0, "ok", data);
            }
            case "/api/v1/cloud_pc/app/get_game_topic_list": {
                // Each game has the same two topics, numbered by game.
                JsonArray topics = new JsonArray();
                int gameId = in.has("game_id") ? in.get("game_id").getAsInt() : 0;
                for (int i = 0; i < TOPICS.length; i++) {
                    JsonObject topic = new JsonObject();
                    topic.addProperty("id", gameId * 10 + i + 1);
                    topic.addProperty("topic_name", TOPICS[i]);
                    topics.add(topic);
                }
                return envelope(path, 0, "ok", topics);
            }
            case "/api/v1/cloud_pc/app/get_dlc_list": {
                // dlc_type 3 asks whether the discounted DLC is chosen by default (it is not); otherwise a game's
                // DLC for the plain login mode (type 1) and the account login mode (type 2).
                if ("3".equals(text(in, "dlc_type"))) {
                    JsonObject discount = new JsonObject();
                    discount.addProperty("is_select_discount_dlc", 0);
                    return envelope(path, 0, "ok", discount);
                }
                JsonArray dlcs = new JsonArray();
                for (JsonElement game : games(text(in, "game_id"))) {
                    for (int type = 1; type <= 2; type++) {
                        JsonObject dlc = new JsonObject();
                        dlc.addProperty("dlc_name", text(game.getAsJsonObject(), "name") + (type == 1 ? " Expansion" : " Account Expansion"));
                        dlc.addProperty("game_id", game.getAsJsonObject().get("ID").getAsInt());
                        dlc.addProperty("dlc_content", "New levels and characters");
                        dlc.addProperty("version", "1.0");
                        dlc.addProperty("url", "");
                        dlc.addProperty("sell_time", "2026-01-01");
                        dlc.addProperty("status", 1);
                        dlc.addProperty("type", type);
                        dlcs.add(dlc);
                    }
                }
                return envelope(path, 0, "ok", dlcs);
            }
            case "/api/v1/cloud_pc/app/get_game_time": {
                // The user's play time left, in ms: each cloud coin is 12 seconds.
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                return envelope(path, 0, "ok", new com.google.gson.JsonPrimitive(coins(user) * 12_000));
            }
            case "/api/v1/cloud_pc/app/deplane_appraise": // the evaluation of a session after it ends
            case "/api/v1/cloud_pc/app/feedback": {
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                JsonObject feedback = in.deepCopy();
                feedback.addProperty("user_id", text(user, "user_id"));
                feedbacks.add(feedback);
                return envelope(path, 0, "反馈成功", JsonNull.INSTANCE);
            }
            case "/api/v1/cloud_pc/app/game_evaluate":
            case "/api/v1/cloud_pc/app/game_evaluate_reply": {
                // An evaluation of a game, or a reply under the evaluation evaluate_parent_id.
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                JsonObject parent = in.has("evaluate_parent_id") ? evaluation(in.get("evaluate_parent_id").getAsInt()) : null;
                if (path.endsWith("reply") && parent == null) return envelope(path, 1, "评价不存在", JsonNull.INSTANCE);
                JsonObject evaluation = new JsonObject();
                evaluation.addProperty("id", evaluations.size() + 1);
                evaluation.addProperty("parent_id", parent == null ? 0 : parent.get("id").getAsInt());
                evaluation.addProperty("user_id", text(user, "user_id"));
                evaluation.addProperty("username", text(user, "nick_name"));
                evaluation.addProperty("user_image", text(user, "head_img"));
                for (String key : new String[] {"game_id", "game_name", "evaluate", "score", "topic_id", "source_url"}) {
                    if (in.has(key)) evaluation.add(key, in.get(key));
                }
                evaluation.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date()));
                evaluation.add("next", new JsonArray());
                evaluations.add(evaluation);
                if (parent != null) parent.getAsJsonArray("next").add(evaluation);
                return envelope(path, 0, "ok", new com.google.gson.JsonPrimitive(String.valueOf(evaluations.size())));
            }
            case "/api/v1/cloud_pc/app/game_evaluate_list": {
                // A game's evaluations (not replies), newest first, one page of page_size from page_index 1.
                JsonArray found = new JsonArray();
                for (int i = evaluations.size() - 1; i >= 0; i--) {
                    JsonObject evaluation = evaluations.get(i);
                    if (evaluation.get("parent_id").getAsInt() == 0 && text(evaluation, "game_id").equals(text(in, "game_id"))) found.add(evaluation);
                }
                int size = in.has("page_size") ? Math.max(1, in.get("page_size").getAsInt()) : 10;
                int page = in.has("page_index") ? Math.max(1, in.get("page_index").getAsInt()) : 1;
                JsonArray shown = new JsonArray();
                for (int i = (page - 1) * size; i < found.size() && i < page * size; i++) shown.add(seenBy(found.get(i).getAsJsonObject(), user));
                JsonObject data = new JsonObject();
                data.add("list", shown);
                data.addProperty("page_count", (found.size() + size - 1) / size);
                data.addProperty("total_count", found.size());
                data.addProperty("gameScore", 0);
                return envelope(path, 0, "ok", data);
            }
            case "/api/v1/cloud_pc/app/game_evaluate_detail": {
                // Type 1 answers the evaluation with its replies in next, type 0 the replies alone.
                JsonObject evaluation = evaluation(in.has("evaluate_id") ? in.get("evaluate_id").getAsInt() : 0);
                if (evaluation == null) return envelope(path, 1, "评价不存在", JsonNull.INSTANCE);
                evaluation = seenBy(evaluation, user);
                return envelope(path, 0, "ok", "1".equals(text(in, "type")) ? evaluation : evaluation.get("next"));
            }
            case "/api/v1/cloud_pc/app/game_evaluate_praise": {
                // Operate 1 likes the evaluation or reply evaluate_id, 2 takes the user's like back; data is the new count.
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                JsonObject evaluation = evaluation(in.has("evaluate_id") ? in.get("evaluate_id").getAsInt() : 0);
                if (evaluation == null) return envelope(path, 1, "评价不存在", JsonNull.INSTANCE);
                java.util.Set<String> likers = praises.computeIfAbsent(evaluation.get("id").getAsInt(), id -> new java.util.HashSet<>());
                boolean like = "1".equals(text(in, "operate"));
                if (like ? !likers.add(text(user, "user_id")) : !likers.remove(text(user, "user_id"))) {
                    return envelope(path, 1, like ? "已经赞过了" : "还没有赞过", JsonNull.INSTANCE);
                }
                return envelope(path, 0, "ok", new com.google.gson.JsonPrimitive(String.valueOf(likers.size())));
            }

            // Part: account and settings.
            // Sign-in, user and identity. user_auth checks the token: -1 asks the app to log in again.
            case "/api/v1/cloud_pc/user_auth":
                return user == null ? envelope(path, -1, "登录已失效，请重新登录", JsonNull.INSTANCE) : envelope(path, 0, "ok", JsonNull.INSTANCE);
            case "/api/v1/cloud_pc/admin/get_params": {
                // The real-name switch is off: identities are checked through auth_idcard_req.
                if (!"idcard_switch".equals(text(in, "key"))) return envelope(path, 0, "ok", new com.google.gson.JsonPrimitive(""));
                JsonObject idCardSwitch = new JsonObject();
                idCardSwitch.addProperty("value", "0");
                return envelope(path, 0, "ok", idCardSwitch);
            }
            case "/api/v1/cloud_pc/app/prevent_indulge_app": {
                // Status 2 asks for face verification before the identity check, 0 for the identity alone.
                JsonObject app = new JsonObject();
                app.addProperty("status", faceRequired ? 2 : 0);
                app.addProperty("ca_type", 1);
                app.addProperty("indulge_type", 0);
                JsonArray apps = new JsonArray();
                apps.add(app);
                return envelope(path, 0, "ok", apps);
            }
            case "/api/v1/cloud_pc/app/auth_idcard_req": {
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                int operate = in.get("operate").getAsInt();
                JsonObject data = new JsonObject();
                // Operate 1 opens a face verification, 2 gives its face id; the others check the identity.
                if (operate == 1 || operate == 2) {
                    data.addProperty(operate == 1 ? "auth_token" : "face_id", UUID.randomUUID().toString());
                    return envelope(path, 0, "ok", data);
                }
                String idCard = text(in, "idcard").toUpperCase();
                if (!validIdCard(idCard)) {
                    JsonObject reply = JsonParser.parseString(envelope(path, 1, "Invalid ID card", JsonNull.INSTANCE)).getAsJsonObject();
                    reply.addProperty("info", "身份证号码有误，请检查后重新输入");
                    return reply.toString();
                }
                for (JsonObject other : users.values()) {
                    if (other != user && idCard.equals(text(other, "idCard"))) {
                        JsonObject reply = JsonParser.parseString(envelope(path, 1, "Bound", JsonNull.INSTANCE)).getAsJsonObject();
                        reply.addProperty("info", "您的身份信息已绑定其他账号，请修改后再认证");
                        return reply.toString();
                    }
                }
                user.addProperty("name", text(in, "name"));
                user.addProperty("idCard", idCard);
                user.addProperty("idCardClient", idCard.substring(0, 3) + "***********" + idCard.substring(14));
                return envelope(path, 0, "ok", JsonNull.INSTANCE);
            }
            case "/api/oauth2/api_ticket": {
                // The face-verification ticket host.
                JsonObject ticket = new JsonObject();
                ticket.addProperty("value", UUID.randomUUID().toString());
                ticket.addProperty("expire_in", "120");
                ticket.addProperty("expire_time", "");
                JsonArray tickets = new JsonArray();
                tickets.add(ticket);
                JsonObject reply = new JsonObject();
                reply.addProperty("code", "0");
                reply.addProperty("msg", "success");
                reply.add("tickets", tickets);
                return reply.toString();
            }


            // Teenager mode, settings, help and feedback.
            case "/Android/helper": {
                // The help centre's FAQ groups: a title and its questions with answers.
                JsonArray groups = new JsonArray();
                for (String[] faq : FAQ) {
                    JsonObject question = new JsonObject();
                    question.addProperty("q", faq[1]);
                    question.addProperty("a", faq[2]);
                    JsonArray questions = new JsonArray();
                    questions.add(question);
                    JsonObject group = new JsonObject();
                    group.addProperty("title", faq[0]);
                    group.add("question", questions);
                    groups.add(group);
                }
                return groups.toString();
            }

            // Part: cloud PC and queue.
            case "/api/v1/cloud_pc/dispatch_list": {
                JsonObject center = new JsonObject();
                center.addProperty("name", "dispatch");
                center.addProperty("dispatch_addr", dispatchAddress());
                center.addProperty("dispatch_addr_bak", dispatchAddress());
                JsonArray list = new JsonArray();
                list.add(center);
                JsonObject data = new JsonObject();
                data.add("list", list);
                return envelope(path, 0, "ok", data);
            }
            case "/api/v1/cloud_pc/app/auto_use_card": {
                // A fast-queue card used while queued is put in force as the card package uses a card.
                JsonObject use = in.deepCopy();
                use.addProperty("id", in.get("card_id").getAsInt());
                return route("/api/v1/cloud_pc/app/use_card", use, headerToken);
            }

            // Part: remote session, keyboards and pads. connect_auth lets a signed-in user use the machine (status 1);
            // use_detail answers a session's use, by its connect_id (UseDetailData) or by user (UsedDetailData): nothing
            // is charged here, so the user's coins are all left.
            case "/api/v1/cloud_pc/app/connect_auth": {
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                JsonObject auth = new JsonObject();
                auth.addProperty("status", 1);
                return envelope(path, 0, "ok", auth);
            }
            case "/api/v1/cloud_pc/app/use_detail": {
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                JsonObject room = DispatchStandIn.heldRoom(text(user, "user_id"));
                JsonObject detail = new JsonObject();
                detail.addProperty("config_id", room == null ? 0 : room.get("config_id").getAsInt());
                for (String[] machine : MACHINES) {
                    if (room != null && machine[0].equals(text(room, "config_id"))) detail.addProperty("config_name", machine[1]);
                }
                if (!detail.has("config_name")) detail.addProperty("config_name", "");
                detail.addProperty("connect_id", text(in, "connect_id"));
                detail.addProperty("duration", "0");
                detail.addProperty("residue_coin", coins(user));
                detail.addProperty("time_value", coins(user) * 12_000L);
                detail.addProperty("user_id", text(user, "user_id"));
                detail.addProperty("user_name", text(user, "nick_name"));
                for (String key : new String[] {"used_coin", "used_cy_coin", "residue_cy_coin", "card_status", "vip_time", "free_time", "vip_residue_time", "use_sec", "use_coin"}) {
                    detail.addProperty(key, 0);
                }
                return envelope(path, 0, "ok", detail);
            }
            case "/Android/mouseAbsEventState":
                // Whether the session sends the mouse in absolute coordinates (the second form of the message).
                return "{\"open_mouse_abs_event_2\":1}";
            case "/api/v1/cloud_pc/app/hot_key/list": {
                // The keyboard categories, each with how many shared keyboards it holds.
                JsonArray found = new JsonArray();
                for (int i = 0; i < KEYBOARD_CATEGORIES.length; i++) {
                    JsonObject category = new JsonObject();
                    category.addProperty("id", i + 1);
                    category.addProperty("name", KEYBOARD_CATEGORIES[i]);
                    category.addProperty("sort", i);
                    category.addProperty("create_time", "");
                    category.addProperty("detail_count", sharedKeyboards(user, i + 1, "").size());
                    found.add(category);
                }
                return envelope(path, 0, "ok", found);
            }
            case "/api/v1/cloud_pc/app/hot_key/upload": {
                JsonObject keyboard = new JsonObject();
                keyboard.addProperty("id", sharedKeyboards.size() + 1);
                keyboard.addProperty("hotkey_id", in.get("hotkey_id").getAsInt());
                keyboard.addProperty("hotkey_name", text(in, "hotkey_name"));
                keyboard.addProperty("keyboard", text(in, "keyboard"));
                keyboard.addProperty("user_id", user == null ? "" : text(user, "user_id"));
                keyboard.addProperty("collect_count", 0);
                keyboard.addProperty("is_top", 0);
                keyboard.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                sharedKeyboards.add(keyboard);
                return envelope(path, 0, "ok", JsonNull.INSTANCE);
            }
            case "/api/v1/cloud_pc/app/hot_key_detail/list":
                // By category, or by name in all of them (category -1).
                return envelope(path, 0, "ok", sharedKeyboards(user, in.get("hot_key_id").getAsInt(), text(in, "hot_key_name")));
            case "/api/v1/cloud_pc/app/hot_key_detail/get":
                for (JsonElement keyboard : sharedKeyboards(user, -1, "")) {
                    if (keyboard.getAsJsonObject().get("id").getAsInt() == in.get("id").getAsInt()) return envelope(path, 0, "ok", keyboard);
                }
                return envelope(path, 1, "键盘不存在", JsonNull.INSTANCE);
            case "/api/v1/cloud_pc/app/hot_key_detail/my_list": {
                JsonArray found = new JsonArray();
                for (JsonElement element : sharedKeyboards(user, -1, "")) {
                    JsonObject keyboard = element.getAsJsonObject();
                    if (!keyboard.get("isCollect").getAsBoolean()) continue;
                    JsonObject collected = new JsonObject();
                    collected.addProperty("hotkey_detail_id", keyboard.get("id").getAsInt());
                    collected.addProperty("hotkey_name", text(keyboard, "hotkey_name"));
                    collected.addProperty("keyboard", text(keyboard, "keyboard"));
                    found.add(collected);
                }
                return envelope(path, 0, "ok", found);
            }
            case "/api/v1/cloud_pc/app/hot_key/collect": {
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                // Operate 0 collects the keyboard, 1 cancels the collection.
                String key = text(user, "user_id") + "/" + in.get("hotkey_detail_id").getAsInt();
                if (in.get("operate").getAsInt() == 0) collectedKeyboards.add(key); else collectedKeyboards.remove(key);
                return envelope(path, 0, "ok", JsonNull.INSTANCE);
            }
            case "/Android/reportDevTypeTimeOutConfig":
                // The session's start-up timeout in seconds, its speed test and relay (coturn) switches.
                return "{\"reportDevTypeTimeOutConfig\":15,\"speed_switch\":1,\"coturn_switch\":0}";

            // Part: the scene-based remote desktop.

            // Part: pay, wallet and welfare.
            // Payment goes through the pay stand-ins, which answer unpaid and never reach this host: no order is paid here.
            case "/api/v1/cloud_pc/app/pay/query":
                return envelope(path, 1, "订单" + text(in, "out_trade_no") + "未支付", JsonNull.INSTANCE);
            // The shop: the pay entrance at an advert position, the cards that an activity sells, gold products, orders.
            case "/api/v1/cloud_pc/app/pay_entrance_app": {
                int position = in.has("position") ? in.get("position").getAsInt() : 0;
                return envelope(path, 0, "ok", payEntrances.containsKey(position) ? payEntrances.get(position) : payEntrance(position));
            }
            case "/api/v1/cloud_pc/card_active_list": {
                JsonObject sold = new JsonObject();
                sold.add("list", activityCards(in.has("active_id") ? in.get("active_id").getAsInt() : 0));
                return envelope(path, 0, "ok", sold);
            }
            case "/api/v1/cloud_pc/app/product/list":
                return envelope(path, 0, "ok", "0".equals(text(in, "product_type")) ? products(in.has("first_type") ? in.get("first_type").getAsInt() : 0) : new JsonArray());
            // Gold comes only with paid orders, and no order is paid here (see pay/query): a user holds none.
            case "/api/v1/cloud_pc/app/user_gold_coin":
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                return envelope(path, 0, "ok", new com.google.gson.JsonPrimitive("{\"gold_coin\":0}"));
            case "/api/v1/cloud_pc/app/pay": {
                // An order for a product or for cards, in the app's pay channel; the order string goes to that channel's SDK.
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                JsonObject order = in.deepCopy();
                order.addProperty("user_id", text(user, "user_id"));
                order.addProperty("order_number", "ORDER-" + (orders.size() + 1));
                orders.add(order);
                JsonObject pay = new JsonObject();
                pay.addProperty("order_number", text(order, "order_number"));
                pay.addProperty("resign_data", "out_trade_no=" + text(order, "order_number") + "&channel=" + text(in, "channel"));
                return envelope(path, 0, "ok", pay);
            }
            // A code that a test issued (issueRedemptionCode) gives its coins once; any other is refused.
            case "/api/v1/cloud_pc/app/convert_cdkey": {
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                Integer coins = redemptionCodes.remove(text(in, "cdkey_code"));
                if (coins == null) return envelope(path, 1, "兑换码无效或已被使用", JsonNull.INSTANCE);
                user.addProperty("my_coin", coins(user) + coins);
                return envelope(path, 0, "兑换成功，获得" + coins + "云币", JsonNull.INSTANCE);
            }
            // The card package: the cards that a user holds (the prop mall sells them through the unpaid pay stand-ins).
            case "/api/v1/cloud_pc/app/user_card_list": {
                JsonArray held = new JsonArray();
                // Unused cards of one kind and name are listed once; cardNumber counts the others beside it.
                Map<String, JsonObject> unused = new HashMap<>();
                for (JsonObject card : user == null ? new ArrayList<JsonObject>() : cards.getOrDefault(text(user, "user_id"), new ArrayList<>())) {
                    JsonObject same = card.get("card_status").getAsInt() == 0 ? unused.get(card.get("kind") + "/" + text(card, "name")) : null;
                    if (same != null) {
                        same.addProperty("cardNumber", same.get("cardNumber").getAsInt() + 1);
                        continue;
                    }
                    JsonObject shown = card.deepCopy();
                    shown.addProperty("cardNumber", 0);
                    if (card.get("card_status").getAsInt() == 0) unused.put(card.get("kind") + "/" + text(card, "name"), shown);
                    held.add(shown);
                }
                return envelope(path, 0, "ok", held);
            }
            case "/api/v1/cloud_pc/app/use_card": {
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                for (JsonObject card : cards.getOrDefault(text(user, "user_id"), new ArrayList<>())) {
                    if (card.get("id").getAsInt() != in.get("id").getAsInt()) continue;
                    if (card.get("card_status").getAsInt() != 0) return envelope(path, 1, "该卡不是未使用状态", JsonNull.INSTANCE);
                    // A used card is in force (status 1) from now on.
                    card.addProperty("card_status", 1);
                    card.addProperty("release_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                    return envelope(path, 0, "ok", new com.google.gson.JsonPrimitive("ok"));
                }
                return envelope(path, 1, "卡不存在", JsonNull.INSTANCE);
            }
            // Daily sign-in: the days that each user signed in on.
            case "/api/v1/cloud_pc/app/get_signed": {
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                JsonObject signed = new JsonObject();
                signed.addProperty("signed", signDays(user).contains(java.time.LocalDate.now()) ? 1 : 0);
                return envelope(path, 0, "ok", signed);
            }
            case "/api/v1/cloud_pc/app/get_sign_info": {
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                java.util.TreeSet<java.time.LocalDate> days = signDays(user);
                JsonObject info = new JsonObject();
                info.addProperty("sign_date", days.isEmpty() ? "" : days.last().toString());
                info.addProperty("week", java.time.LocalDate.now().getDayOfWeek().getValue());
                info.addProperty("today_count", days.contains(java.time.LocalDate.now()) ? 1 : 0);
                return envelope(path, 0, "ok", info);
            }
            case "/api/v1/cloud_pc/app/user_sign_free2": {
                // Operate 0 reads the week's sign-in state, 1 signs in today.
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                java.util.TreeSet<java.time.LocalDate> days = signDays(user);
                if ("1".equals(text(in, "operate")) && !days.add(java.time.LocalDate.now())) {
                    return envelope(path, 1, "今日已签", JsonNull.INSTANCE);
                }
                return envelope(path, 0, "ok", signWeek(days));
            }

            // Part: community and services.
            case "/api/v1/cloud_pc/app/jpush_msg_list": {
                // One notice per game that the user booked: its tap opens the game (type 2).
                if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
                JsonArray messages = new JsonArray();
                for (String booking : bookings) {
                    String[] owner = booking.split("/");
                    if (!owner[0].equals(text(user, "user_id"))) continue;
                    String name = Integer.parseInt(owner[1]) == COMING_GAME_ID ? "Sky Forge" : GAMES[Integer.parseInt(owner[1]) - 1][1];
                    JsonObject message = new JsonObject();
                    message.addProperty("id", messages.size() + 1);
                    message.addProperty("msg_type", 2);
                    message.addProperty("title", "预约成功：" + name);
                    message.addProperty("content", "《" + name + "》预约成功，开服时将第一时间通知您");
                    message.addProperty("describe", "");
                    message.addProperty("push_time", "");
                    message.addProperty("game_id", Integer.parseInt(owner[1]));
                    message.addProperty("game_name", name);
                    messages.add(message);
                }
                return envelope(path, 0, "ok", messages);
            }

            default:
                String welfare = welfareCentre(path, in, user);
                if (welfare != null) return welfare;
                if (release != null && path.equals("/Android/apk/" + text(release, "versionName") + ".apk")) {
                    return "APK " + text(release, "versionName");
                }
                if (path.startsWith("/api/v2/cloud_pc/app/game/game_preorder/")) {
                    String[] parts = path.substring(40).split("/");
                    if (parts.length == 1 && !parts[0].startsWith("preord_")) {
                        // A booking: the path carries the phone, the body the game.
                        bookings.add((user == null ? parts[0] : text(user, "user_id")) + "/" + text(in, "game_id"));
                        JsonObject reply = JsonParser.parseString(envelope(path, 0, "ok", JsonNull.INSTANCE)).getAsJsonObject();
                        reply.addProperty("code", 0);
                        reply.addProperty("msg", "ok");
                        return reply.toString();
                    }
                    if (parts.length != 2) throw new IllegalArgumentException("No endpoint " + path);
                    JsonObject status = new JsonObject();
                    status.addProperty("order_status", bookings.contains(parts[0] + "/" + parts[1]) ? 1 : 0);
                    return envelope(path, 0, "ok", status);
                }
                if (path.startsWith("/api/v2/cloud_pc/app/game/game_often_list/")) {
                    // Read bare; no plays are recorded here.
                    return new JsonArray().toString();
                }
                if (path.startsWith("/api/v2/cloud_pc/app/game/") && path.substring(26).matches("\\d+")) {
                    JsonArray found = games(path.substring(26));
                    if (String.valueOf(COMING_GAME_ID).equals(path.substring(26))) found.add(game(COMING_GAME));
                    if (found.isEmpty()) return envelope(path, 1, "游戏不存在", JsonNull.INSTANCE);
                    return envelope(path, 0, "ok", found.get(0));
                }
                throw new IllegalArgumentException("No endpoint " + path);
        }
    }

    private boolean codeMatches(JsonObject in) {
        return codeMatches(text(in, "phone"), in);
    }

    /** Whether [in]'s code is the one last sent to [phone]. */
    private boolean codeMatches(String phone, JsonObject in) {
        String sent = smsCodes.get(phone);
        return sent != null && sent.equals(text(in, "code"));
    }

    private String wrongCode(String path) {
        return envelope(path, 1001, "验证码错误", JsonNull.INSTANCE);
    }

    /** Logs [phone] in, making its user on the first login. */
    private String login(String path, String phone) {
        smsCodes.remove(phone);
        boolean first = !users.containsKey(phone);
        if (first) {
            JsonObject user = new JsonObject();
            user.addProperty("user_id", String.valueOf(10000 + users.size()));
            user.addProperty("phone", phone);
            user.addProperty("nick_name", "User" + phone.substring(Math.max(0, phone.length() - 4)));
            user.addProperty("head_img", "");
            user.addProperty("create_time", dateTime(0));
            users.put(phone, user);
        }
        users.get(phone).addProperty("login_time", dateTime(0));
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        JsonObject data = loginData(token, users.get(phone));
        data.addProperty("first_login", first ? 1 : 0);
        JsonObject reply = JsonParser.parseString(envelope(path, 0, "ok", data)).getAsJsonObject();
        // loginByPhone reads these fields at the top level, the BaseResult parsers under data.
        data.entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
        return reply.toString();
    }

    private static JsonObject loginData(String token, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("user_id", text(user, "user_id"));
        return data;
    }

    /** A home-list module (sparead) by its id. */
    private static JsonObject module(int id) {
        JsonObject module = new JsonObject();
        module.addProperty("ID", id);
        module.addProperty("name", MODULES[id - 1]);
        module.addProperty("index", id);
        module.addProperty("module_type", 1);
        module.addProperty("mark_url", "");
        module.addProperty("channel", "");
        module.addProperty("is_top", 0);
        module.addProperty("name_switch", 1);
        module.addProperty("status", 1);
        module.addProperty("CreatedAt", "");
        module.addProperty("UpdatedAt", "");
        module.add("DeletedAt", JsonNull.INSTANCE);
        return module;
    }

    /** The machines with their rooms, or only those with the room [roomId] when it is not 0. */
    private JsonArray machines(int roomId) {
        String address = "127.0.0.1:" + server.getAddress().getPort();
        JsonArray list = new JsonArray();
        for (String[] machine : MACHINES) {
            JsonArray rooms = new JsonArray();
            for (int i = 3; i < machine.length; i += 2) {
                if (roomId != 0 && roomId != Integer.parseInt(machine[i])) continue;
                JsonObject room = new JsonObject();
                room.addProperty("id", Integer.parseInt(machine[i]));
                room.addProperty("name", machine[i + 1]);
                JsonArray ips = new JsonArray();
                ips.add("127.0.0.1");
                room.add("room_ip", ips);
                room.addProperty("status", 1);
                room.addProperty("Busy", 0);
                room.addProperty("app_link_ip", "127.0.0.1");
                for (String key : new String[] {"webrtc_addr", "ws_addr", "wss_addr", "webrtc_bak_addr", "ws_bak_addr", "wss_bak_addr", "app_speed_addr", "app_speed_bak_addr"}) {
                    room.addProperty(key, key.startsWith("ws_") ? serverRoomAddress() : address);
                }
                for (String key : new String[] {"tencent_cloud_key", "tencent_cloud_group", "coturn", "custom_field"}) {
                    room.addProperty(key, "");
                }
                for (String key : new String[] {"tecent_switch", "mobile_game_switch", "easyplayer_game_switch", "kaopuyun_switch"}) {
                    room.addProperty(key, 0);
                }
                rooms.add(room);
            }
            if (rooms.isEmpty()) continue;
            int configId = Integer.parseInt(machine[0]);
            JsonObject config = new JsonObject();
            config.addProperty("config_id", configId);
            config.addProperty("vip_cost", Integer.parseInt(machine[2]) / 2);
            config.addProperty("normal_cost", Integer.parseInt(machine[2]));
            config.addProperty("name", machine[1]);
            config.addProperty("Environment", 0);
            config.addProperty("home_intrd", machine[1] + " cloud PC");
            config.add("title_context", new JsonArray());
            JsonObject item = new JsonObject();
            item.addProperty("config_id", configId);
            item.addProperty("name", machine[1]);
            item.addProperty("status", 0);
            item.add("config", config);
            item.add("room_list", rooms);
            list.add(item);
        }
        return list;
    }

    /** The games, or only the one with [id]. */
    private static JsonArray games(String id) {
        JsonArray list = new JsonArray();
        for (String[] game : GAMES) {
            if (id == null || id.equals(game[0])) list.add(game(game));
        }
        return list;
    }

    /** The game of one row of GAMES (or the coming game). */
    private static JsonObject game(String[] game) {
        JsonObject item = new JsonObject();
        item.addProperty("ID", Integer.parseInt(game[0]));
        item.addProperty("id", Integer.parseInt(game[0]));
        item.addProperty("name", game[1]);
        item.addProperty("gameName", game[1]);
        item.addProperty("logo", "");
        item.addProperty("key_word", game[2]);
        item.addProperty("index", Integer.parseInt(game[0]));
        item.addProperty("status", 1);
        item.addProperty("config_id", 1);
        item.addProperty("score", "9.0");
        item.addProperty("game_introduction1", game[1] + ", a " + game[2].toLowerCase() + " game.");
        item.addProperty("game_introduction2", item.get("game_introduction1").getAsString());
        item.addProperty("game_path", "");
        item.addProperty("game_archive_paths", "");
        for (String key : new String[] {"CreatedAt", "UpdatedAt", "logo_detail", "logo_detail2", "logo_detail3", "android_qq_number", "android_qq_link",
                "no_account_path", "account_path", "assistant_path", "tecent_game_id", "bounce_title", "bounce_text", "pic_vertical",
                "awards_image_url", "app_channel", "pusher_name", "pusher_image", "config_url", "peration", "storage", "storage_url"}) {
            item.addProperty(key, "");
        }
        JsonObject tag = new JsonObject();
        tag.addProperty("ID", Integer.parseInt(game[0]));
        tag.addProperty("name", game[2]);
        JsonArray tags = new JsonArray();
        tags.add(tag);
        item.add("GameTags", tags);
        item.add("GameTypes", new JsonArray());
        item.addProperty("clear_time", "0");
        item.addProperty("screen_width", 1920);
        item.addProperty("screen_height", 1080);
        return item;
    }

    private static String text(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String envelope(String path, int code, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        boolean v2 = path.startsWith("/api/v2/");
        reply.addProperty(v2 ? "Code" : "code", code);
        reply.addProperty(v2 ? "Message" : "msg", message);
        // info is the text that the app shows (a toast, a dialog); a plain success shows "成功".
        reply.addProperty(v2 ? "Info" : "info", code == 0 && "ok".equals(message) ? "成功" : message);
        reply.add(v2 ? "Data" : "data", data);
        return reply.toString();
    }

    // Part: home and games: the players' play time on each game, by game id and user id.
    private final Map<String, Map<String, JsonObject>> playTimes = new HashMap<>();
    /** The feedback that users sent. */
    private final List<JsonObject> feedbacks = new ArrayList<>();

    /** The feedback and session evaluations sent so far (each as its request, with the user). */
    public synchronized List<JsonObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** [minutes] of play on the game [gameId] by another player, [userName] (tests only). */
    public synchronized void addPlayTime(int gameId, String userName, int minutes) {
        JsonObject player = new JsonObject();
        player.addProperty("user_id", "u-" + userName);
        player.addProperty("Nickname", userName);
        player.addProperty("Image", "");
        player.addProperty("diff_time", minutes);
        player.addProperty("FreeTime", 0);
        player.addProperty("VipTime", 0);
        playTimes.computeIfAbsent(String.valueOf(gameId), id -> new HashMap<>()).put("u-" + userName, player);
    }

    /** The user's cloud coins. */
    private static int coins(JsonObject user) {
        return user.has("my_coin") ? user.get("my_coin").getAsInt() : 0;
    }

    private JsonObject evaluation(int id) {
        return id >= 1 && id <= evaluations.size() ? evaluations.get(id - 1) : null;
    }

    /** A copy of [evaluation] and its replies as [user] sees them: each one's praiseNum, and isPraise 1 where the user likes it, else 2. */
    private JsonObject seenBy(JsonObject evaluation, JsonObject user) {
        JsonObject seen = evaluation.deepCopy();
        java.util.Set<String> likers = praises.getOrDefault(seen.get("id").getAsInt(), java.util.Collections.emptySet());
        seen.addProperty("praiseNum", likers.size());
        seen.addProperty("isPraise", user != null && likers.contains(text(user, "user_id")) ? 1 : 2);
        JsonArray replies = new JsonArray();
        for (JsonElement reply : seen.getAsJsonArray("next")) replies.add(seenBy(reply.getAsJsonObject(), user));
        seen.add("next", replies);
        return seen;
    }

    /** The home tab "Hot" also holds a ranking, a collection and two new-game booking modules, each with the first game. */
    private static void addHomeModules(JsonArray records) {
        String[][] modules = {{"排行榜", "11"}, {"合集", "12"}, {"新游预约", "5"}, {"新游预约", "5"}};
        for (int i = 0; i < modules.length; i++) {
            JsonObject module = module(1);
            module.addProperty("ID", 11 + i);
            module.addProperty("name", modules[i][0]);
            module.addProperty("module_type", Integer.parseInt(modules[i][1]));
            module.addProperty("index", 0);
            module.addProperty("name_switch", 2);
            JsonObject record = records.get(0).getAsJsonObject().deepCopy();
            record.addProperty("ID", 1100 + i);
            record.addProperty("compilation_id", 1);
            record.add("SpareadModule", module);
            records.add(record);
        }
    }

    /** Runs the backend on its own: java backend.BackendStandIn [port]. */
    public static void main(String[] args) throws IOException {
        String url = new BackendStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening on " + url);
    }

    // Part: account and settings.
    /** Whether the real-name check asks for face verification first (a test's own call sets it). */
    public synchronized void requireFace(boolean required) {
        faceRequired = required;
    }

    /** An 18-character resident ID: 17 digits and the check character of their weighted sum. */
    private static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[0-9X]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** The SMS code last "sent" to [phone], or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    // Part: remote session, keyboards and pads: the shared keyboards that users uploaded, and who collected which.
    private static final String[] KEYBOARD_CATEGORIES = {"Shooting", "Action", "Racing"};
    private final List<JsonObject> sharedKeyboards = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final java.util.Set<String> collectedKeyboards = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** The shared keyboards of a category (-1: all) whose name holds the text, each marked collected or not for the user. */
    private JsonArray sharedKeyboards(JsonObject user, int category, String name) {
        JsonArray found = new JsonArray();
        String userId = user == null ? "" : text(user, "user_id");
        for (JsonObject keyboard : sharedKeyboards) {
            if (category != -1 && keyboard.get("hotkey_id").getAsInt() != category) continue;
            if (!text(keyboard, "hotkey_name").toLowerCase().contains(name.toLowerCase())) continue;
            JsonObject copy = keyboard.deepCopy();
            int collectors = 0;
            for (String key : collectedKeyboards) if (key.endsWith("/" + copy.get("id").getAsInt())) collectors++;
            copy.addProperty("collect_count", collectors);
            copy.addProperty("isCollect", collectedKeyboards.contains(userId + "/" + copy.get("id").getAsInt()));
            found.add(copy);
        }
        return found;
    }

    // Part: account and settings (teenager mode, settings, help and feedback).
    /** The app release that the update host offers, once one is published. */
    private JsonObject release;
    /** Help centre: group title, question, answer. */
    private static final String[][] FAQ = {
            {"账号", "如何更换手机号？", "打开设置，进入账号管理。"},
            {"云游戏", "画面为什么模糊？", "请换用更快的网络，或调低画质。"}};

    /** Publishes a release whose package the update host then serves. */
    public synchronized void publishRelease(int versionCode, String versionName) {
        release = new JsonObject();
        release.addProperty("apkUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/Android/apk/" + versionName + ".apk");
        release.addProperty("changeLog", "Fixes");
        release.addProperty("updateTitle", "Version " + versionName);
        release.addProperty("versionCode", String.valueOf(versionCode));
        release.addProperty("versionName", versionName);
    }

    /** The names of the keyboards that users uploaded, for tests. */
    public List<String> sharedKeyboardNames() {
        List<String> names = new ArrayList<>();
        for (JsonObject keyboard : sharedKeyboards) names.add(text(keyboard, "hotkey_name"));
        return names;
    }

    /** A keyboard that another user shared in a category, for tests. */
    public void shareKeyboard(int category, String name, String keyboard) {
        JsonObject shared = new JsonObject();
        shared.addProperty("id", sharedKeyboards.size() + 1);
        shared.addProperty("hotkey_id", category);
        shared.addProperty("hotkey_name", name);
        shared.addProperty("keyboard", keyboard);
        shared.addProperty("user_id", "");
        shared.addProperty("is_top", 0);
        shared.addProperty("create_time", "");
        sharedKeyboards.add(shared);
    }

    // Part: cloud PC and queue. The dispatch center, started on first use, knows the rooms with their machines' addresses.
    private String dispatchAddress() {
        Map<Integer, JsonObject> rooms = new HashMap<>();
        for (JsonElement machine : machines(0)) {
            int configId = machine.getAsJsonObject().get("config_id").getAsInt();
            for (JsonElement room : machine.getAsJsonObject().getAsJsonArray("room_list")) {
                JsonObject dc = room.getAsJsonObject().deepCopy();
                dc.addProperty("config_id", configId);
                rooms.put(dc.get("id").getAsInt(), dc);
            }
        }
        try {
            return DispatchStandIn.address(token -> { synchronized (this) { return tokens.containsKey(token); } }, rooms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    // Part: cloud PC and queue. The rooms' server, that creates desktops on the machines, started on first use.
    private String serverRoomAddress() {
        try {
            return ServerRoomStandIn.address(token -> { synchronized (this) { return tokens.containsKey(token); } });
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user who logged in with [phone], as the backend keeps it. */
    public synchronized JsonObject user(String phone) {
        return users.get(phone).deepCopy();
    }

    /** Whether the user of [phone] has asked for the account's deletion. */
    public synchronized boolean deletionRequested(String phone) {
        return deletions.contains(text(users.get(phone), "user_id"));
    }

    // Part: pay, wallet and welfare: the days that each user signed in on, the week of sign-in rewards, and each user's cards.
    private final Map<String, List<JsonObject>> cards = new HashMap<>();
    private final java.util.TreeSet<Integer> entrancesOn = new java.util.TreeSet<>();

    /** Switches on the app's entrance at [position] (1 the welfare dialog, 2 the welfare corner of the home tab, ...). */
    public synchronized void switchOnEntrance(int position) {
        entrancesOn.add(position);
    }

    /** The switched-on entrances, as the operator's channel positions. */
    private synchronized JsonArray entrances() {
        JsonArray list = new JsonArray();
        for (int position : entrancesOn) {
            JsonObject entrance = new JsonObject();
            entrance.addProperty("id", position);
            entrance.addProperty("position_id", position);
            entrance.addProperty("position_name", "entrance " + position);
            entrance.addProperty("status", 1);
            list.add(entrance);
        }
        return list;
    }
    private final Map<String, java.util.TreeSet<java.time.LocalDate>> signedDays = new HashMap<>();

    private java.util.TreeSet<java.time.LocalDate> signDays(JsonObject user) {
        return signedDays.computeIfAbsent(text(user, "user_id"), id -> new java.util.TreeSet<>());
    }

    /** The seven days of rewards, the streak that ends today or yesterday, and whether today is signed. */
    private static JsonObject signWeek(java.util.TreeSet<java.time.LocalDate> days) {
        java.time.LocalDate today = java.time.LocalDate.now();
        boolean signedToday = days.contains(today);
        int streak = 0;
        for (java.time.LocalDate day = signedToday ? today : today.minusDays(1); days.contains(day); day = day.minusDays(1)) streak++;
        streak = signedToday ? (streak - 1) % 7 + 1 : streak % 7;
        JsonArray list = new JsonArray();
        for (int i = 1; i <= 7; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("Day", i);
            day.addProperty("GameType", 1);
            day.addProperty("GameTime", 30 * i);
            day.addProperty("img_url", "");
            day.addProperty("day_title", "第" + i + "天");
            list.add(day);
        }
        JsonObject week = new JsonObject();
        week.addProperty("continuous", streak);
        week.addProperty("game_type", 1);
        week.addProperty("give_time", 30 * (signedToday ? streak : streak + 1));
        week.addProperty("is_sign", signedToday ? 1 : 0);
        week.add("list", list);
        week.addProperty("now_day", signedToday ? streak : streak + 1);
        week.addProperty("title", "每日签到");
        week.addProperty("sub_title", "连续签到" + streak + "天");
        week.addProperty("describe", "每天签到领取免费时长");
        return week;
    }

    // Part: the welfare centre: each user's points and task progress; the month's sign-in days come from the
    // days signed in on above. Tasks (id, title, points awarded, times to do) and the points mall (id, name, price).
    private static final Object[][] WELFARE_TASKS = {{1, "每日签到", 10, 1}, {2, "畅玩任意游戏30分钟", 20, 1}, {3, "分享游戏给好友", 15, 1}};
    private static final Object[][] INTEGRAL_SHOP = {{1, "补签卡", "100"}, {2, "30分钟免费时长", "200"}, {3, "1天普通会员", "500"}};
    private final Map<String, Integer> points = new HashMap<>();
    /** Per user, each task's status: 0 not done, 1 done with its award waiting, 2 award taken. */
    private final Map<String, Map<Integer, Integer>> taskStatus = new HashMap<>();

    /** The welfare centre's answer to [path], or null when the path is not one of its pages'. */
    private String welfareCentre(String path, JsonObject in, JsonObject user) {
        if (!path.startsWith("/api/v1/cloud_pc/app/")) return null;
        String endpoint = path.substring("/api/v1/cloud_pc/app/".length());
        switch (endpoint) {
            case "get_clock_config": case "sign_card_list": case "integral_shop_list": case "task_config_center_config":
            case "task_config_center_status": case "task_center_finsh": case "task_center_award": break;
            default: return null;
        }
        if (user == null) return envelope(path, 401, "请先登录", JsonNull.INSTANCE);
        String userId = text(user, "user_id");
        Map<Integer, Integer> statuses = taskStatus.computeIfAbsent(userId, id -> new HashMap<>());
        switch (endpoint) {
            case "get_clock_config": {
                // This month's days: 2 signed in, 1 today and not yet signed, 0 missed or to come; each brings points and time.
                java.util.TreeSet<java.time.LocalDate> signed = signDays(user);
                java.time.LocalDate today = java.time.LocalDate.now();
                JsonArray days = new JsonArray();
                for (java.time.LocalDate day = today.withDayOfMonth(1); day.getMonth() == today.getMonth(); day = day.plusDays(1)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("sort", day.getDayOfMonth());
                    item.addProperty("date", day.toString());
                    item.addProperty("is_clock_in", signed.contains(day));
                    item.addProperty("status", signed.contains(day) ? 2 : day.equals(today) ? 1 : 0);
                    JsonArray rewards = new JsonArray();
                    rewards.add(JsonParser.parseString("{\"type\":5,\"integral_type\":1,\"integral_on\":5}"));
                    rewards.add(JsonParser.parseString("{\"type\":4,\"free_type\":2,\"free_no\":30}"));
                    item.add("welfare_list", rewards);
                    days.add(item);
                }
                return envelope(path, 0, "ok", days);
            }
            case "sign_card_list": {
                // No sign card is given here, so the user holds none.
                JsonObject data = new JsonObject();
                data.addProperty("my_integral", points.getOrDefault(userId, 0));
                data.add("sign_card_list", new JsonArray());
                return envelope(path, 0, "ok", data);
            }
            case "integral_shop_list": {
                JsonArray items = new JsonArray();
                for (Object[] row : INTEGRAL_SHOP) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", (Integer) row[0]);
                    item.addProperty("name", (String) row[1]);
                    item.addProperty("price", (String) row[2]);
                    item.addProperty("status", 1);
                    item.addProperty("stock_num", 99);
                    items.add(item);
                }
                JsonObject list = new JsonObject();
                list.addProperty("count", items.size());
                list.add("data", items);
                return envelope(path, 0, "ok", list);
            }
            case "task_config_center_config":
            case "task_config_center_status": {
                JsonArray tasks = new JsonArray();
                for (Object[] row : WELFARE_TASKS) {
                    int id = (Integer) row[0], status = statuses.getOrDefault(id, 0);
                    JsonObject task = new JsonObject();
                    task.addProperty("id", id);
                    if (endpoint.equals("task_config_center_config")) {
                        task.addProperty("title", (String) row[1]);
                        task.addProperty("award", "+" + row[2] + "积分");
                        task.addProperty("loop_num", (Integer) row[3]);
                        task.addProperty("is_unlock", true);
                    } else {
                        task.addProperty("num", status == 0 ? 0 : (Integer) row[3]);
                        task.addProperty("status", status);
                    }
                    tasks.add(task);
                }
                return envelope(path, 0, "ok", tasks);
            }
            default: {
                int id = in.has("id") ? in.get("id").getAsInt() : 0;
                Object[] task = null;
                for (Object[] row : WELFARE_TASKS) if ((Integer) row[0] == id) task = row;
                if (task == null) return envelope(path, 1, "任务不存在", JsonNull.INSTANCE);
                boolean finish = endpoint.equals("task_center_finsh");
                if (statuses.getOrDefault(id, 0) != (finish ? 0 : 1)) {
                    return envelope(path, 1, finish ? "任务已完成" : "奖励不可领取", JsonNull.INSTANCE);
                }
                statuses.put(id, finish ? 1 : 2);
                if (!finish) points.merge(userId, (Integer) task[2], Integer::sum);
                return envelope(path, 0, "ok", JsonNull.INSTANCE);
            }
        }
    }

    // Part: pay, wallet and welfare: the shop's pay entrances by advert position (position, id, pay kind, pay url, activity,
    // name): the queue's fast-queue card and VIP queue sold in the app and the gold top-up; the cards of activity 1; the
    // products of each activity (activity, id, name, coins, price): gold (0) and VIP time (2); orders.
    private static final Object[][] PAY_ENTRANCES = {{3, 301, 3, "AndroidPay", 1, "快速排队卡"}, {4, 401, 2, "AndroidPay", 2, "会员排队"},
        {6, 601, 2, "AndroidPay", 0, "金币充值"}};
    private static final Object[][] PRODUCTS = {{0, 101, "60金币", 60, 6.0}, {0, 102, "300金币", 300, 30.0}, {0, 103, "680金币", 680, 68.0},
        {2, 201, "会员月卡", 0, 30.0}};
    private final List<JsonObject> orders = new ArrayList<>();

    private static JsonElement payEntrance(int position) {
        for (Object[] row : PAY_ENTRANCES) {
            if ((int) row[0] != position) continue;
            JsonObject bean = new JsonObject();
            bean.addProperty("position", position);
            bean.addProperty("id", (int) row[1]);
            bean.addProperty("pay_kind", (int) row[2]);
            bean.addProperty("pay_url", (String) row[3]);
            bean.addProperty("active_id", (int) row[4]);
            bean.addProperty("pay_name", (String) row[5]);
            bean.addProperty("name", (String) row[5]);
            for (String key : new String[] {"platform", "channel_ids", "user_type", "channel", "create_time", "update_time", "url"}) bean.addProperty(key, "");
            bean.addProperty("status", 1);
            return bean;
        }
        return JsonNull.INSTANCE;
    }

    /** Activity 1 sells the fast-queue card for 60 gold (or its price in money). */
    private static JsonArray activityCards(int activeId) {
        JsonArray list = new JsonArray();
        if (activeId != 1) return list;
        JsonObject card = new JsonObject();
        card.addProperty("id", 1);
        card.addProperty("cost_gold_count", 60.0);
        card.addProperty("name", "快速排队卡");
        card.addProperty("detail", "排队时跳过等待");
        card.addProperty("kind", 1);
        card.addProperty("card_status", 0);
        card.addProperty("cardNumber", 1);
        for (String key : new String[] {"image", "create_time", "user_id", "release_time", "valid_time", "cdkey", "game_ids", "second_in_num"}) card.addProperty(key, "");
        list.add(card);
        return list;
    }

    private static JsonArray products(int activity) {
        JsonArray list = new JsonArray();
        for (Object[] row : PRODUCTS) {
            if ((int) row[0] != activity) continue;
            JsonObject product = new JsonObject();
            product.addProperty("id", (int) row[1]);
            product.addProperty("product_name", (String) row[2]);
            product.addProperty("coin_count", (int) row[3]);
            product.addProperty("gold_coin", (int) row[3]);
            product.addProperty("product_price", (double) row[4]);
            product.addProperty("original_price", String.valueOf(row[4]));
            product.addProperty("product_id", String.valueOf(row[1]));
            product.addProperty("product_status", 1);
            product.addProperty("describe", (String) row[2]);
            for (String key : new String[] {"created_time", "order_no", "payMethod"}) product.addProperty(key, "");
            list.add(product);
        }
        return list;
    }

    /** The orders made so far (each as its request, with the user and order number). */
    public synchronized List<JsonObject> orders() {
        return new ArrayList<>(orders);
    }

    /** Now plus [days], as the card and user dates are written: yyyy-MM-dd HH:mm:ss. */
    private static String dateTime(int days) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    // Part: pay, wallet and welfare: redemption codes that a test issued, with the coins each gives.
    private final Map<String, Integer> redemptionCodes = new HashMap<>();

    /** Issues a redemption code that gives [coins] cloud coins to the first user who redeems it (tests only). */
    public synchronized void issueRedemptionCode(String code, int coins) {
        redemptionCodes.put(code, coins);
    }

    /** Puts an unused card of [kind] into the package of the user with [phone], as a paid mall order would (tests only). */
    public synchronized void giveCard(String phone, int kind, String name) {
        String userId = text(users.get(phone), "user_id");
        List<JsonObject> held = cards.computeIfAbsent(userId, id -> new ArrayList<>());
        JsonObject card = new JsonObject();
        card.addProperty("id", held.size() + 1);
        card.addProperty("cost_gold_count", 0);
        card.addProperty("image", "");
        // Usable all day; an unused card expires (release_time, valid_time) seven days after it is given.
        card.addProperty("valid_start", 0);
        card.addProperty("valid_end", 24);
        card.addProperty("create_time", dateTime(0));
        card.addProperty("name", name);
        card.addProperty("detail", name);
        card.addProperty("user_id", userId);
        card.addProperty("kind", kind);
        card.addProperty("release_time", dateTime(7));
        card.addProperty("valid_time", dateTime(7));
        card.addProperty("card_status", 0);
        card.addProperty("cardNumber", 0);
        card.addProperty("cdkey", "");
        card.addProperty("game_ids", "");
        card.addProperty("second_in_num", "");
        held.add(card);
    }

    // Part: cloud PC and queue: the pay entrances that the operator switched on over the shop's, by position (a test may).
    private final Map<Integer, JsonObject> payEntrances = new HashMap<>();

    /** Switches on a pay entrance at [position] that opens [payUrl] ("AndroidPay": the app's own pay dialog of [payKind]). */
    public synchronized void offerPayEntrance(int position, String payUrl, int payKind, String payName) {
        JsonObject entrance = new JsonObject();
        entrance.addProperty("id", position);
        entrance.addProperty("position", position);
        entrance.addProperty("pay_kind", payKind);
        entrance.addProperty("pay_url", payUrl);
        entrance.addProperty("pay_name", payName);
        entrance.addProperty("status", 1);
        entrance.addProperty("url", "");
        payEntrances.put(position, entrance);
    }

    // Part: remote session, keyboards and pads.
    /** How many users collected the shared keyboard of that name, for tests. */
    public int collectors(String name) {
        for (JsonElement keyboard : sharedKeyboards(null, -1, name)) return keyboard.getAsJsonObject().get("collect_count").getAsInt();
        return 0;
    }

    // Part: comments, evaluations and collections.
    /** An evaluation of the game [gameId] by another player, [userName] (tests only). */
    public synchronized void addEvaluation(int gameId, String userName, String text) {
        JsonObject evaluation = new JsonObject();
        evaluation.addProperty("id", evaluations.size() + 1);
        evaluation.addProperty("parent_id", 0);
        evaluation.addProperty("user_id", "u-" + userName);
        evaluation.addProperty("username", userName);
        evaluation.addProperty("game_id", gameId);
        evaluation.addProperty("evaluate", text);
        evaluation.addProperty("score", 5);
        evaluation.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date()));
        evaluation.add("next", new JsonArray());
        evaluations.add(evaluation);
    }

    /** The ids of the users who like the evaluation or reply [id]. */
    public synchronized java.util.Set<String> likers(int id) {
        return new java.util.HashSet<>(praises.getOrDefault(id, java.util.Collections.emptySet()));
    }
}
