package fenrero.internal.rx;

import rx.Observer;

import fenrero.internal.util.WeakSet;

/**
 * Utility methods for working with Observers.
 */
public final class Observers {
  /**
   * Notify a set of observers.
   */
  public static <T> void notifyObservers(WeakSet<? extends Observer<T>> observers, T message) {
    // Calls only onNext, once per observer that getAll returns. It never calls onCompleted or
    // onError.
    for (Observer<T> observer : observers.getAll()) {
      observer.onNext(message);
    }
  }

  private Observers() {}
}
