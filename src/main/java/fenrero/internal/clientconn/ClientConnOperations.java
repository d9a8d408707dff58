/*
 * Declares starting, stopping and checking a client connection and exposing its stream of Event
 * objects.
 */
package fenrero.internal.clientconn;

import rx.Observable;

import fenrero.models.event.Event;

public interface ClientConnOperations {

    boolean isClientConnStarted();

    void clientConnShutdown();

    Observable<Event> getClientConnEventObservable();

    Observable<Void> clientConnStart();
}
