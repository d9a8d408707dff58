/*
 * Event that holds one PooledConnection reference, set once when the event is constructed.
 */
package io.reactivex.netty.client;

public class PooledConnectionReleasedEvent {

    private final PooledConnection<?, ?> connection;

    public PooledConnectionReleasedEvent(PooledConnection<?, ?> connection) {
        this.connection = connection;
    }
}
