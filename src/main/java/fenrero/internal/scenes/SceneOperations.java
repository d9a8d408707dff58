package fenrero.internal.scenes;

import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.scenes.DeviceConfiguration;
import fenrero.models.scenes.Scene;
import fenrero.models.scenes.SceneRequestBody;
import fenrero.models.scenes.SceneSummary;
import fenrero.models.tiles.SceneTile;
import fenrero.rx.CacheObservable;

/**
 * Scene calls available to callers, each scoped to a location id passed first. Listing calls and
 * the single-scene read return a CacheObservable, so a value stored earlier for the same key
 * accompanies the request. Writes, execution, testing and the single device configuration lookup
 * return a plain Observable with no cached value. testScene takes a request body rather than a
 * scene id, so it can run actions for a scene that has not been created. executeScene runs an
 * existing scene, identified by its id.
 */
public interface SceneOperations {

    /**
     * Creates a new scene at the given location.
     *
     * @param locationId  The id of the location the scene is to be applied to.
     * @param requestBody Scene attributes
     * @return The resulting created scene
     */
    Observable<Scene> createScene(@Nonnull String locationId, @Nonnull SceneRequestBody requestBody);

    /**
     * Deletes a scene.
     *
     * @param locationId The id of the location containing the scene.
     * @param sceneId    The requested scene ID
     * @return {@link Void}
     */
    Observable<Void> deleteScene(@Nonnull String locationId, @Nonnull String sceneId);

    /**
     * The executeScene API is invoked to execute all the actions specified in a scene
     *
     * @param sceneId The unique scene ID that identifies the scene.
     * @return {@link Void}
     */
    Observable<Void> executeScene(@Nonnull String locationId, @Nonnull String sceneId);

    /**
     * Returns the scene configuration of a single device at a location.
     *
     * @param locationId The id of the location to fetch the device from
     * @param deviceId   The id of the device we want the configuration for
     * @return The requested device configuration
     */
    Observable<DeviceConfiguration> getDeviceConfiguration(@Nonnull String locationId, @Nonnull String deviceId);

    /**
     * This API lists the device configurations with respect to a location.
     *
     * @param locationId The id of the location to fetch devices from
     * @return All available devices configurations for the given location
     */
    CacheObservable<List<DeviceConfiguration>> getDeviceConfigurations(@Nonnull String locationId);

    /**
     * Returns a single scene.
     *
     * @param locationId The id of the location under which the scene was created.
     * @param sceneId    The unique ID of the scene to be fetched.
     * @return The requested scene
     */
    CacheObservable<Scene> getScene(@Nonnull String locationId, @Nonnull String sceneId);

    /**
     * Returns scenes filtered by location.
     *
     * @param locationId The id of the location under which the scene was created. Returns scenes filtered by location.
     * @return All available scenes for the given location
     */
    CacheObservable<List<SceneSummary>> getScenes(@Nonnull String locationId);

    /**
     * Lists the scene tile details with respect to a location
     *
     * @param locationId The id of the location under which the scene was created. Returns scene tiles filtered by location.
     * @return All available scene tiles for the given location
     */
    CacheObservable<List<SceneTile>> getSceneTiles(@Nonnull String locationId);

    /**
     * Execute all the actions specified in the scene payload
     *
     * @param locationId  The id of the location where the scene is to be executed
     * @param requestBody Scene attributes
     * @return {@link Void}
     */
    Observable<Void> testScene(@Nonnull String locationId, @Nonnull SceneRequestBody requestBody);

    /**
     * Modifies an existing scene.
     *
     * @param locationId  The id of the location where the scene payload is to be updated
     * @param sceneId     The unique scene ID that identifies the scene.
     * @param requestBody Scene attributes
     * @return The updated scene
     */
    Observable<Scene> updateScene(@Nonnull String locationId, @Nonnull String sceneId, @Nonnull SceneRequestBody requestBody);


}
