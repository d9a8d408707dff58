/*
 * Dagger Factory exposing ActivityFeedModule.provideConfiguration to the object graph; every get
 * call asks the module again, so it returns whatever configuration the module was constructed
 * with.
 */
package com.bratelor.android.notification.fragment.di.module;

import com.bratelor.android.notification.module.configuration.ActivityFeedConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFeedModule_ProvideActivityFeedConfigurationFactory implements Factory<ActivityFeedConfiguration> {
  private final ActivityFeedModule module;

  public ActivityFeedModule_ProvideActivityFeedConfigurationFactory(ActivityFeedModule module) {
    // The assert runs only with assertions enabled; without them a null module is stored and fails
    // when get is called.
    assert module != null;
    this.module = module;
  }

  @Override public ActivityFeedConfiguration get() {
    return Preconditions.checkNotNull(
        module.provideConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityFeedConfiguration> create(ActivityFeedModule module) {
    return new ActivityFeedModule_ProvideActivityFeedConfigurationFactory(module);
  }
}
