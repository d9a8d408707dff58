package fenrero.rx;

import com.google.common.base.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * <pre> 
 * Observable that keeps a cached value alongside the wrapped observable.
 * It also provides the logic to cacheMap the value.
 *
 * To create a CacheObservable object call {@link CacheObservable#create(Observable)}
 *
 *
 * @param <T> The value type
 * </pre>
 */
public final class CacheObservable<T> extends Observable<T> {
	/**
	 * Null means no cached value. It is only assigned in the constructor, so each instance keeps
	 * the value it was created with.
	 */
	private T cachedValue;

	public static <T> CacheObservable<T> create(@Nonnull Observable<T> observable) {
		return new CacheObservable<>(observable, null);
	}
	public static <T> CacheObservable<T> create(@Nonnull Observable<T> observable, @Nullable T cachedValue) {
		return new CacheObservable<>(observable, cachedValue);
	}
	public static <T> CacheObservable<T> empty() {
		return create(Observable.<T> empty());
	}
	public static <T> CacheObservable<T> never() {
		return create(Observable.<T> never());
	}

	private CacheObservable(@Nonnull final Observable<T> observable, @Nullable T cachedValue) {
		super(new OnSubscribe<T>() {
			@Override
			public void call(Subscriber<? super T> subscriber) {
				// The false flag keeps a separate subscription list. Adding the inner subscription
				// to the downstream subscriber means unsubscribing downstream also cancels the
				// wrapped observable.
				subscriber.add(observable.subscribe(new Subscriber<T>(subscriber, false) {
					@Override
					public void onCompleted() {
						subscriber.onCompleted();
					}
					@Override
					public void onError(Throwable e) {
						subscriber.onError(e);
					}
					@Override
					public void onNext(T value) {
						subscriber.onNext(value);
					}
				}));
			}
		});
		this.cachedValue = cachedValue;
	}
	/**
	 * Maps this observable with the given function, also mapping the cached value if there is one.
	 * @param func The mapping function
	 * @return A new CacheObservable holding the mapped values
	 */
	public <R> CacheObservable<R> cacheMap(@Nonnull Func1<? super T, ? extends R> func) {
		// The mapping runs once, right away, on the calling thread. If func returns null, the new
		// instance has no cached value.
		T value = getCachedValue().orNull();
		return create(this.map(func), (value == null) ? null : func.call(value));
	}

	/**
	 * Returns an observable that first emits the cached value, if any, followed by the values of this observable.
	 *
	 * @return An observable emitting the cached value followed by the values from this observable.
	 */
	public Observable<T> withCachedValue() {
		// concat subscribes to the wrapped observable only after the cached value is emitted, and
		// every subscriber gets the cached value first.
		return cachedValue != null ? Observable.concat(Observable.just(cachedValue), this) : this;
	}
	public Observable<T> withCachedValue(boolean useCache) {
		return useCache ? withCachedValue() : this;
	}

	public Observable<T> firstAvailableValue() {
		// When a value is cached, the wrapped observable is never subscribed and only the cached
		// value is emitted.
		return cachedValue != null ? Observable.just(cachedValue) : this;
	}
	public Observable<T> firstAvailableValue(boolean useCache) {
		return useCache ? firstAvailableValue() : this;
	}

	public Optional<T> getCachedValue() {
		return Optional.fromNullable(cachedValue);
	}
	public CacheObservable<T> filterAll(Func1<? super T, Boolean> func) {
		// The cached value survives only if func accepts it; otherwise the new instance has no
		// cached value. Observable.just emits synchronously, so the blocking call returns at once.
		return create(filter(func), (cachedValue == null) ? null : Observable.just(cachedValue).toBlocking().firstOrDefault(null, func));
	}
}
