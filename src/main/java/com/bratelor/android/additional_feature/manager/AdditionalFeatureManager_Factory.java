/*
 * Dagger factory that builds a new AdditionalFeatureManager on each get() call, pulling the
 * FeatureManager from its provider at that moment; create is the static way to wrap a provider.
 */
package com.bratelor.android.additional_feature.manager;

import com.bratelor.android.common.FeatureManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalFeatureManager_Factory implements Factory<AdditionalFeatureManager> {
  private final Provider<FeatureManager> featureManagerProvider;

  public AdditionalFeatureManager_Factory(Provider<FeatureManager> featureManagerProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider fails later
    // at get().
    assert featureManagerProvider != null;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public AdditionalFeatureManager get() {  
    return new AdditionalFeatureManager(
        featureManagerProvider.get());
  }

  public static Factory<AdditionalFeatureManager> create(Provider<FeatureManager> featureManagerProvider) {  
    return new AdditionalFeatureManager_Factory(featureManagerProvider);
  }
}
