package com.bratelor.android.rx;

import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * {@link Func1} which, when included in {@link Observable#retryWhen} or other retry handler, will
 * cause the enclosing {@link Observable} to attempt an exponential backoff.
 */
public class RetryWithExponentialBackoffDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {
    /**
     * For use with retryWhen.
     */
    private final int maxRetries;
    private final Action0 onRetry;
    private final Action0 onFailure;
    private final long baseDelay;
    private final TimeUnit timeUnit;
    /**
     * attempt lives on the instance and is never reset, so retries count across every subscription
     * using this instance.
     */
    private int attempt; // automatically initialized as 0

    public static final class Builder {
        private long baseDelay;
        private TimeUnit timeUnit;
        private int maxRetries;
        private Action0 onFailure;
        private Action0 onRetry;

        /**
         * Optional failure callback.
         */
        public Builder setOnFailure(Action0 onFailure) {
            this.onFailure = onFailure;
            return this;
        }

        /**
         * Optional retry callback.
         */
        public Builder setOnRetry(Action0 onRetry) {
            this.onRetry = onRetry;
            return this;
        }

        /**
         * Set the maximum number of retries to attempt before signaling failure.
         */
        public Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        /**
         * Set the base retry delay. This is the first delay which will be used before the second
         * attempt. Subsequent delays are a multiple of this base value (e.g. 2 x base, 4 x base,
         * 8 x base, etc...)
         */
        public Builder setBaseDelay(long baseDelay) {
            this.baseDelay = baseDelay;
            return this;
        }

        /**
         * Sets the {@link TimeUnit} to denote the duration of {@link #baseDelay}
         */
        public Builder setTimeUnit(TimeUnit timeUnit) {
            this.timeUnit = timeUnit;
            return this;
        }

        public RetryWithExponentialBackoffDelay build() {
            Preconditions.checkArgument(maxRetries > 0, "maxRetries was %s, but expecting value greater than 0", maxRetries);
            Preconditions.checkArgument(baseDelay > 0, "retryDelay was %s, but expecting value greater than 0", baseDelay);
            // Unlike the counts, timeUnit has no default and must be set.
            Preconditions.checkNotNull(timeUnit, "TimeUnit may not be null.");
            return new RetryWithExponentialBackoffDelay(this);
        }
    }

    public RetryWithExponentialBackoffDelay(Builder builder) {
        maxRetries = builder.maxRetries;
        baseDelay = builder.baseDelay;
        timeUnit = builder.timeUnit;
        onRetry = builder.onRetry;
        onFailure = builder.onFailure;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> observable) {
        return retryWithBackoff(observable);
    }

    public Observable<?> retryWithBackoff(Observable<? extends Throwable> observable) {
        return observable.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable throwable) {

                // Runs for every error, including the last one that is passed on.
                if (onFailure != null) {
                    onFailure.call();
                }

                // Example: maxRetries 3. Errors 1–3 retry; the 4th error terminates.
                if (attempt == maxRetries) {
                    return Observable.error(throwable);
                } else {
                    // Example: a base of 500 ms gives waits of 500, 1000 and 2000 ms. From attempt
                    // 63, the power clamps to Long.MAX_VALUE and the product wraps.
                    long delay = baseDelay * (long) Math.pow(2, attempt); // 1, 2, 4, 8, etc. times the base delay
                    attempt++;

                    // The timer's item triggers the resubscription; onRetry runs just before it.
                    return Observable.timer(delay, timeUnit).doOnNext(new Action1<Long>() {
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
}
