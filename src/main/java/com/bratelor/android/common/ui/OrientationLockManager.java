/*
 * Holds an activity's screen orientation fixed while an Rx stream runs. lockScreen and
 * lockScreenFor return a transformer that pins the activity to its current orientation when the
 * stream is subscribed. When the stream unsubscribes, whether through completion, error or the
 * caller, it posts a delayed reset to the unspecified orientation on the main thread.
 */
package com.bratelor.android.common.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;

public class OrientationLockManager {

    private final Activity activity;

    @Inject
    public OrientationLockManager(Activity activity) {
        this.activity = activity;
    }

    public <T> Observable.Transformer<T, T> lockScreen() {
        // Releases the lock 3500 ms after the stream ends.
        return lockScreenFor(3500L);
    }

    public <T> Observable.Transformer<T, T> lockScreenFor(long millis) {
        return new ScreenLockTransformer<>(this, millis);
    }

    private void lockToCurrentOrientation() {
        // The sensor variants still let the device turn between the two landscape or the two
        // portrait directions.
        final int currentOrientation = activity.getResources().getConfiguration().orientation;

        switch (currentOrientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
            // Portrait and ORIENTATION_UNDEFINED both lock to portrait.
            default:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                break;
        }
    }

    private void unlockAfterDelay(long millis) {
        // Posted on the main looper whatever thread the unsubscribe happens on, so the reset
        // always runs on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
        }, millis);
    }

    private static class ScreenLockTransformer<T> implements Observable.Transformer<T, T> {
        private final OrientationLockManager orientationLockManager;
        private final long delay;

        private ScreenLockTransformer(final OrientationLockManager orientationLockManager, final long delay) {
            this.orientationLockManager = orientationLockManager;
            this.delay = delay;
        }

        @Override
        public Observable<T> call(final Observable<T> source) {
            // The work waits until subscribe time, so the lock happens once per subscription, not
            // when the transformer is applied.
            return Observable.create(new Observable.OnSubscribe<T>() {
                @Override
                public void call(final Subscriber<? super T> downstream) {
                    subscribeWithScreenLock(downstream);
                }

                public void subscribeWithScreenLock(final Subscriber<? super T> downstream) {
                    // Adding the inner subscription to downstream links the two, so the caller
                    // unsubscribing also unsubscribes the source and triggers the unlock.
                    downstream.add(source
                            .doOnSubscribe(new Action0() {
                                @Override
                                public void call() {
                                    orientationLockManager.lockToCurrentOrientation();
                                }
                            })
                            .doOnUnsubscribe(new Action0() {
                                @Override
                                public void call() {
                                    orientationLockManager.unlockAfterDelay(delay);
                                }
                            })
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
                                public void onNext(T t) {
                                    downstream.onNext(t);
                                }
                            })
                    );
                }
            });
        }
    }
}
