/*
 * Serves Boolean flags from SharedPreferences and turns preference changes into feature-change
 * events. Features register under their key, and the preference listener looks each changed key up
 * in that map. It emits the matching feature on the shared subject and ignores keys that no
 * feature has claimed.
 */
package com.bratelor.android.app_feature.manager;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bratelor.android.app_feature.AppFeature;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;

@Singleton
public class LocalManager implements AppFeatureSourceManager {
    private final Map<String, AppFeature<?>> features = new HashMap<>();
    private final PublishSubject<AppFeature<?>> featureChanges = PublishSubject.create();
    private final Gson gson;
    private final SharedPreferences preferences;
    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly; without this
     * reference the listener could be collected and stop firing.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    @Inject
    public LocalManager(SharedPreferences preferences, Gson gson) {
        this.gson = gson;
        this.preferences = preferences;
        this.preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                AppFeature<?> appFeature = features.get(key);

                if (appFeature != null) {
                    featureChanges.onNext(appFeature);
                }
            }
        };

        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    @Override
    public Boolean getBooleanFlag(String key, Boolean defaultValue) {
        // A missing key returns defaultValue, while a non-boolean value stored under the key makes
        // getBoolean throw.
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public Observable<AppFeature<?>> observeUpdates() {
        return featureChanges.asObservable();
    }

    @Override
    public void register(AppFeature<?> appFeature) {
        // A later registration under the same key replaces the earlier one, so change events carry
        // the newest feature.
        features.put(appFeature.getKey(), appFeature);
    }
}
