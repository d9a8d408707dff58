/*
 * Dagger subcomponent that injects a FingerprintLockActivity, using the presentation that
 * FingerprintLockModule supplies when the subcomponent is built.
 */
package com.bratelor.android.fingerprint.activity.di.component;

import com.bratelor.android.fingerprint.activity.FingerprintLockActivity;
import com.bratelor.android.fingerprint.activity.di.module.FingerprintLockModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = FingerprintLockModule.class
)
public interface FingerprintLockComponent {
    void inject(FingerprintLockActivity activity);
}
