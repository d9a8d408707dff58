package fenrero.internal.avplatform.source;

import kotlin.Unit;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths have no leading slash, so they resolve relative to the base URL's path. The create,
 * get-by-id and update calls share the SourceResponse wrapper. Single-source calls pick the source
 * by the source_id query parameter, not by a path segment.
 */
public interface AvSourceService {

    /**
     * Creates a new Audio/Video Source
     * @param registrationForm Source information
     * @return Returns a {@link Observable} containing the Audio/Video Source
     */
    @POST("v1/source")
    Observable<SourceResponse> createSource(@Body SourceRegistrationForm registrationForm);

    /**
     * Deletes a Audio/Video Source
     * @param sourceId Source Id to delete
     * @return Returns a {@link Observable} of {@link Unit}
     */
    @DELETE("v1/source")
    Observable<Unit> deleteSource(@Query("source_id") String sourceId);

    /**
     * Retrieves a list of Audio/Video Sources belonging to the client
     * @return Returns a {@link Observable} containing a list of Audio/Video Sources
     */
    @GET("v1/sources")
    Observable<SourcesResponse> getSources();

    /**
     * Retrieves a Audio/Video Source given its id
     * @return Returns a {@link Observable} containing the Audio/Video Sources
     */
    @GET("v1/source")
    Observable<SourceResponse> getSourceById(@Query("source_id") String sourceId);

    /**
     * Updates a sourceId belonging to the client
     * @param source Source information to update
     * @return Returns a {@link Observable} containing the updated Audio/Video Sources
     */
    @PATCH("v1/source")
    Observable<SourceResponse> updateSource(@Body Source source);
}
