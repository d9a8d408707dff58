package fenrero.internal.clientconn.sse.protocol;

/**
 * One message of a server-sent event stream: its data lines, joined by newlines.
 */
public final class MessageEvent {
    private final String data;

    public MessageEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
