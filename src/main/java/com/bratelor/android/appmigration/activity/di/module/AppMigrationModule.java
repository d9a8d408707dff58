/*
 * A Dagger module holding two values fixed at construction: the activity acting as
 * AppMigrationPresentation, and the intent's arguments. It hands out the same stored instances on
 * every request.
 */
package com.bratelor.android.appmigration.activity.di.module;

import com.bratelor.android.appmigration.activity.presentation.AppMigrationPresentation;
import com.bratelor.android.appmigration.model.AppMigrationArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class AppMigrationModule {
  private final AppMigrationPresentation presentation;
  private final AppMigrationArguments arguments;

  /**
   * Neither value is checked here, so a null fails only later, in the generated factories.
   */
  public AppMigrationModule(AppMigrationPresentation presentation, AppMigrationArguments arguments) {
    this.presentation = presentation;
    this.arguments = arguments;
  }

  @Provides
  public AppMigrationArguments provideArguments() {
    return arguments;
  }

  @Provides
  public AppMigrationPresentation providePresentation() {
    return presentation;
  }
}
