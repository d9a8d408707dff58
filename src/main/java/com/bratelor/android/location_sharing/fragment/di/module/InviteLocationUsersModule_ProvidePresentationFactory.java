/*
 * Wraps an InviteLocationUsersModule as a Factory. Each get() asks the module for its
 * InviteLocationUsersPresentation and throws a NullPointerException with a message rather than
 * return null; create builds a factory around a module.
 */
package com.bratelor.android.location_sharing.fragment.di.module;

import com.bratelor.android.location_sharing.fragment.presentation.InviteLocationUsersPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteLocationUsersModule_ProvidePresentationFactory
    implements Factory<InviteLocationUsersPresentation> {
  private final InviteLocationUsersModule module;

  public InviteLocationUsersModule_ProvidePresentationFactory(InviteLocationUsersModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InviteLocationUsersPresentation get() {
    return providePresentation();
  }

  public InviteLocationUsersPresentation providePresentation() {
    // Checks on every call rather than caching, but the module returns its final field, so each
    // get() yields the same instance.
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteLocationUsersPresentation> create(
      InviteLocationUsersModule module) {
    return new InviteLocationUsersModule_ProvidePresentationFactory(module);
  }
}
