/*
 * Reads a server-sent event stream over OkHttp on a daemon thread and turns its lines into handler
 * callbacks. start() creates the thread that runs loop(). loop() calls read() again and again,
 * calls onClosed after each attempt, and pauses a second before reconnecting. read() opens the
 * request, calls onOpen once the response succeeds, and gathers fields into events that it hands
 * on at each blank line. close() sets the shared volatile flag and cancels the call in flight, so
 * the blocked read and the loop both end.
 */
package fenrero.internal.clientconn.sse.protocol;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A client of a server-sent event stream (text/event-stream). start() reads the stream on its
 * own thread and hands each event to the handler; when the stream ends or fails it is opened
 * again after a pause, until close().
 */
public final class EventSource {
    /**
     * A fixed pause with no backoff, so a server that keeps failing is retried once per second.
     */
    private static final long RECONNECT_DELAY_MS = 1000;

    private final EventHandler handler;
    private final URI uri;
    private final String name;
    private final OkHttpClient client;
    /**
     * Set by close() from any thread and checked by the reader thread between lines and between
     * attempts; volatile so the reader sees the change.
     */
    private volatile boolean closed;
    /**
     * Written by the reader thread in read() and read by close() so it can cancel the request that
     * is blocking.
     */
    private volatile Call call;
    private Thread thread;

    private EventSource(Builder builder) {
        this.handler = builder.handler;
        this.uri = builder.uri;
        this.name = builder.name;
        final OkHttpClient base = builder.client != null ? builder.client : new OkHttpClient();
        // A read timeout of 0 means none, so a stream that stays quiet for a long time is not
        // dropped; the connect timeout is 10000 ms unless the builder sets another. newBuilder()
        // leaves the given client unchanged.
        this.client = base.newBuilder()
                .connectTimeout(builder.connectTimeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();
    }

    public synchronized void start() {
        // A second start(), or a start() after close(), does nothing; synchronized so two callers
        // cannot both create a thread.
        if (thread != null || closed) {
            return;
        }
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                loop();
            }
        }, name);
        // A daemon thread, so an open stream does not keep the JVM running.
        thread.setDaemon(true);
        thread.start();
    }

    public void close() {
        // The flag is set before the cancel, so the reader woken by the cancel sees it and skips
        // both onError and the reconnect pause.
        closed = true;
        final Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    private void loop() {
        while (!closed) {
            try {
                read();
            } catch (Exception e) {
                // An error caused by close() cancelling the call is not reported.
                if (!closed) {
                    handler.onError(e);
                }
            }
            try {
                // Runs after every attempt, whether it ended by error, by the end of the stream or
                // by close().
                handler.onClosed();
            } catch (Exception e) {
                handler.onError(e);
            }
            if (!closed) {
                try {
                    Thread.sleep(RECONNECT_DELAY_MS);
                } catch (InterruptedException e) {
                    // Interrupting the reader thread during the pause ends the loop for good.
                    return;
                }
            }
        }
    }

    private void read() throws Exception {
        final Request request = new Request.Builder()
                .url(uri.toString())
                .header("Accept", "text/event-stream")
                .header("Cache-Control", "no-cache")
                .build();
        // Stored before execute() so that a close() on another thread can cancel the blocking
        // call.
        call = client.newCall(request);
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Unexpected response code " + response.code());
            }
            handler.onOpen();
            final BufferedReader reader = new BufferedReader(
                    new InputStreamReader(response.body().byteStream(), StandardCharsets.UTF_8));
            // The event name falls back to "message" and resets after each blank line; data stays
            // null until a data line arrives, so a blank line with no data sends nothing.
            String eventName = "message";
            StringBuilder data = null;
            String line;
            // Data still buffered when the stream ends is dropped, because events are handed on
            // only at a blank line.
            while (!closed && (line = reader.readLine()) != null) {
                if (line.isEmpty()) {
                    if (data != null) {
                        handler.onMessage(eventName, new MessageEvent(data.toString()));
                    }
                    eventName = "message";
                    data = null;
                } else if (line.startsWith(":")) {
                    // A comment line: the text after the colon is trimmed, so ": ping" gives
                    // "ping".
                    handler.onComment(line.substring(1).trim());
                } else {
                    final int colon = line.indexOf(':');
                    // The field is the text before the first colon, and one leading space is cut
                    // from the value: "data: a:b" gives field data and value "a:b". A line with no
                    // colon is a field with an empty value.
                    final String field = colon < 0 ? line : line.substring(0, colon);
                    String value = colon < 0 ? "" : line.substring(colon + 1);
                    if (value.startsWith(" ")) {
                        value = value.substring(1);
                    }
                    if ("event".equals(field)) {
                        eventName = value;
                    } else if ("data".equals(field)) {
                        // Data lines join with newlines: "data: x" then "data: y" gives "x\ny".
                        // Fields other than event and data are ignored.
                        data = data == null ? new StringBuilder(value) : data.append('\n').append(value);
                    }
                }
            }
        }
    }

    public static final class Builder {
        private final EventHandler handler;
        private final URI uri;
        private String name = "EventSource";
        private long connectTimeoutMs = 10000;
        private OkHttpClient client;

        public Builder(@Nonnull EventHandler handler, @Nonnull URI uri) {
            this.handler = handler;
            this.uri = uri;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder connectTimeoutMs(long connectTimeoutMs) {
            this.connectTimeoutMs = connectTimeoutMs;
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public EventSource build() {
            return new EventSource(this);
        }
    }
}
