// Stand-in for the dispatch center (a server that hands out cloud machines): a WebSocket server on 127.0.0.1 with a queue for each room.
package backend;

import org.java_websocket.WebSocket;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.drafts.Draft;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * Every machine is busy: a client that handshakes with a valid token, checks its rooms and names
 * the one it chose joins that room's line, and hears its place (on_queue). A machine frees up in a
 * room [RELEASE_SECONDS] after the last one did there, or after the first unfrozen client of its
 * line joined, and goes to that client (dev_success). A client that says goodbye leaves the line;
 * one that uses a fast-queue card waits ahead of those who did not.
 */
public class DispatchStandIn extends WebSocketServer {
    static final int RELEASE_SECONDS = 10;

    /** One client's place in the dispatch: its user, room and whether it froze its queue. */
    private static class Client {
        String userId = "";
        int roomId;
        boolean frozen;
        /** Whether it used a fast-queue card: it then waits ahead of those who did not. */
        boolean fastQueue;
        long since;
    }

    private final Predicate<String> tokenValid;
    private final Map<Integer, JsonObject> rooms;
    private final Map<WebSocket, Client> clients = new HashMap<>();
    private final List<WebSocket> line = new ArrayList<>();
    /** When a machine last freed up in each room. */
    private final Map<Integer, Long> released = new HashMap<>();
    private final ScheduledExecutorService releases = Executors.newSingleThreadScheduledExecutor();
    private final CountDownLatch started = new CountDownLatch(1);
    private final List<String> fastQueueUsers = new ArrayList<>();
    /** The room of the machine that each user was last handed, by user id; the user holds it until queueing again. */
    private final Map<String, JsonObject> held = new HashMap<>();

    DispatchStandIn(Predicate<String> tokenValid, Map<Integer, JsonObject> rooms) {
        super(new InetSocketAddress("127.0.0.1", 0), List.of(new AppCloseCodes()));
        this.tokenValid = tokenValid;
        this.rooms = rooms;
        setReuseAddr(true);
    }

    /**
     * The protocol with the app's own close codes under 1000 (456, with its reason), which the library's draft refuses
     * as never sent over the wire: a client's close frame that carries one is read here, echoed with the same code, and
     * reaches onClose as the app sent it.
     */
    private static class AppCloseCodes extends Draft_6455 {
        @Override
        public List<Framedata> translateFrame(ByteBuffer buffer) throws InvalidDataException {
            int at = buffer.position();
            // A whole masked close frame (FIN and opcode 8) at the start of what was read.
            if (buffer.remaining() >= 8 && buffer.get(at) == (byte) 0x88 && (buffer.get(at + 1) & 0xff) > 0x80 && (buffer.get(at + 1) & 0x7f) <= 125) {
                int length = buffer.get(at + 1) & 0x7f;
                byte[] payload = new byte[Math.min(length, buffer.remaining() - 6)];
                for (int i = 0; i < payload.length; i++) payload[i] = (byte) (buffer.get(at + 6 + i) ^ buffer.get(at + 2 + i % 4));
                int code = length >= 2 && payload.length == length ? (payload[0] & 0xff) << 8 | payload[1] & 0xff : 1000;
                if (code < 1000) {
                    buffer.position(at + 6 + length);
                    CloseFrame frame = new CloseFrame();
                    frame.setCode(code);
                    frame.setReason(new String(payload, 2, length - 2, StandardCharsets.UTF_8));
                    return List.of(frame);
                }
            }
            return super.translateFrame(buffer);
        }

        @Override
        public void processFrame(WebSocketImpl socket, Framedata frame) throws InvalidDataException {
            if (frame instanceof CloseFrame && ((CloseFrame) frame).getCloseCode() < 1000) {
                CloseFrame close = (CloseFrame) frame;
                socket.sendFrame(close);
                socket.flushAndClose(close.getCloseCode(), close.getMessage(), true);
            } else {
                super.processFrame(socket, frame);
            }
        }

        @Override
        public Draft copyInstance() {
            return new AppCloseCodes();
        }
    }

