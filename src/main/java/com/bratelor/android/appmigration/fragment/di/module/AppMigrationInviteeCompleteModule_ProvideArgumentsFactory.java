/*
 * Factory over AppMigrationInviteeCompleteModule.provideArguments: every get returns whatever the
 * module holds, after checking it is not null.
 */
package com.bratelor.android.appmigration.fragment.di.module;

import com.bratelor.android.appmigration.model.AppMigrationArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppMigrationInviteeCompleteModule_ProvideArgumentsFactory implements Factory<AppMigrationArguments> {
  private final AppMigrationInviteeCompleteModule module;

  public AppMigrationInviteeCompleteModule_ProvideArgumentsFactory(AppMigrationInviteeCompleteModule module) {  
    // Guards against a null module only when assertions are enabled; otherwise the
    // NullPointerException comes from get.
    assert module != null;
    this.module = module;
  }

  @Override public AppMigrationArguments get() {  
    return Preconditions.checkNotNull(module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new wrapper on each call; wrappers are not shared.
   */
  public static Factory<AppMigrationArguments> create(AppMigrationInviteeCompleteModule module) {  
    return new AppMigrationInviteeCompleteModule_ProvideArgumentsFactory(module);
  }
}
