/*
 * Contract for reading a Feature's on/off state once or as an Observable stream.
 */
package com.bratelor.android.featuretoggles;

import rx.Observable;

public interface FeatureToggle {
    boolean isEnabled(Feature feature);

    Observable<Boolean> observeEnabled(Feature feature);
}