    private static DispatchStandIn running;
    /** While set (by a test's own call), every machine stays taken and the line does not move. */
    private static volatile boolean machinesTaken;

    public static void keepMachinesTaken(boolean taken) {
        machinesTaken = taken;
    }

    /** The address, host:port, of the dispatch center, started on the first call. */
    static synchronized String address(Predicate<String> tokenValid, Map<Integer, JsonObject> rooms) throws InterruptedException {
        if (running == null) {
            running = new DispatchStandIn(tokenValid, rooms);
            running.begin();
        }
        return "127.0.0.1:" + running.getPort();
    }

    /** How many clients wait in the lines now. */
    public static synchronized int waiting() {
        if (running == null) return 0;
        synchronized (running) {
            return running.line.size();
        }
    }

    /** Drops every client's connection, as a restart of the dispatch center does (tests only). */
    public static synchronized void dropClients() {
        if (running == null) return;
        synchronized (running) {
            for (WebSocket socket : new ArrayList<>(running.clients.keySet())) socket.close(1001, "restart");
        }
    }

    /** The users whose queue is frozen now. */
    public static synchronized List<String> frozen() {
        List<String> users = new ArrayList<>();
        if (running == null) return users;
        synchronized (running) {
            for (Client client : running.clients.values()) if (client.frozen) users.add(client.userId);
        }
        return users;
    }

    /** The users who used a fast-queue card in the line. */
    public static synchronized List<String> fastQueueUsers() {
        if (running == null) return new ArrayList<>();
        synchronized (running) {
            return new ArrayList<>(running.fastQueueUsers);
        }
    }

    /** The room (with its config_id) of the machine that the user [userId] holds, or null. */
    public static synchronized JsonObject heldRoom(String userId) {
        if (running == null) return null;
        synchronized (running) {
            return running.held.get(userId);
        }
    }

    /** The play time of the user [userId] has run out: the center tells that user's clients so (run_out_of_time). */
    public static synchronized void runOutOfTime(String userId) {
        if (running == null) return;
        synchronized (running) {
            running.clients.forEach((socket, client) -> {
                if (client.userId.equals(userId)) send(socket, "run_out_of_time", new JsonObject());
            });
        }
    }

