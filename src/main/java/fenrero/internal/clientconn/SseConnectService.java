/*
 * Retrofit interface declaring the REST calls that create, read, replace and delete a server-side
 * SSE subscription, each returning an rx Observable; the subscription id from the POST result is
 * the path key for the other three calls.
 */
package fenrero.internal.clientconn;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface SseConnectService {

	/*
	 *  Calls for SSE
	 */

	@POST("client/subscription")
	Observable<SseSubscription> createInactiveSubscription(@Body final List<SseSubscriptionFilter> sseSubscriptionFilters);

	@GET("client/subscription/{subscriptionId}")
	Observable<SseSubscription> getSubscriptionDetails(@Path("subscriptionId") final String subscriptionId);

	@PUT("client/subscription/{subscriptionId}")
	Observable<SseSubscription> updateSubscription(@Path("subscriptionId") final String subscriptionId,
	                                               @Body final List<SseSubscriptionFilter> filterList);

	/**
	 * Emits Void, so callers learn the outcome from completion or error rather than from a value.
	 */
	@DELETE("client/subscription/{subscriptionId}")
	Observable<Void> deleteSubscription(@Path("subscriptionId") final String subscriptionId);
}
