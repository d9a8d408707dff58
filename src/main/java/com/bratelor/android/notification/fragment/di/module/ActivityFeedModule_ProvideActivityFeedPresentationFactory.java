/*
 * Dagger Factory exposing ActivityFeedModule.providePresentation; each get delegates to the module
 * and returns the presentation the module was constructed with.
 */
package com.bratelor.android.notification.fragment.di.module;

import com.bratelor.android.notification.fragment.presentation.ActivityFeedPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFeedModule_ProvideActivityFeedPresentationFactory implements Factory<ActivityFeedPresentation> {
  private final ActivityFeedModule module;

  public ActivityFeedModule_ProvideActivityFeedPresentationFactory(ActivityFeedModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public ActivityFeedPresentation get() {
    // A module built with a null presentation makes this throw NullPointerException with the
    // message below, rather than injecting null.
    return Preconditions.checkNotNull(
        module.providePresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityFeedPresentation> create(ActivityFeedModule module) {
    return new ActivityFeedModule_ProvideActivityFeedPresentationFactory(module);
  }
}
