package io.reactivex.netty.channel;

import io.reactivex.netty.metrics.MetricEventsSubject;

/**
 * A factory to create {@link ObservableConnection}
 *
 * @param <I> Type read from the connection.
 * @param <O> Type written to the connection.
 */
public interface ObservableConnectionFactory<I, O> {

    /**
     * Sets the passed {@code eventsSubject} for this factory. Any connection associated with this factory will receive
     * transport events using this subject.
     *
     * @param eventsSubject EventsSubject for transport events.
     */
    void useMetricEventsSubject(MetricEventsSubject<?> eventsSubject);
}
