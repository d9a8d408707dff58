/*
 * Declares Retrofit calls that read, replace and delete a location's dashboard cards, each
 * selected by a locationId query parameter and returned as an RxJava Observable.
 */
package fenrero.internal.dashboard;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

import fenrero.models.core.PagedResult;
import fenrero.models.dashboard.DashboardCardInfo;

public interface DashboardCardService {
    @GET("dashboard")
    Observable<PagedResult<DashboardCardInfo>> getDashboardCards(@Query(value = "locationId") String locationId);

    /**
     * Sends the whole card list as the request body and gets back the resulting paged cards.
     */
    @PUT("dashboard")
    Observable<PagedResult<DashboardCardInfo>> updateDashboardCards(@Query(value = "locationId") String locationId,
                                                                    @Body List<DashboardCardInfo> cards);

    @DELETE("dashboard")
    Observable<Void> deleteDashboardCards(@Query(value = "locationId") String locationId);
}
