/*
 * Wraps one named feature value that is read through a source manager supplied by the caller. Each
 * instance registers itself with that manager when it is built, so the manager can map a key back
 * to this object. Subclasses supply getValue, and observeChanges narrows the manager's shared
 * update stream to events for this key.
 */
package com.bratelor.android.app_feature;

import com.bratelor.android.app_feature.manager.AppFeatureSourceManager;
import com.bratelor.android.featuretoggles.Feature;

import rx.Observable;
import rx.functions.Func1;

public abstract class AppFeature<T> {
    private final AppFeatureSourceManager sourceManager;
    private final T defaultValue;
    private final String key;
    private final Feature.Behavior behavior;

    @SuppressWarnings("WeakerAccess")
    public AppFeature(String key, T defaultValue, AppFeatureSourceManager sourceManager, Feature.Behavior behavior) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.sourceManager = sourceManager;
        this.behavior = behavior;

        // Runs after every field is set, because the manager reads getKey here and a subclass may
        // override it to depend on the stored key.
        sourceManager.register(this);
    }

    protected AppFeatureSourceManager getSourceManager() {
        return sourceManager;
    }

    public Feature.Behavior getBehavior() {
        return behavior;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public String getKey() {
        return key;
    }

    public abstract T getValue();

    public Observable<AppFeature<T>> observeChanges() {
        return getSourceManager().observeUpdates()
                .filter(new Func1<AppFeature<?>, Boolean>() {
                    @Override
                    public Boolean call(AppFeature<?> appFeature) {
                        // Matches by key rather than by identity, so any registered feature with
                        // an equal key passes.
                        return appFeature.getKey().equals(AppFeature.this.getKey());
                    }
                })
                .map(new Func1<AppFeature<?>, AppFeature<T>>() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public AppFeature<T> call(AppFeature<?> appFeature) {
                        // This unchecked cast holds only while every feature registered under this
                        // key carries the same value type.
                        return (AppFeature<T>) appFeature;
                    }
                });
    }
}
