/*
 * Dagger subcomponent that builds its graph from ManageFingerprintModule and, through inject,
 * fills the injectable members of the given ManageFingerprintFragment.
 */
package com.bratelor.android.fingerprint.fragment.di.component;

import com.bratelor.android.fingerprint.fragment.ManageFingerprintFragment;
import com.bratelor.android.fingerprint.fragment.di.module.ManageFingerprintModule;

import dagger.Subcomponent;

@Subcomponent(modules = {ManageFingerprintModule.class})
public interface ManageFingerprintComponent {

    void inject(ManageFingerprintFragment manageFingerprintFragment);
}
