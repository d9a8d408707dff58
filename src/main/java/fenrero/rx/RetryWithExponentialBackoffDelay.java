package fenrero.rx;

import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * <pre> 
 * A retry function for Observables that retries with exponential backoff delay.
 * The max retry count and the retrying action can be customized.
 * </pre>
 */
public final class RetryWithExponentialBackoffDelay implements Func1<Observable<? extends Throwable>, Observable<?>> {

	private final int maxRetries;
	private final long retryDelay;
	private final long maxDelay;
	private final TimeUnit timeUnit;
	private final Action0 onRetryingAction;
	private final Action0 onFailureAction;
	/**
	 * Never reset, so one instance counts retries across every stream it is applied to. A new
	 * instance starts again from zero.
	 */
	private int retryCount;

	/**
	 * Creates the instance from a {@link fenrero.rx.RetryWithExponentialBackoffDelay.Builder builder}.
	 *
	 * @param builder The builder holding the configured values.
	 */
	private RetryWithExponentialBackoffDelay(@Nonnull Builder builder) {
		// Values are copied at construction, so later builder changes do not affect an instance
		// already built.
		maxRetries = builder.maxRetries;
		retryDelay = builder.retryDelay;
		maxDelay = builder.maxDelay;
		timeUnit = builder.timeUnit;
		onRetryingAction = builder.onRetryingAction;
		onFailureAction = builder.onFailureAction;
	}

	@Override
	public Observable<?> call(Observable<? extends Throwable> observable) {
		return observable.flatMap(new Func1<Throwable, Observable<?>>() {
			@Override
			public Observable<?> call(Throwable e) {
				// Runs for every error, including the last one that is passed on without a retry.
				if (onFailureAction != null) {
					onFailureAction.call();
				}
				Observable<?> retryObservable;
				// After maxRetries retries have been scheduled, the next error is emitted, which
				// ends retryWhen with that error.
				if (retryCount == maxRetries) {
					retryObservable = Observable.error(e);
				} else {
					// Example: with retryDelay 100 and maxDelay 1000, the delays are 100, 200,
					// 400, 800, 1000, 1000 and so on.
					long delay = retryCount < Long.SIZE - 1 && retryDelay <= (maxDelay >> retryCount)
							? retryDelay << retryCount : maxDelay;
					retryCount++;
					// The timer's emission is what triggers the resubscription, so
					// onRetryingAction runs after the delay, just before retrying.
					retryObservable = Observable.timer(delay, timeUnit).doOnNext(new Action1<Long>() {
						@Override
						public void call(Long aLong) {
							if (onRetryingAction != null) {
								onRetryingAction.call();
							}
						}
					});
				}
				return retryObservable;
			}
		});
	}

	/**
	 * A builder for setting the properties of RetryWithExponentialBackoffDelay.
	 */
	public static final class Builder implements fenrero.internal.common.Builder<RetryWithExponentialBackoffDelay> {
		private int maxRetries;
		private long retryDelay;
		private long maxDelay;
		private TimeUnit timeUnit;
		private Action0 onRetryingAction;
		private Action0 onFailureAction;

		/**
		 * Creates a builder for RetryWithExponentialBackoffDelay. You can set the properties of it.
		 */
		public Builder() {
			// Defaults are Integer.MAX_VALUE retries, starting at 1 ms with no cap on the delay.
			this(Integer.MAX_VALUE, 1L, Long.MAX_VALUE, TimeUnit.MILLISECONDS, null, null);
		}
		private Builder(int maxRetries, long retryDelay, long maxDelay, @Nonnull TimeUnit timeUnit, @Nullable Action0 onRetryingAction, @Nullable Action0 onFailureAction) {
			this.maxRetries = maxRetries;
			this.retryDelay = retryDelay;
			this.maxDelay = maxDelay;
			this.timeUnit = timeUnit;
			this.onRetryingAction = onRetryingAction;
			this.onFailureAction = onFailureAction;
		}
		
		@Override
		public RetryWithExponentialBackoffDelay build() {
			// maxRetries, retryDelay and maxDelay must each be positive before an instance is
			// built. timeUnit is not checked here.
			Preconditions.checkArgument(maxRetries > 0, "maxRetries must be greater than 0");
			Preconditions.checkArgument(retryDelay > 0, "retryDelay must be greater than 0");
			Preconditions.checkArgument(maxDelay > 0, "maxDelay must be greater than 0");
			return new RetryWithExponentialBackoffDelay(this);
		}

		/**
		 * Sets the action to perform when an error is received.
		 * @param action The action to be performed followed by a failure.
		 * @return The builder itself
		 */
		public Builder setOnFailureAction(@Nullable Action0 action) {
			onFailureAction = action;
			return this;
		}

		/**
		 * Sets the action when observable is trying to re-subscribe.
		 * @param onRetrying The action to be performed when retrying.
		 * @return The builder itself
		 */
		public Builder setOnRetryingAction(@Nullable Action0 onRetrying) {
			onRetryingAction = onRetrying;
			return this;
		}

		/**
		 * Sets the maximum number of retries.
		 * @param maxRetries The maximum number of times to repeat subscribing after error.
		 * @return The builder itself
		 */
		public Builder setMaxRetries(int maxRetries) {
			this.maxRetries = maxRetries;
			return this;
		}
		/**
		 * Sets the time interval to wait before re-subscribing.
		 * @param retryDelay The time interval before re-subscribing after encountering error.
		 * @return The builder itself
		 */
		public Builder setRetryDelay(long retryDelay) {
			this.retryDelay = retryDelay;
			return this;
		}

		/**
		 * Sets max delay for the backoff sequence.
		 * @param maxDelay The maximum time interval before re-subscribing after encountering error.
		 * @return The builder itself
		 */
		public Builder setMaxDelay(long maxDelay) {
			this.maxDelay = maxDelay;
			return this;
		}
		/**
		 * Sets the time unit to be applied to retryDelay and maxDelay.
		 * @param timeUnit TimeUnit to be applied to retryDelay and maxDelay.
		 * @return The builder itself
		 */
		public Builder setTimeUnit(@Nonnull TimeUnit timeUnit) {
			this.timeUnit = timeUnit;
			return this;
		}
	}
}
