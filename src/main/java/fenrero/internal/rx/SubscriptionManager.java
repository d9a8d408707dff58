package fenrero.internal.rx;

import javax.annotation.Nullable;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Sets where an SDK observable does its work (the io scheduler) and where it is observed (the
 * scheduler the kit was built with, or where it was emitted when none was given).
 */
public final class SubscriptionManager {
    @Nullable
    private final Scheduler observeOnScheduler;

    private SubscriptionManager(@Nullable Scheduler observeOnScheduler) {
        this.observeOnScheduler = observeOnScheduler;
    }

    public static SubscriptionManager createSubscriptionManager(@Nullable Scheduler observeOnScheduler) {
        return new SubscriptionManager(observeOnScheduler);
    }

    public <T> Observable<T> setSubscriptionThreading(Observable<T> observable) {
        final Observable<T> subscribed = observable.subscribeOn(Schedulers.io());
        return observeOnScheduler == null ? subscribed : subscribed.observeOn(observeOnScheduler);
    }
}