    private void begin() throws InterruptedException {
        start();
        started.await(5, TimeUnit.SECONDS);
        releases.scheduleAtFixedRate(this::releaseMachines, 1, 1, TimeUnit.SECONDS);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public synchronized void onOpen(WebSocket socket, ClientHandshake handshake) {
        clients.put(socket, new Client());
    }

    @Override
    public synchronized void onClose(WebSocket socket, int code, String reason, boolean remote) {
        System.out.println("[dispatch] closed " + code + " " + reason);
        clients.remove(socket);
        line.remove(socket);
        reportPlaces();
    }

    @Override
    public synchronized void onMessage(WebSocket socket, String text) {
        System.out.println("[dispatch] <- " + text);
        Client client = clients.get(socket);
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        JsonObject body = message.has("body") ? message.getAsJsonObject("body") : new JsonObject();
        switch (text(message, "cmd")) {
            case "handshake": {
                boolean valid = tokenValid.test(text(body, "token"));
                client.userId = text(body, "user_id");
                send(socket, "handshake", json("code", valid ? 0 : 401));
                if (!valid) socket.close(3121, "un_expect");
                break;
            }
            case "check_dc_list": {
                JsonArray list = new JsonArray();
                JsonObject room = rooms.get(body.has("dc_id") ? body.get("dc_id").getAsInt() : 0);
                if (room != null) list.add(room);
                // A game's check names no room: the game runs in every room.
                if (!body.has("dc_id")) rooms.values().forEach(list::add);
                send(socket, "check_dc_list", json("dc_list", list));
                break;
            }
            case "nice_dc_list": {
                client.roomId = body.getAsJsonArray("dc_list").get(0).getAsJsonObject().get("id").getAsInt();
                client.since = System.currentTimeMillis();
                held.remove(client.userId);
                if (!line.contains(socket)) line.add(socket);
                reportPlaces();
                break;
            }
            case "frozen_queue_status":
                client.frozen = body.get("is_frozen_queue").getAsBoolean();
                break;
            case "use_fast_queue_prop":
                if (tokenValid.test(text(body, "token"))) {
                    client.fastQueue = true;
                    fastQueueUsers.add(client.userId);
                    // The client moves ahead of the clients that used no card.
                    line.sort((a, b) -> Boolean.compare(clients.get(b).fastQueue, clients.get(a).fastQueue));
                    reportPlaces();
                }
                break;
            case "goodbye":
                // The client leaves the line; its last reason closes it.
                line.remove(socket);
                send(socket, "goodbye", new JsonObject());
                reportPlaces();
                break;
            default:
                // heartbeat and the rest need no answer
        }
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
        System.out.println("[dispatch] error " + e);
    }

    /** Sends each queued client its place: the clients ahead of it in the same room. */
    private void reportPlaces() {
        Map<Integer, Integer> counts = new HashMap<>();
        for (WebSocket socket : line) counts.merge(clients.get(socket).roomId, 1, Integer::sum);
        Map<Integer, Integer> ahead = new HashMap<>();
        Map<Integer, Integer> fastAhead = new HashMap<>();
        for (WebSocket socket : line) {
            Client client = clients.get(socket);
            int before = ahead.merge(client.roomId, 1, Integer::sum) - 1;
            int fastBefore = client.fastQueue ? fastAhead.merge(client.roomId, 1, Integer::sum) - 1 : fastAhead.getOrDefault(client.roomId, 0);
            int waited = (int) ((System.currentTimeMillis() - client.since) / 1000);
            send(socket, "on_queue", json("wait_num", before, "total_num", counts.get(client.roomId),
                    "wait_second", waited, "last_user_wait_second", (before + 1) * RELEASE_SECONDS,
                    "wait_vip_num", 0, "wait_fast_queue_num", fastBefore, "is_use_fast_queue_prop", client.fastQueue));
        }
    }

    /** In each room, the first unfrozen client gets a machine once one frees up. */
    private synchronized void releaseMachines() {
        if (machinesTaken) return;
        long now = System.currentTimeMillis();
        boolean changed = false;
        for (int roomId : rooms.keySet()) {
            for (WebSocket socket : new ArrayList<>(line)) {
                Client client = clients.get(socket);
                if (client.roomId != roomId || client.frozen) continue;
                long freeAt = Math.max(client.since, released.getOrDefault(roomId, 0L)) + RELEASE_SECONDS * 1000L;
                if (now < freeAt) break;
                line.remove(socket);
                released.put(roomId, now);
                changed = true;
                JsonObject room = rooms.get(roomId);
                held.put(client.userId, room);
                send(socket, "dev_success", json("hostname", "pc-" + roomId + "-" + client.userId,
                        "config_id", room.get("config_id").getAsInt(), "dc_type", 0,
                        "ws_addr", text(room, "ws_addr"), "ws_bak_addr", text(room, "ws_bak_addr"),
                        "webrtc_addr", text(room, "webrtc_addr"), "webrtc_bak_addr", text(room, "webrtc_bak_addr"), "coturn", ""));
                break;
            }
        }
        if (changed) reportPlaces();
    }

    /** A JSON object of the given keys and values. */
    private static JsonObject json(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof Number) object.addProperty((String) pairs[i], (Number) value);
            else if (value instanceof Boolean) object.addProperty((String) pairs[i], (Boolean) value);
            else if (value instanceof JsonObject || value instanceof JsonArray) object.add((String) pairs[i], (com.google.gson.JsonElement) value);
            else object.addProperty((String) pairs[i], String.valueOf(value));
        }
        return object;
    }

    private static String text(JsonObject in, String key) {
        return in != null && in.has(key) && !in.get(key).isJsonNull() ? in.get(key).getAsString() : "";
    }

    private static void send(WebSocket socket, String cmd, JsonObject body) {
        if (!socket.isOpen()) return;
        String text = json("cmd", cmd, "cmd_id", 9999, "body", body).toString();
        System.out.println("[dispatch] -> " + text);
        socket.send(text);
    }
}
