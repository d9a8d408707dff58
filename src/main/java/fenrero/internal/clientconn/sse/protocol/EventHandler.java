package fenrero.internal.clientconn.sse.protocol;

/**
 * Told what an {@link EventSource}'s stream does: opened, closed, a message, a comment, an error.
 */
public interface EventHandler {
    void onOpen() throws Exception;

    void onClosed() throws Exception;

    void onMessage(String event, MessageEvent messageEvent) throws Exception;

    void onComment(String comment) throws Exception;

    void onError(Throwable t);
}
