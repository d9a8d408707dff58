package fenrero.internal.strongman;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import fenrero.models.tiles.Section;

/**
 * Retrofit endpoints for listing a location's installed strongman-enabled app sections and
 * deleting one installation by id. Neither path has the elder/{locationId}/ prefix; the location
 * travels as a query parameter on the list call.
 */
public abstract interface StrongmanEnabledAppService {
  @GET(value = "installedapps/tiles")
  Observable<List<Section>> getInstalledStrongmanEnabledApps(@Query(value = "locationId") String locationId);

  @DELETE(value = "installedapps/{installedSmartAppId}")
  Observable<Void> uninstallStrongmanEnabledApp(@Path(value = "installedSmartAppId") String installedSmartAppId);
}
