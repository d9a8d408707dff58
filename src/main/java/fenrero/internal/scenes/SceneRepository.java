package fenrero.internal.scenes;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import rx.Observable;
import rx.functions.Action1;

import fenrero.internal.Repository;
import fenrero.internal.paged_result.PageRequester;
import fenrero.models.scenes.DeviceConfiguration;
import fenrero.models.scenes.Scene;
import fenrero.models.scenes.SceneRequestBody;
import fenrero.models.scenes.SceneSummary;
import fenrero.models.tiles.SceneTile;
import fenrero.rx.CacheObservable;

/**
 * In-memory scene caches backed by SceneService. The list caches are keyed by location id, while
 * sceneCache is keyed by scene id alone. Create, update and delete also patch the caches when the
 * service emits, so later reads get the changed value as their cached one. An error from the
 * service leaves every cache as it was.
 */
public class SceneRepository implements Repository {

    private final Map<String, List<DeviceConfiguration>> configurationsCache = Maps.newHashMap();
    private final Map<String, Scene> sceneCache = Maps.newHashMap();
    private final Map<String, List<SceneSummary>> sceneSummaryCache = Maps.newHashMap();
    private final Map<String, List<SceneTile>> sceneTilesCache = Maps.newHashMap();

    private final SceneService sceneService;
    private final PageRequester pageRequester;

    public SceneRepository(@Nonnull SceneService sceneService, @Nonnull PageRequester pageRequester) {
        this.sceneService = sceneService;
        this.pageRequester = pageRequester;
    }

    @Override
    public void clearCache() {
        configurationsCache.clear();
        sceneCache.clear();
        sceneSummaryCache.clear();
        sceneTilesCache.clear();
    }

    public Observable<Scene> createScene(@Nonnull final String locationId, @Nonnull SceneRequestBody requestBody) {
        return sceneService.createScene(locationId, requestBody)
                .doOnNext(new Action1<Scene>() {
                    @Override
                    public void call(Scene scene) {
                        // Only the scene and summary caches are updated here. The tile cache keeps
                        // its previous list until it is fetched again.
                        addToCaches(locationId, scene);
                    }
                });
    }

