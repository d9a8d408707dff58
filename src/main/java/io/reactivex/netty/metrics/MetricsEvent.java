package io.reactivex.netty.metrics;

/**
 * Identification of an event type which should be published to a {@link MetricEventsListener}
 * This is generically used by all rx-netty component that publish events which allows them to customize their events.
 *
 * @param <T> They type of event.
 */
public interface MetricsEvent<T extends Enum> {
}
