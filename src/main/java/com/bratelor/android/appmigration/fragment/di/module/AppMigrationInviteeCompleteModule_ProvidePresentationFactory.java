/*
 * Exposes the invitee completion presentation as a Factory; get delegates to
 * AppMigrationInviteeCompleteModule.providePresentation each time and throws NullPointerException
 * with the message below when the module holds null.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationInviteeCompletePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppMigrationInviteeCompleteModule_ProvidePresentationFactory implements Factory<AppMigrationInviteeCompletePresentation> {
  private final AppMigrationInviteeCompleteModule module;

  public AppMigrationInviteeCompleteModule_ProvidePresentationFactory(AppMigrationInviteeCompleteModule module) {  
    // Skipped when assertions are disabled, in which case a null module is stored and only fails
    // once get is called.
    assert module != null;
    this.module = module;
  }

  @Override public AppMigrationInviteeCompletePresentation get() {  
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppMigrationInviteeCompletePresentation> create(AppMigrationInviteeCompleteModule module) {  
    return new AppMigrationInviteeCompleteModule_ProvidePresentationFactory(module);
  }
}
