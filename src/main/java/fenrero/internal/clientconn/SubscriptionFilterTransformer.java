package fenrero.internal.clientconn;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.functions.Action0;

/**
 * An {@link Observable.Transformer} that takes a {@link List} of {@link SseSubscriptionFilter}s and hooks into
 * an {@link Observable} to cause the added filters to be added to a given {@link SseConnect} on subscription, and
 * removed on un-subscription.
 */
class SubscriptionFilterTransformer<T> implements Observable.Transformer<T,T> {
	private final SseConnect sseConnect;
	private final List<SseSubscriptionFilter> sseFilters;

	SubscriptionFilterTransformer(@Nonnull final SseConnect sseConnect,
	                              @Nonnull final List<SseSubscriptionFilter> sseFilters) {
		this.sseConnect = sseConnect;
		this.sseFilters = sseFilters;
	}

	/**
	 * Arrays.asList wraps the array without copying it, so later writes to a caller-held array
	 * change these filters.
	 */
	SubscriptionFilterTransformer(@Nonnull final SseConnect sseConnect,
	                              @Nonnull final SseSubscriptionFilter... sseFilters) {
		this(sseConnect, Arrays.asList(sseFilters));
	}

	SubscriptionFilterTransformer(@Nonnull final SseConnect sseConnect,
	                              @Nonnull final SseSubscriptionFilter sseFilter) {
		this(sseConnect, Collections.singletonList(sseFilter));
	}

	/**
	 * Every subscription adds the whole list and every unsubscription removes it. Each subscriber
	 * therefore keeps its filters registered on the SseConnect only while it stays subscribed.
	 */
	@Override
	public Observable<T> call(final Observable<T> observable) {
		return observable
				       .doOnSubscribe(new Action0() {
					       @Override
					       public void call() {
						       sseConnect.addFilters(sseFilters);
					       }
				       })
				       .doOnUnsubscribe(new Action0() {
					       @Override
					       public void call() {
						       sseConnect.removeFilters(sseFilters);
					       }
				       });
	}
}
