package io.reactivex.netty.client;

import io.netty.channel.Channel;
import io.reactivex.netty.channel.ObservableConnection;
import io.reactivex.netty.channel.ObservableConnectionFactory;

/**
 * A factory to convert a {@link Channel} into typed {@link ObservableConnection}.
 *
 * @param <I> the type that is read from the connection.
 * @param <O> the type that is written to the connection.
 * @param <C> The type of {@link ObservableConnection}
 */
public interface ClientConnectionFactory<I, O, C extends ObservableConnection<I, O>>
        extends ObservableConnectionFactory<I, O>{

    /**
     * Creates a new instance of {@link ObservableConnection} from the passed {@link Channel}.
     *
     * @param channel the channel from which to create the connection.
     *
     * @return A new instance of a {@link ObservableConnection}.
     */
    C newConnection(Channel channel);

}
