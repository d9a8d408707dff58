/*
 * Forwards events to a wrapped observer only when they belong to one installed SmartApp, matched
 * on the event's installed SmartApp id, and passes terminal notifications on unchanged. equals and
 * hashCode combine the id with the wrapped observer, and toString prints both.
 */
package fenrero.internal.rx;

import com.google.common.base.Optional;

import rx.Observer;

import fenrero.models.event.Event;

/**
 * An event observer that deals with SmartApp events.
 */
public final class SmartAppEventObserver implements Observer<Event> {
  private final String installedSmartAppId;
  private final Observer<Event> observer;

  public SmartAppEventObserver(String installedSmartAppId, Observer<Event> observer) {
    this.installedSmartAppId = installedSmartAppId;
    this.observer = observer;
  }

  @Override public void onCompleted() {
    observer.onCompleted();
  }

  @Override public void onError(Throwable e) {
    observer.onError(e);
  }

  @Override public void onNext(Event event) {
    Optional<String> id = event.getInstalledSmartAppId();
    // Both checks are needed: an absent id means the event is tied to no installed SmartApp, so it
    // is skipped, and a different id belongs to another app.
    if (id.isPresent() && id.get().equals(installedSmartAppId)) {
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

    SmartAppEventObserver that = (SmartAppEventObserver) o;

    if (!installedSmartAppId.equals(that.installedSmartAppId)) {
      return false;
    }
    if (!observer.equals(that.observer)) {
      return false;
    }

    return true;
  }

  @Override public int hashCode() {
    int result = installedSmartAppId.hashCode();
    result = 31 * result + observer.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "SmartAppEventObserver{" +
        "installedSmartAppId='" + installedSmartAppId + '\'' +
        ", observer=" + observer +
        '}';
  }
}
