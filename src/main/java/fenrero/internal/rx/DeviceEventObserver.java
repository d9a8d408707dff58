/*
 * Wraps another Observer and forwards only the events whose device id is present and equals the
 * given id, while completion and errors pass through unfiltered. Equality and hashing use both the
 * id and the wrapped observer, so two wrappers built from the same id and an equal observer count
 * as one in sets and maps.
 */
package fenrero.internal.rx;

import com.google.common.base.Optional;

import rx.Observer;

import fenrero.models.event.Event;

/**
 * An event observer that deals with device events.
 */
public final class DeviceEventObserver implements Observer<Event> {
  private final String deviceId;
  private final Observer<Event> observer;

  public DeviceEventObserver(String deviceId, Observer<Event> observer) {
    this.deviceId = deviceId;
    this.observer = observer;
  }

  @Override public void onCompleted() {
    observer.onCompleted();
  }

  @Override public void onError(Throwable e) {
    observer.onError(e);
  }

  @Override public void onNext(Event event) {
    Optional<String> id = event.getDeviceId();
    // Events with no device id are dropped, as are events for other devices; the wrapped observer
    // gets nothing for them.
    if (id.isPresent() && id.get().equals(deviceId)) {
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

    DeviceEventObserver that = (DeviceEventObserver) o;

    if (!deviceId.equals(that.deviceId)) {
      return false;
    }
    if (!observer.equals(that.observer)) {
      return false;
    }

    return true;
  }

  @Override public int hashCode() {
    int result = deviceId.hashCode();
    result = 31 * result + observer.hashCode();
    return result;
  }

  @Override public String toString() {
    return "DeviceEventObserver{" +
        "deviceId='" + deviceId + '\'' +
        ", observer=" + observer +
        '}';
  }
}