    /**
     * Deletes a scene and removes it from the caches.
     *
     * @param locationId The id of the location containing the scene.
     * @param sceneId    The requested scene ID
     * @return {@link Void}
     */
    public Observable<Void> deleteScene(@Nonnull final String locationId, @Nonnull final String sceneId) {
        // SceneService takes the scene id before the location id. Every call below that passes
        // both ids swaps them the same way.
        return sceneService.deleteScene(sceneId, locationId)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Runs for each item the service emits and patches the location's cached
                        // lists in place.
                        removeFromCaches(locationId, sceneId);
                    }
                });
    }

    /**
     * The executeScene API is invoked to execute all the actions specified in a scene
     *
     * @param sceneId The unique scene ID that identifies the scene.
     * @return {@link Void}
     */
    public Observable<Void> executeScene(@Nonnull final String locationId, @Nonnull String sceneId) {
        return sceneService.executeScene(sceneId, locationId);
    }

    /**
     * Returns the scene configuration of a single device at a location.
     *
     * @param locationId The id of the location to fetch the device from
     * @param deviceId   The id of the device we want the configuration for
     * @return The requested device configuration
     */
    public Observable<DeviceConfiguration> getDeviceConfiguration(@Nonnull String locationId, @Nonnull String deviceId) {
        return sceneService.getDeviceConfiguration(deviceId, locationId);
    }

    /**
     * This API lists the device configurations with respect to a location.
     *
     * @param locationId The id of the location to fetch devices from
     * @return All available devices configurations for the given location
     */
    public CacheObservable<List<DeviceConfiguration>> getDeviceConfigurations(@Nonnull final String locationId) {
        return CacheObservable.create(pageRequester
                        .getAllPages(sceneService.getDeviceConfigurations(locationId), DeviceConfiguration.class)
                        .doOnNext(new Action1<List<DeviceConfiguration>>() {
                            @Override
                            public void call(List<DeviceConfiguration> deviceConfigurations) {
                                configurationsCache.put(locationId, deviceConfigurations);
                            }
                        }),
                configurationsCache.get(locationId)
        );
    }

    /**
     * Returns a single scene.
     *
     * @param locationId The id of the location under which the scene was created.
     * @param sceneId    The unique ID of the scene to be fetched.
     * @return The requested scene
     */
    public CacheObservable<Scene> getScene(@Nonnull final String locationId, @Nonnull final String sceneId) {
        return CacheObservable.create(sceneService.getScene(sceneId, locationId)
                        .doOnNext(new Action1<Scene>() {
                            @Override
                            public void call(Scene scene) {
                                sceneCache.put(sceneId, scene);
                            }
                        }),
                sceneCache.get(sceneId)
        );
    }

    /**
     * Returns scenes filtered by location.
     *
     * @param locationId The id of the location under which the scene was created. Returns scenes filtered by location.
     * @return All available scenes for the given location
     */
    public CacheObservable<List<SceneSummary>> getScenes(@Nonnull final String locationId) {
        return CacheObservable.create(pageRequester
                        .getAllPages(sceneService.getScenes(locationId), SceneSummary.class)
                        .doOnNext(new Action1<List<SceneSummary>>() {
                            @Override
                            public void call(List<SceneSummary> scenes) {
                                sceneSummaryCache.put(locationId, scenes);
                            }
                        }),
                sceneSummaryCache.get(locationId)
        );
    }

    /**
     * Lists the scene tile details with respect to a location
     *
     * @param locationId The id of the location under which the scene was created. Returns scene tiles filtered by location.
     * @return All available scene tiles for the given location
     */
    public CacheObservable<List<SceneTile>> getSceneTiles(@Nonnull final String locationId) {
        return CacheObservable.create(pageRequester
                        .getAllPages(sceneService.getSceneTiles(locationId), SceneTile.class)
                        .doOnNext(new Action1<List<SceneTile>>() {
                            @Override
                            public void call(List<SceneTile> sceneTiles) {
                                sceneTilesCache.put(locationId, sceneTiles);
                            }
                        }),
                sceneTilesCache.get(locationId)
        );
    }

    /**
     * Execute all the actions specified in the scene payload
     *
     * @param locationId  The id of the location where the scene is to be executed
     * @param requestBody Scene attributes
     * @return {@link Void}
     */
    public Observable<Void> testScene(@Nonnull String locationId, @Nonnull SceneRequestBody requestBody) {
        return sceneService.testScene(locationId, requestBody);
    }

    /**
     * Modifies an existing scene and updates the caches.
     *
     * @param locationId  The id of the location where the scene payload is to be updated
     * @param sceneId     The unique scene ID that identifies the scene.
     * @param requestBody Scene attributes
     * @return The updated scene
     */
    public Observable<Scene> updateScene(@Nonnull final String locationId, @Nonnull String sceneId, @Nonnull final SceneRequestBody requestBody) {
        return sceneService.updateScene(sceneId, locationId, requestBody)
                .doOnNext(new Action1<Scene>() {
                    @Override
                    public void call(Scene scene) {
                        addToCaches(locationId, scene);
                    }
                });
    }

    private void addToCaches(@Nonnull String locationId, @Nonnull Scene scene) {
        // Stored under the id in the returned scene, so a newly created scene is cached under the
        // id the server assigned.
        sceneCache.put(scene.getId(), scene);
        List<SceneSummary> summariesCache = sceneSummaryCache.get(locationId);
        // A location with no cached summaries starts a new list holding just this scene.
        if (summariesCache == null) {
            summariesCache = new ArrayList<>();
        }
        SceneSummary summary = scene.newBuilder().buildSceneSummary();
        // contains compares with SceneSummary.equals, so a summary equal to one already listed
        // adds nothing. The map is written only when the list changed. When the list already
        // existed, it is the same object that was stored before.
        if (!summariesCache.contains(summary)) {
            summariesCache.add(summary);
            sceneSummaryCache.put(locationId, summariesCache);
        }
    }

    private void removeFromCaches(@Nonnull String locationId, @Nonnull String sceneId) {
        // The scene leaves sceneCache even when the location has no cached lists.
        sceneCache.remove(sceneId);
        List<SceneSummary> summariesCache = sceneSummaryCache.get(locationId);
        if (summariesCache != null) {
            // At most one summary and one tile is removed per call. Each loop stops right after
            // removing, because continuing a for-each after removing from the list it iterates
            // would normally throw ConcurrentModificationException.
            for (SceneSummary summary : summariesCache) {
                if (summary.getId().equals(sceneId)) {
                    summariesCache.remove(summary);
                    break;
                }
            }
        }
        List<SceneTile> tilesCache = sceneTilesCache.get(locationId);
        if (tilesCache != null) {
            for (SceneTile tile : tilesCache) {
                // Tiles are matched by member id. A tile without one takes the fallback value
                // rather than failing.
                if (tile.getMemberId().or("").equals(sceneId)) {
                    tilesCache.remove(tile);
                    break;
                }
            }
        }
    }

}
