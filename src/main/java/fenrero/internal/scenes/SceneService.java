package fenrero.internal.scenes;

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
import fenrero.models.scenes.DeviceConfiguration;
import fenrero.models.scenes.Scene;
import fenrero.models.scenes.SceneRequestBody;
import fenrero.models.scenes.SceneSummary;
import fenrero.models.tiles.SceneTile;

/**
 * Retrofit definitions for scene endpoints. Calls on a single scene or device put that id in the
 * path and take the location id as a query parameter after it, the reverse of SceneOperations.
 * List calls return a PagedResult, which SceneRepository reads through PageRequester.getAllPages.
 * createScene and testScene take no scene id. createScene posts the body to scenes. testScene
 * posts it to scenes/execute, a separate path from the scenes/{sceneId}/execute that executeScene
 * uses. updateScene replaces a scene by PUT to its path and returns the updated scene.
 */
public interface SceneService {
    /**
     * Creates a new scene at the given location.
     *
     * @param locationId  The id of the location the scene is to be applied to.
     * @param requestBody Scene attributes
     * @return The resulting created scene
     */
    @POST("scenes")
    Observable<Scene> createScene(@Nonnull @Query("locationId") String locationId, @Nonnull @Body SceneRequestBody requestBody);

    /**
     * Deletes a scene.
     *
     * @param locationId The id of the location containing the scene.
     * @param sceneId    The requested scene ID
     * @return {@link Void}
     */
    @DELETE("scenes/{sceneId}")
    Observable<Void> deleteScene(@Nonnull @Path("sceneId") String sceneId, @Nonnull @Query("locationId") String locationId);

    /**
     * The executeScene API is invoked to execute all the actions specified in a scene
     *
     * @param sceneId The unique scene ID that identifies the scene.
     * @return {@link Void}
     */
    @POST("scenes/{sceneId}/execute")
    Observable<Void> executeScene(@Nonnull @Path("sceneId") String sceneId, @Nonnull @Query("locationId") String locationId);

    /**
     * Returns the scene configuration of a single device at a location.
     *
     * @param locationId The id of the location to fetch the device from
     * @param deviceId   The id of the device we want the configuration for
     * @return The requested device configuration
     */
    @GET("scenes/devices/{deviceId}")
    Observable<DeviceConfiguration> getDeviceConfiguration(@Nonnull @Path("deviceId") String deviceId, @Nonnull @Query("locationId") String locationId);

    /**
     * This API lists the device configurations with respect to a location.
     *
     * @param locationId The id of the location to fetch devices from
     * @return All available devices configurations for the given location
     */
    @GET("scenes/devices")
    Observable<PagedResult<DeviceConfiguration>> getDeviceConfigurations(@Nonnull @Query("locationId") String locationId);

    /**
     * Returns a single scene.
     *
     * @param locationId The id of the location under which the scene was created.
     * @param sceneId    The unique ID of the scene to be fetched.
     * @return The requested scene
     */
    @GET("scenes/{sceneId}")
    Observable<Scene> getScene(@Nonnull @Path("sceneId") String sceneId, @Nonnull @Query("locationId") String locationId);

    /**
     * Returns scenes filtered by location.
     *
     * @param locationId The id of the location under which the scene was created. Returns scenes filtered by location.
     * @return All available scene summaries for the given location
     */
    @GET("scenes")
    Observable<PagedResult<SceneSummary>> getScenes(@Nonnull @Query("locationId") String locationId);

    /**
     * Lists the scene tile details with respect to a location
     *
     * @param locationId The id of the location under which the scene was created. Returns scene tiles filtered by location.
     * @return All available scene tiles for the given location
     */
    @GET("scenes/tiles")
    Observable<PagedResult<SceneTile>> getSceneTiles(@Nonnull @Query("locationId") String locationId);

    /**
     * Execute all the actions specified in the scene payload
     *
     * @param locationId  The id of the location where the scene is to be executed
     * @param requestBody Scene attributes
     * @return {@link Void}
     */
    @POST("scenes/execute")
    Observable<Void> testScene(@Nonnull @Query("locationId") String locationId, @Nonnull @Body SceneRequestBody requestBody);

    /**
     * Modifies an existing scene.
     *
     * @param locationId  The id of the location where the scene is to be updated
     * @param sceneId     The unique scene ID that identifies the scene.
     * @param requestBody Scene attributes
     * @return The updated scene
     */
    @PUT("scenes/{sceneId}")
    Observable<Scene> updateScene(@Nonnull @Path("sceneId") String sceneId, @Nonnull @Query("locationId") String locationId, @Nonnull @Body SceneRequestBody requestBody);

}
