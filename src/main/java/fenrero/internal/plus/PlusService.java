/*
 * Retrofit interface for Plus node lookups under a location: a text search, one node by id, and
 * the smart setup root list, optionally narrowed by group type. Each call takes the location id
 * twice, once for the path and once as a query parameter.
 */
package fenrero.internal.plus;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import fenrero.models.plus.PlusNode;

public interface PlusService {
    @GET("elder/{locationId}/api/plus/search/{searchString}")
    Observable<PlusNode> getPlusSearch(
            @Path("searchString") String searchString,
            @Path("locationId") String locationId,
            @Query("locationId") String queryLocationId);

    /**
     * nodeId is inserted without URL encoding, so it must already be encoded and may contain
     * reserved characters.
     */
    @GET("elder/{locationId}/api/plus/node/{nodeId}")
    Observable<PlusNode> getPlusNode(
            @Path(value = "nodeId", encoded = true) String nodeId,
            @Path("locationId") String locationId,
            @Query("locationId") String queryLocationId);

    /**
     * Fetch the root smart node tree
     * @param filter to apply to just the given group type
     */
    @GET("elder/{locationId}/api/plus/smartSetup")
    Observable<List<PlusNode>> getSmartSetupRoot(
            @Path("locationId") String locationId,
            @Query("locationId") String queryLocationId,
            @Query("groupType") PlusNode.Group filter);
}
