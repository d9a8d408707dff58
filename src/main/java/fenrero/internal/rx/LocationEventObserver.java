/*
 * Narrows a stream of events down to one location. onNext passes an event to the wrapped observer
 * only when the event's location id is present and matches, while onCompleted and onError are
 * always forwarded. Two instances are equal when they hold the same location id and an equal
 * wrapped observer.
 */
package fenrero.internal.rx;

import com.google.common.base.Optional;

import javax.annotation.Nonnull;

import rx.Observer;

import fenrero.models.event.Event;

/**
 * An event observer that deals with location events.
 */
public final class LocationEventObserver implements Observer<Event> {
  private final String locationId;
  private final Observer<Event> observer;

  public LocationEventObserver(@Nonnull String locationId, @Nonnull Observer<Event> observer) {
    this.locationId = locationId;
    this.observer = observer;
  }

  @Override public void onCompleted() {
    observer.onCompleted();
  }

  @Override public void onError(Throwable e) {
    observer.onError(e);
  }

  @Override public void onNext(Event event) {
    Optional<String> id = event.getLocationId();
    // An event with no location id is silently dropped rather than forwarded.
    if (id.isPresent() && id.get().equals(locationId)) {
      observer.onNext(event);
    }
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    LocationEventObserver that = (LocationEventObserver) o;

    if (!locationId.equals(that.locationId)) {
      return false;
    }
    if (!observer.equals(that.observer)) {
      return false;
    }

    return true;
  }

  @Override public int hashCode() {
    int result = locationId.hashCode();
    result = 31 * result + observer.hashCode();
    return result;
  }
}
