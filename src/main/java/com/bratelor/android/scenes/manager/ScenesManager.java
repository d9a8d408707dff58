package com.bratelor.android.scenes.manager;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.FenreRo;
import fenrero.models.scenes.DeviceConfiguration;
import fenrero.models.scenes.Scene;
import fenrero.models.scenes.SceneRequestBody;
import fenrero.models.tiles.SceneTile;
import fenrero.rx.CacheObservable;

import rx.Observable;

/**
 * The scene screens' access to the SDK's scenes of a location: listing, reading, creating,
 * changing, deleting, running and trying out scenes.
 */
@Singleton
public class ScenesManager {

    private final FenreRo fenreRo;

    @Inject
    public ScenesManager(FenreRo fenreRo) {
        this.fenreRo = fenreRo;
    }

    public CacheObservable<List<SceneTile>> getSceneTiles(String locationId) {
        return fenreRo.getSceneTiles(locationId);
    }

    public CacheObservable<Scene> getScene(String locationId, String sceneId) {
        return fenreRo.getScene(locationId, sceneId);
    }

    public CacheObservable<List<DeviceConfiguration>> getDeviceConfigurations(String locationId) {
        return fenreRo.getDeviceConfigurations(locationId);
    }

    public Observable<Scene> createScene(String locationId, SceneRequestBody body) {
        return fenreRo.createScene(locationId, body);
    }

    public Observable<Scene> updateScene(String locationId, String sceneId, SceneRequestBody body) {
        return fenreRo.updateScene(locationId, sceneId, body);
    }

    public Observable<Void> deleteScene(String locationId, String sceneId) {
        return fenreRo.deleteScene(locationId, sceneId);
    }

    public Observable<Void> executeScene(String locationId, String sceneId) {
        return fenreRo.executeScene(locationId, sceneId);
    }

    /**
     * Runs a scene's actions without saving the scene, so that a scene being edited can be tried
     * out.
     */
    public Observable<Void> testScene(String locationId, SceneRequestBody body) {
        return fenreRo.testScene(locationId, body);
    }
}
