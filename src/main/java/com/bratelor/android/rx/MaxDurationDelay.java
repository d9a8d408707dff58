/*
 * Enforces a minimum delivery time: each item, and any error, reaches the subscriber no earlier
 * than maxDuration milliseconds after subscription, while anything arriving later passes straight
 * through. createTransformer builds a transformer that wraps the source in a custom Observable. On
 * each subscription, that Observable records the start time in an AtomicLong, which the
 * DelayWithMaxDuration functions read to compute how long to hold each signal.
 */
package com.bratelor.android.rx;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;

/**
 * Delays the items and the error of a given {@link rx.Observable} so that none of them is delivered
 * before a specified length of time has passed since the subscription to it.
 */
@Singleton
public class MaxDurationDelay {

    @Inject
    public MaxDurationDelay() {

    }

    /**
     * maxDuration is in milliseconds because DelayWithMaxDuration compares it with
     * System.currentTimeMillis(). Each call returns an independent transformer.
     */
    public <T> MaxDurationDelayTransformer<T> createTransformer(long maxDuration) {
        return new MaxDurationDelayTransformer<>(maxDuration);
    }

    static class MaxDurationDelayObservable<T> extends Observable<T> {

        private MaxDurationDelayObservable(final Observable<T> observable, final long maxDuration) {
            super(new OnSubscribe<T>() {
                @Override
                public void call(final Subscriber<? super T> subscriber) {
                    // Each subscription gets its own start time, so resubscribing the wrapped
                    // observable restarts the window. The value is atomic because the delay
                    // functions may read it on timer threads.
                    final AtomicLong subscribedAt = new AtomicLong();

                    final Subscription sourceSubscription = observable.onErrorResumeNext(new Func1<Throwable, Observable<? extends T>>() {
                        @Override
                        public Observable<? extends T> call(final Throwable throwable) {
                            // The error becomes a single null item that passes through the same
                            // deadline delay, and only after that wait is the original throwable
                            // re-emitted with Observable.error.
                            return Observable.just(null)
                                    .delay(new DelayWithMaxDuration<>(subscribedAt, maxDuration))
                                    .flatMap(new Func1<Object, Observable<? extends T>>() {
                                        @Override
                                        public Observable<? extends T> call(Object o) {
                                            return Observable.error(throwable);
                                        }
                                    });
                        }
                    })
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                    // Recorded as the subscription travels upstream, before the
                                    // source can emit, so every deadline is this start time plus
                                    // maxDuration.
                                    subscribedAt.set(System.currentTimeMillis());
                                }
                            })
                            .delay(new DelayWithMaxDuration<T>(subscribedAt, maxDuration))
                            .subscribe(new Subscriber<T>(subscriber, false) {
                                @Override
                                public void onCompleted() {
                                    subscriber.onCompleted();
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    subscriber.onError(throwable);
                                }

                                @Override
                                public void onNext(T o) {
                                    subscriber.onNext(o);
                                }
                            });
                    // Ties the source and its pending timers to the downstream subscriber, so
                    // unsubscribing downstream cancels them.
                    subscriber.add(sourceSubscription);
                }
            });
        }
    }

    static class DelayWithMaxDuration<T> implements Func1<T, Observable<T>> {

        private final long maxDuration;
        private final AtomicLong subscribeTime;

        DelayWithMaxDuration(AtomicLong subscribeTime, long maxDuration) {
            this.subscribeTime = subscribeTime;
            this.maxDuration = maxDuration;
        }

        @Override
        public Observable<T> call(final T value) {
            // Example: with maxDuration 500, an item arriving 200 ms after subscription gives 300,
            // so a 300 ms timer runs first; an item at 700 ms gives -200 and is emitted at once.
            long delay = (subscribeTime.get() + maxDuration) - System.currentTimeMillis();
            return (delay > 0)
                    ? Observable.timer(delay, TimeUnit.MILLISECONDS)
                    .flatMap(new Func1<Long, Observable<? extends T>>() {
                        @Override
                        public Observable<T> call(Long aLong) {
                            return Observable.just(value);
                        }
                    })
                    : Observable.just(value);
        }
    }

    public static class MaxDurationDelayTransformer<T> implements Observable.Transformer<T, T> {
        private final long maxDuration;

        private MaxDurationDelayTransformer(long maxDuration) {
            this.maxDuration = maxDuration;
        }

        @Override
        public Observable<T> call(Observable<T> observable) {
            return applyMaxDuration(observable);
        }

        public Observable<T> applyMaxDuration(Observable<T> source) {
            return new MaxDurationDelayObservable<>(source, maxDuration);
        }
    }
}
