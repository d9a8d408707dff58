/*
 * Retry handler shaped for retryWhen. It receives the stream of errors and, for each one, either
 * returns a timer that triggers a resubscription after a fixed delay or re-emits the error to stop
 * retrying. Settings come from the nested Builder, which requires maxRetries and retryDelay to be
 * positive. RetryDelay presets fill in both the delay and its unit. The retry count lives in the
 * instance itself.
 */
package com.bratelor.android.rx;

import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

public class RetryWithDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private int maxRetries;
    private Action0 onRetry;
    private Action0 onFailure;
    private long retryDelay;
    private TimeUnit timeUnit;
    /**
     * Number of retries already scheduled; starts at 0 and is not reset by this class.
     */
    private int currentRetry;

    public static final class Builder {
        private int maxRetries;
        private long retryDelay;
        private TimeUnit timeUnit;
        private Action0 onRetry;
        private Action0 onFailure;

        public Builder setOnFailure(Action0 onFailure) {
            this.onFailure = onFailure;
            return this;
        }

        public Builder setOnRetry(Action0 onRetry) {
            this.onRetry = onRetry;
            return this;
        }

        public Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        /**
         * The value is read in the unit from setTimeUnit.
         */
        public Builder setRetryDelay(long retryDelay) {
            this.retryDelay = retryDelay;
            return this;
        }

        public Builder setRetryDelayPreset(RetryDelay delay) {
            this.retryDelay = delay.retryDelay;
            this.timeUnit = delay.timeUnit;
            return this;
        }

        public Builder setTimeUnit(TimeUnit timeUnit) {
            this.timeUnit = timeUnit;
            return this;
        }

        public RetryWithDelay build() {
            // Unset fields default to zero and fail here, so both setters must be called, while
            // onRetry and onFailure may stay null.
            Preconditions.checkArgument(maxRetries > 0, "maxRetries was %s, but expecting value greater than 0", maxRetries);
            Preconditions.checkArgument(retryDelay > 0, "retryDelay was %s, but expecting value greater than 0", retryDelay);
            return new RetryWithDelay(this);
        }
    }

    public RetryWithDelay(Builder builder) {
        this.maxRetries = builder.maxRetries;
        this.retryDelay = builder.retryDelay;
        this.timeUnit = builder.timeUnit;
        this.onRetry = builder.onRetry;
        this.onFailure = builder.onFailure;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> observable) {
        return retryWithDelay(observable);
    }

    public Observable<?> retryWithDelay(Observable<? extends Throwable> observable) {
        return observable.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable throwable) {

                // Runs on every error, including the one that ends retrying, so it can fire up to
                // maxRetries + 1 times.
                if (onFailure != null)  {
                    onFailure.call();
                }

                // Example with maxRetries 2: the first two errors raise currentRetry to 1 and 2
                // and schedule timers, and the third error sees 2 == 2 and is passed on as the
                // terminal error.
                if (currentRetry == maxRetries) {
                    return Observable.error(throwable);
                } else {
                    currentRetry++;
                    // The timer's single emission is what makes retryWhen resubscribe, and onRetry
                    // runs just before that resubscription.
                    return Observable.timer(retryDelay, timeUnit).doOnNext(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (onRetry != null) {
                                onRetry.call();
                            }
                        }
                    });
                }
            }
        });
    }

    public enum RetryDelay {
        LONG(7, TimeUnit.SECONDS), MEDIUM(5, TimeUnit.SECONDS), SHORT(3, TimeUnit.SECONDS),
        IMMEDIATE(1, TimeUnit.SECONDS);

        private int retryDelay;
        private TimeUnit timeUnit;

        RetryDelay(int retryDelay, TimeUnit timeUnit) {
            this.retryDelay = retryDelay;
            this.timeUnit = timeUnit;
        }
    }
}
