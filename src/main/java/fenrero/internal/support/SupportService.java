package fenrero.internal.support;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

import fenrero.models.support.SupportInfo;

/**
 * Fetches support information for a location through its elder-prefixed route.
 */
public abstract interface SupportService {
  /**
   * The single locationId argument fills both {locationId} segments of the path.
   */
  @GET(value = "elder/{locationId}/api/support/locations/{locationId}")
  Observable<SupportInfo> getSupportInfo(@Path(value = "locationId") String locationId);
}
