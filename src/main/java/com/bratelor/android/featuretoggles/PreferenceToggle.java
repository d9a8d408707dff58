/*
 * Resolves a Feature's enabled state from AppFeatureManager, except when remote values are
 * disabled and the feature's source is LOCAL; in that case the Feature's own default is returned.
 * observeEnabled emits the current state first, then later changes from the manager under the same
 * rule.
 */
package com.bratelor.android.featuretoggles;

import com.bratelor.android.app_feature.AppFeature;
import com.bratelor.android.app_feature.manager.AppFeatureManager;

import rx.Observable;
import rx.functions.Func1;

public class PreferenceToggle implements FeatureToggle {
    private AppFeatureManager appFeatureManager;
    private final boolean remoteEnabled;

    public PreferenceToggle(AppFeatureManager appFeatureManager,
                            boolean remoteEnabled) {
        this.appFeatureManager = appFeatureManager;
        this.remoteEnabled = remoteEnabled;
    }

    @Override
    public boolean isEnabled(Feature feature) {
        // create runs before the check, so the manager is asked for the feature even when the
        // default is what gets returned.
        AppFeature<Boolean> appFeature = appFeatureManager.create(feature);
        if (!remoteEnabled && feature.getAppFeatureSource() == AppFeatureManager.AppFeatureSource.LOCAL) {
            return feature.getFlagDefault();
        }
        return appFeature.getValue();
    }

    @Override
    public Observable<Boolean> observeEnabled(Feature feature) {
        final boolean useDefault = !remoteEnabled
                && feature.getAppFeatureSource() == AppFeatureManager.AppFeatureSource.LOCAL;
        final Boolean flagDefault = feature.getFlagDefault();
        // concat subscribes to the change stream only after the immediate value is emitted.
        // distinctUntilChanged applies only to the change stream, so its first emission may repeat
        // the initial value. When useDefault is true, every mapped value equals flagDefault, so at
        // most one change passes.
        return Observable.concat(Observable.just(isEnabled(feature)), appFeatureManager.create(feature)
                .observeChanges()
                .map(new Func1<AppFeature<Boolean>, Boolean>() {
                    @Override
                    public Boolean call(AppFeature<Boolean> feature) {
                        return useDefault ? flagDefault : feature.getValue();
                    }
                })
                .distinctUntilChanged());
    }
}
