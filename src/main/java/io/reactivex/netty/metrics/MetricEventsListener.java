package io.reactivex.netty.metrics;

import java.util.concurrent.TimeUnit;

/**
 * Every {@link MetricEventsPublisher#subscribe(MetricEventsListener)} will define a contract between the listener and
 * the observable. This will include the following.
 *
 * <ul>
 <li>For every {@link #onEvent(MetricsEvent, long, TimeUnit, Throwable, Object)} received, the publisher will not
 change the values in anyway, that is all the items will be the same as received from the source of the event.</li>
 </ul>
 *
 * @param <E> Type of event received by this listener.
 */
public interface MetricEventsListener<E extends MetricsEvent<?>> {

    /**
     * These markers are all null, so listeners get null arguments in onEvent whenever an event has
     * no value, error or time unit, and can compare with them using ==.
     */
    Object NO_VALUE = null;
    /**
     * A null throwable means the event did not come from an error; the listener should not
     * dereference it before checking.
     */
    Throwable NO_ERROR = null;
    /**
     * Untimed events pass this null unit, so the duration has no meaning then, and calling
     * timeUnit.convert on it throws NullPointerException.
     */
    TimeUnit NO_TIME_UNIT = null;

    /**
     * This is an optional method that would be invoked when this listener instance is used with a {@link Observable}.
     * By definition, this {@link MetricEventsListener} cannot expect the {@link #onEvent(MetricsEvent, long, TimeUnit, Throwable, Object)}
     * to be called till this method is not called.
     * It is not mandatory, for publisher to call this method, as non-reactive listeners will never receive this event.
     *
     * <b>The contract for a publisher to call this method is that, it has to call this method exactly once and before
     * it has published any other event to this listener.</b>
     *
     */
    void onSubscribe();

    /**
     *
     * Every event from the timed operation must result in either an {@link #onCompleted()} event, or an {@link #onEvent(MetricsEvent, long, TimeUnit, Throwable, Object)}
     * event. These two form mutually exclusive paths and only one will be executed.
     *
     * @param event Corresponding {@link MetricsEvent}
     * @param duration The duration of the event (in the {@code timeUnit}). This is not valid if the event is not
     * timed.
     * @param timeUnit The time units for the {@code duration}. This is not valid if the event is not timed (This
     * value would be {@link #NO_TIME_UNIT}).
     * @param throwable The error that caused the {@code event} if any. If the event is not due to an error then
     * this would be {@link #NO_ERROR}
     * @param value A value accompanying this event, if any. If there is no value for this event, this will be
     * {@link #NO_VALUE}.
     */
    void onEvent(E event, long duration, TimeUnit timeUnit, Throwable throwable, Object value);

    /**
     * This is an optional method which would only be executed if this {@link MetricEventsListener} had already subscribed
     * to a publisher using {@link #onSubscribe()} higher up the call stack.
     *
     *
     * <b>The contract for a publisher to invoke this method is that, it has called {@link #onSubscribe()} exactly once
     * previously.</b>
     */
    void onCompleted();

}
