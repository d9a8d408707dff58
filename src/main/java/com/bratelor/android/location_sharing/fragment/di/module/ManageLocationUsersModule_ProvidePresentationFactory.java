/*
 * Wraps a ManageLocationUsersModule as a Factory. Each get() asks the module for its
 * ManageLocationUsersPresentation and throws a NullPointerException with a message rather than
 * return null; create builds a factory around a module.
 */
package com.bratelor.android.location_sharing.fragment.di.module;

import com.bratelor.android.location_sharing.fragment.presentation.ManageLocationUsersPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageLocationUsersModule_ProvidePresentationFactory
    implements Factory<ManageLocationUsersPresentation> {
  private final ManageLocationUsersModule module;

  public ManageLocationUsersModule_ProvidePresentationFactory(ManageLocationUsersModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ManageLocationUsersPresentation get() {
    return providePresentation();
  }

  public ManageLocationUsersPresentation providePresentation() {
    // Checks on every call rather than caching, but the module returns its final field, so each
    // get() yields the same instance.
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ManageLocationUsersPresentation> create(
      ManageLocationUsersModule module) {
    return new ManageLocationUsersModule_ProvidePresentationFactory(module);
  }
}
