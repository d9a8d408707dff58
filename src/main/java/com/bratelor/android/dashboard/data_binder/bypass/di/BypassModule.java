/*
 * Supplies the Dagger graph with two per-dialog values fixed when the dialog builds the module:
 * the dialog itself as the presentation, and the security arguments read from its Bundle.
 */
package com.bratelor.android.dashboard.data_binder.bypass.di;

import com.bratelor.android.dashboard.data_binder.bypass.presentation.BypassPresentation;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemsArguments;

import dagger.Module;
import dagger.Provides;

@Module
public class BypassModule {
  private final SecuritySystemsArguments arguments;
  private final BypassPresentation presentation;

  /**
   * Values are stored as given; a null is not checked here but rejected by the matching factory's
   * get.
   */
  public BypassModule(BypassPresentation presentation, SecuritySystemsArguments arguments) {
    this.arguments = arguments;
    this.presentation = presentation;
  }

  //region module definition
  @Provides
  public SecuritySystemsArguments provideArguments() {
    return arguments;
  }

  @Provides
  public BypassPresentation providePresentation() {
    return presentation;
  }
  //endregion
}
