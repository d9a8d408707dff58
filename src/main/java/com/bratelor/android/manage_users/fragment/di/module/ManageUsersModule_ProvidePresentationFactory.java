/*
 * Factory for ManageUsersPresentation that calls ManageUsersModule.providePresentation on every
 * get and throws a NullPointerException with the given message if the module returns null. Because
 * the module stores a single presentation, every get returns that same view object.
 */
package com.bratelor.android.manage_users.fragment.di.module;

import com.bratelor.android.manage_users.fragment.presentation.ManageUsersPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageUsersModule_ProvidePresentationFactory implements Factory<ManageUsersPresentation> {
  private final ManageUsersModule module;

  public ManageUsersModule_ProvidePresentationFactory(ManageUsersModule module) {
    // Checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ManageUsersPresentation get() {  
    return Preconditions.checkNotNull(
        module.providePresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ManageUsersPresentation> create(ManageUsersModule module) {
    return new ManageUsersModule_ProvidePresentationFactory(module);
  }
}
