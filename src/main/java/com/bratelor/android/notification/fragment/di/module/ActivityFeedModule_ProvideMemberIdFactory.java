/*
 * Dagger Factory exposing the module's memberId as an unqualified String binding;
 * ActivityFeedPresenter takes an unqualified String as its locationId constructor argument.
 */
package com.bratelor.android.notification.fragment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFeedModule_ProvideMemberIdFactory implements Factory<String> {
  private final ActivityFeedModule module;

  public ActivityFeedModule_ProvideMemberIdFactory(ActivityFeedModule module) {
    assert module != null;
    this.module = module;
  }

  @Override public String get() {
    // A null memberId throws NullPointerException here, so this factory never returns null.
    return Preconditions.checkNotNull(
        module.provideMemberId(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(ActivityFeedModule module) {
    return new ActivityFeedModule_ProvideMemberIdFactory(module);
  }
}
