/*
 * Delivers room lifecycle events from the client connection's event stream to a caller's observer.
 * Each event is filtered by name, debounced, passed through a shared scheduler transformer, and
 * then delivered.
 */
package com.bratelor.android.rooms;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;
import com.bratelor.android.rx.CommonSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

import fenrero.models.event.Event;

public class RoomEventPublisher {
   private final ClientConnManager clientConnManager;

   @Inject RoomEventPublisher(ClientConnManager clientConnManager) {
      this.clientConnManager = clientConnManager;
   }

   // Room create/update/delete events, debounced by one second
   public Subscription subscribeToRoomEvents(Observer<Event> observer) {
      // With events at 0, 400 and 900 ms, only the 900 ms event is delivered, at about 1900 ms.
      // The stream keeps running until the caller unsubscribes the returned Subscription.
      return clientConnManager.observeEvents()
         .filter(EventHelper.entityUpdateNameFilter(new String[]{"RoomCreated", "RoomUpdated", "RoomDeleted"}))
         .throttleWithTimeout(1, TimeUnit.SECONDS)
         .compose(CommonSchedulers.ioTransform())
         .subscribe(observer);
   }
}
