// Stand-in for WebRTC's DataChannel (org.webrtc): a channel to the remote host whose sends are recorded and can be read back.
package org.webrtc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public int maxRetransmitTimeMs = -1;
        public int maxRetransmits = -1;
        public String protocol = "";
        public boolean negotiated;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    private final String label;
    private final int id;
    private volatile State state = State.CONNECTING;
    private volatile boolean disposed;
    private Observer observer;
    private final List<Buffer> sent = Collections.synchronizedList(new ArrayList<>());
    /** What the remote host received over every channel, as text, in order. */
    private static final List<String> receivedByRemote = Collections.synchronizedList(new ArrayList<>());

    DataChannel(String label, int id) {
        this.label = label;
        this.id = id;
    }

    public String label() {
        checkNotDisposed();
        return label;
    }

    public int id() {
        checkNotDisposed();
        return id;
    }

    public State state() {
        checkNotDisposed();
        return state;
    }

    public long bufferedAmount() {
        return 0;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        observer = null;
    }

    /** Records a copy of the message when the channel is open; returns false otherwise. */
    public boolean send(Buffer buffer) {
        if (disposed || state != State.OPEN) return false;
        ByteBuffer copy = ByteBuffer.allocate(buffer.data.remaining());
        copy.put(buffer.data.duplicate()).flip();
        sent.add(new Buffer(copy, buffer.binary));
        receivedByRemote.add(java.nio.charset.StandardCharsets.UTF_8.decode(copy.duplicate()).toString());
        return true;
    }

    /** The messages that the remote host received on any channel, as text; it prints them with printReceivedByRemote. */
    public static List<String> receivedByRemote() {
        synchronized (receivedByRemote) {
            return new ArrayList<>(receivedByRemote);
        }
    }

    public static void printReceivedByRemote() {
        for (String message : receivedByRemote()) System.out.println("remote <- " + message);
    }

    /** The messages sent so far, in order, as the remote end received them. */
    public List<Buffer> sentMessages() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }

    /** Delivers a message from the remote end to the observer while the channel is open. */
    public void receive(Buffer buffer) {
        Observer o = observer;
        if (!disposed && state == State.OPEN && o != null) o.onMessage(buffer);
    }

    public void close() {
        if (state == State.CLOSED) return;
        setState(State.CLOSING);
        setState(State.CLOSED);
    }

    public void dispose() {
        close();
        disposed = true;
        observer = null;
    }

    void setState(State newState) {
        if (disposed || state == newState) return;
        state = newState;
        Observer o = observer;
        if (o != null) o.onStateChange();
    }

    private void checkNotDisposed() {
        if (disposed) throw new IllegalStateException("DataChannel has been disposed.");
    }
}
