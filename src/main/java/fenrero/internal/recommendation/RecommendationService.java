/*
 * Retrofit interface for call-to-action endpoints, each taking the location id as a query
 * parameter. Listing goes to /actions, optionally filtered by type or state, and returns one page
 * of a paged result. Counts come from /actions/count as a Count object. Single actions are read,
 * given a new state, or deleted under actions/{id}, and a POST to /actions saves a list and
 * returns the saved list.
 */
package fenrero.internal.recommendation;

import java.util.List;

import javax.annotation.Nonnull;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import fenrero.models.core.PagedResult;
import fenrero.models.recommendation.CallToAction;

/** Recommendation and CallToAction management. */
public interface RecommendationService {
    /**
     * A path with a leading slash resolves from the host root and drops any path in the base URL.
     */
    @GET("/actions")
    Observable<PagedResult<CallToAction>> getCallToActions(
            @Nonnull @Query("locationId") String locationId);

    @GET("/actions")
    Observable<PagedResult<CallToAction>> getCallToActionsByType(
            @Nonnull @Query("locationId") String locationId,
            @Nonnull @Query("type") String type);

    @GET("/actions")
    Observable<PagedResult<CallToAction>> getCallToActionsByState(
            @Nonnull @Query("locationId") String locationId,
            @Nonnull @Query("state") String state);

    /**
     * viewed is sent as true or false in the query string.
     */
    @GET("/actions/count")
    Observable<Count> getCallToActionsCountByViewed(
            @Nonnull @Query("locationId") String locationId,
            @Query("viewed") boolean viewed);

    @GET("/actions/count")
    Observable<Count> getCallToActionsCountByType(
            @Nonnull @Query("locationId") String locationId,
            @Nonnull @Query("type") String type);

    @GET("/actions/count")
    Observable<Count> getCallToActionsCountByState(
            @Nonnull @Query("locationId") String locationId,
            @Nonnull @Query("state") String state);

    /**
     * Unlike the slash-led paths, this relative path resolves against the base URL's own path.
     */
    @GET("actions/{callToActionId}")
    Observable<CallToAction> getCallToAction(
            @Nonnull @Path("callToActionId") String callToActionId,
            @Nonnull @Query("locationId") String locationId);

    @POST("/actions")
    Observable<List<CallToAction>> setCallToActions(
            @Nonnull @Query("locationId") String locationId,
            @Nonnull @Body List<CallToAction> callToActions);

    /**
     * The body is a JSON object holding only the new state's name.
     */
    @PUT("actions/{callToActionId}")
    Observable<Void> updateCallToAction(
            @Path("callToActionId") String callToActionId,
            @Query("locationId") String locationId,
            @Body StateBody stateBody);

    @DELETE("actions/{callToActionId}")
    Observable<Void> deleteCallToAction(
            @Nonnull @Path("callToActionId") String callToActionId,
            @Nonnull @Query("locationId") String locationId);
}
