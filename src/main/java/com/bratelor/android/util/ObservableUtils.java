/*
 * Wraps an RxJava 1 Subject in an Observable that buffers values under backpressure and delivers
 * them to each subscriber on a scheduler picked at subscribe time. observeScheduler picks the
 * Android main-thread scheduler when the subscribing thread runs the main Looper. Otherwise it
 * picks a scheduler that matches the current thread's name. Each subscription creates its own
 * inner subscriber that forwards every event, and that subscriber is tied to the downstream one.
 */
package com.bratelor.android.util;

import android.os.Looper;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.Subject;

public class ObservableUtils {


    static Scheduler currentThreadScheduler() {
        final String threadName = Thread.currentThread().getName();

        // Matching relies on RxJava's thread-name prefixes; for example, a thread named
        // "RxIoScheduler-3" maps to Schedulers.io(). Any other name, including a plain background
        // thread, also falls back to io.
        if(threadName.contains("RxComputationScheduler-")) {
            return Schedulers.computation();
        } else if(threadName.contains("RxIoScheduler-")) {
            return Schedulers.io();
        } else if(threadName.contains("RxNewThreadScheduler-")) {
            return Schedulers.newThread();
        } else {
            return Schedulers.io();
        }
    }


    private static Scheduler observeScheduler() {
        return isOnMainThread() ? AndroidSchedulers.mainThread() : currentThreadScheduler();
    }

    private static boolean isOnMainThread() {
        boolean result;

        try {
            // Any RuntimeException from the Looper calls is treated as not being on the main
            // thread, so the name-based scheduler is used instead.
            result = Looper.myLooper() == Looper.getMainLooper();
        } catch (RuntimeException e) {
            result = false;
        }

        return result;
    }

    public static <T> Observable<T> bufferedObservable(final Subject<T, T> subject) {
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> downstream) {
                subscribeDownstream(downstream);
            }

            public void subscribeDownstream(final Subscriber<? super T> downstream) {
                // Chosen per subscription on the thread that calls subscribe, not when
                // bufferedObservable is called.
                final Scheduler scheduler = observeScheduler();

                Subscription downstreamSubscription = subject.onBackpressureBuffer()
                    .observeOn(scheduler)
                    .subscribe(new Subscriber<T>(downstream, false) {
                        @Override
                        public void onCompleted() {
                                downstream.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                                downstream.onError(e);
                        }

                        @Override
                        public void onNext(T o) {
                                downstream.onNext(o);
                        }
                    });
                // Tying the inner subscription to downstream means that unsubscribing downstream
                // also detaches from the subject; without it, the subject would keep filling the
                // buffer.
                downstream.add(downstreamSubscription);
            }
        });
    }
}
