/*
 * Answers feature questions for the app: server-side feature gates per location, whether the
 * device is ready for fingerprint use, and local boolean preferences keyed by small integer ids.
 * Gate lists come from FenreRo and isFeatureEnabled reduces each one to a single boolean;
 * loadFeatures loads that source ahead of time so getFeatureStatus can start from a cached value.
 * Preferences live in a SparseArray filled in the constructor, where id 0 holds the fingerprint
 * preference.
 */
package com.bratelor.android.common;

import android.app.KeyguardManager;
import android.content.Context;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.util.SparseArray;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.permission.PermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

import fenrero.FenreRo;
import fenrero.models.location.FeatureGate;
import fenrero.rx.CacheObservable;

import timber.log.Timber;

@Singleton
public class FeatureManager {

    private final Context context;
    private final FenreRo fenreRo;
    private SparseArray<BooleanPreference> preferences = new SparseArray<>();

    @Inject
    FeatureManager(
        Context context,
        FenreRo fenreRo,
        BooleanPreference fingerprintPreference) {

        this.context = context;
        this.fenreRo = fenreRo;
        // Key 0 is the only entry the constructor fills.
        preferences.put(0, fingerprintPreference);
    }
    
    /**
     * Returns the enabled flag of the first gate whose feature matches; a null list or no match
     * gives false. Example: gates [A on, B off, B on] asked for B give false, because the scan
     * stops at the first B.
     */
    private boolean isFeatureEnabled(List<FeatureGate> features, FeatureGate.Feature feature) {
        if(features != null) {
            for (FeatureGate featureGate : features) {
                if(featureGate.getFeature() == feature) {
                    return featureGate.isEnabled();
                }
            }
        }
        
        return false;
    }

    public boolean isFingerprintAvailable(int id) {
        boolean isAvailable = false;
        // Only id 0 is checked; any other id keeps the false default.
        switch (id) {
            case 0:
                KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
                // All four checks must pass: the permission, a secured keyguard, fingerprint
                // hardware, and at least one enrolled fingerprint; the && chain stops at the first
                // check that fails.
                isAvailable =
                        PermissionManager.isPermissionGranted(context, 5)
                        && keyguardManager.isKeyguardSecure()
                        && fingerprintManager.isHardwareDetected()
                        && fingerprintManager.hasEnrolledFingerprints();
                break;
        }
        return isAvailable;
    }

    public CacheObservable<Boolean> getFeatureStatus(final FeatureGate.Feature feature, String locationId) {
        CacheObservable<List<FeatureGate>> features = fenreRo.getFeatures(locationId);
        Observable<Boolean> response = features.flatMap(new Func1<List<FeatureGate>, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(List<FeatureGate> features) {
                return Observable.just(isFeatureEnabled(features, feature));
            }
        });

        // The starting value is computed at call time from whatever list getCachedValue already
        // holds, and is false when it holds none; later values come from response.
        return CacheObservable.create(response, isFeatureEnabled(features.getCachedValue().orNull(), feature));
    }

    public CacheObservable<Boolean> getPreference(final int id) {
        // Observable.just captures the preference value at call time, so subscribers see that
        // snapshot and not any later write.
        return CacheObservable.create(Observable.just(preferences.get(id).get()));
    }

    /**
     * Loads the location's feature gates, so that later getFeatureStatus calls start from them.
     */
    public void loadFeatures(String locationId) {
        fenreRo.getFeatures(locationId)
                .compose(CommonSchedulers.<List<FeatureGate>>ioTransform())
                .subscribe(new OnErrorObserver<List<FeatureGate>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        Timber.d(throwable, "Error loading features");
                    }
                });
    }

    public Observable<Void> updateFeature(FeatureGate.Feature feature, String locationId, boolean gate) {
        return fenreRo.updateFeature(locationId, feature, gate);
    }

    public Observable<Void> setPreference(final int id, final boolean value) {
        // defer postpones the write until subscription, and each subscription writes again before
        // emitting a single null.
        return Observable.defer(new Func0<Observable<Void>>() {
            @Override
            public Observable<Void> call() {
                preferences.get(id).set(value);
                return Observable.just(null);
            }
        });
    }
}
