package fenrero.internal.store;

import retrofit.http.GET;

import rx.Observable;

/**
 * Service for querying the server for the Store's URLs.
 */
public interface StoreUrlService {
  /**
   * Get the Store URLs.
   */
  @GET("/api/store") Observable<StoreUrls> getStoreUrl();
}
