// Stand-in for the machine rooms' server (a server that commands cloud machines): a WebSocket server on 127.0.0.1 that logs a client in and creates a desktop on a cloud machine stand-in.
package backend;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import remote.CloudMachineStandIn;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/**
 * A client handshakes and gets its uid, logs in with a valid token, asks for its last machine and
 * for that machine by name, then has a desktop created: a cloud machine starts for it, and the
 * client hears the machine's address and room. A client that logs out is closed. A machine stays
 * held by the user (the login token) that it was created for: when it drops off, the room
 * connections on it are closed, and that user's next desktop is the same machine again.
 */
public class ServerRoomStandIn extends WebSocketServer {
    /** Uids count up from 1, as user ids do. */
    private static long nextUid = 1;

    private final Predicate<String> tokenValid;
    private final Map<WebSocket, Long> uids = new HashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    /** The cloud machines that desktops were created on, by their room address. */
    private final Map<String, CloudMachineStandIn> machines = new HashMap<>();
    /** The login token of each client, and the machine that each token holds. */
    private final Map<WebSocket, String> tokens = new HashMap<>();
    private final Map<String, String> held = new HashMap<>();
    private String lastMachine = "";

    private ServerRoomStandIn(Predicate<String> tokenValid) {
        super(new InetSocketAddress("127.0.0.1", 0));
        this.tokenValid = tokenValid;
        setReuseAddr(true);
    }

    private static ServerRoomStandIn running;

    /** The address, host:port, of the rooms' server, started on the first call. */
    static synchronized String address(Predicate<String> tokenValid) throws InterruptedException {
        if (running == null) {
            running = new ServerRoomStandIn(tokenValid);
            running.start();
            running.started.await(5, TimeUnit.SECONDS);
        }
        return "127.0.0.1:" + running.getPort();
    }

    /** The address of the cloud machine that the last desktop was created on, or "". */
    public static synchronized String lastMachine() {
        if (running == null) return "";
        synchronized (running) {
            return running.lastMachine;
        }
    }

    /** The cloud machine that a desktop was created on at [address]. */
    public static synchronized CloudMachineStandIn machine(String address) {
        synchronized (running) {
            return running.machines.get(address);
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
    }

    @Override
    public synchronized void onClose(WebSocket socket, int code, String reason, boolean remote) {
        uids.remove(socket);
        tokens.remove(socket);
    }

    /** The machine at [address] dropped off: the room connections of the user that holds it close. */
    private synchronized void dropped(String address) {
        for (Map.Entry<WebSocket, String> client : new HashMap<>(tokens).entrySet()) {
            if (address.equals(held.get(client.getValue()))) client.getKey().close();
        }
    }

    @Override
    public synchronized void onMessage(WebSocket socket, String text) {
        System.out.println("[server room] <- " + text);
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        JsonObject body = message.has("body") ? message.getAsJsonObject("body") : new JsonObject();
        String cmd = message.get("cmd").getAsString();
        JsonObject answer = new JsonObject();
        switch (cmd) {
            case "handshake":
                uids.put(socket, nextUid++);
                answer.addProperty("uid", uids.get(socket));
                break;
            case "login":
                tokens.put(socket, body.get("token").getAsString());
                answer.addProperty("code", tokenValid.test(body.get("token").getAsString()) ? 0 : 401);
                break;
            case "request_last_dev":
            case "request_dev":
                answer.addProperty("code", 0);
                answer.addProperty("hostname", "desktop-" + uids.get(socket));
                break;
            case "create_desktop": {
                String token = tokens.get(socket);
                if (held.containsKey(token)) {
                    lastMachine = held.get(token);
                } else {
                    CloudMachineStandIn machine = new CloudMachineStandIn();
                    try {
                        lastMachine = machine.start();
                    } catch (IOException e) {
                        answer.addProperty("code", 1);
                        break;
                    }
                    machines.put(lastMachine, machine);
                    held.put(token, lastMachine);
                    String address = lastMachine;
                    machine.onDrop(() -> dropped(address));
                }
                answer.addProperty("code", 0);
                answer.addProperty("uri", lastMachine);
                answer.addProperty("room", String.valueOf(uids.get(socket) % 10000));
                break;
            }
            case "logout":
                held.remove(tokens.get(socket));
                answer.addProperty("code", 0);
                break;
            default:
                // heartbeat and the rest need no answer
                return;
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("cmd", cmd);
        reply.add("body", answer);
        System.out.println("[server room] -> " + reply);
        socket.send(reply.toString());
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
        System.out.println("[server room] error " + e);
    }
}
