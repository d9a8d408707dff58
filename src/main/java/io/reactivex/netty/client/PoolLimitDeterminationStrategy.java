/*
 * Listener of client metrics events that also answers, as a boolean, whether a creation permit is
 * granted, given a start time in milliseconds and a timeout unit.
 */
package io.reactivex.netty.client;

import io.reactivex.netty.metrics.MetricEventsListener;

import java.util.concurrent.TimeUnit;

public interface PoolLimitDeterminationStrategy extends MetricEventsListener<ClientMetricsEvent<?>> {

    boolean acquireCreationPermit(long acquireStartTimeMillis, TimeUnit creationTimeoutUnit);
}
