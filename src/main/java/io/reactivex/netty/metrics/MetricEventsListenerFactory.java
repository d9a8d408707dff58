/*
 * Abstract factory that makes metric listeners for an HTTP client and for a TCP client; the TCP
 * listener is typed to ClientMetricsEvent.EventType events.
 */
package io.reactivex.netty.metrics;

import io.reactivex.netty.client.ClientMetricsEvent;
import io.reactivex.netty.client.RxClient;
import io.reactivex.netty.protocol.http.client.HttpClient;

public abstract class MetricEventsListenerFactory {

    public abstract MetricEventsListener<ClientMetricsEvent<?>> forHttpClient(HttpClient client);

    public abstract MetricEventsListener<ClientMetricsEvent<ClientMetricsEvent.EventType>> forTcpClient(RxClient client);

}
