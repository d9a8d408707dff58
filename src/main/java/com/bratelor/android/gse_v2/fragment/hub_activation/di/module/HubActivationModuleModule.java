/*
 * Dagger module for the hub activation module screen that stores the presentation, arguments and
 * CurrentModuleScreenProvider given to its constructor. Each @Provides method hands one of them
 * back unchanged. Every injection in the subcomponent sees these same instances, so they live as
 * long as the module object does.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.module;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationModulePresentation;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;

import dagger.Provides;

@dagger.Module
public class HubActivationModuleModule {

  private final CurrentModuleScreenProvider screenProvider;
  private final HubActivationArguments arguments;
  private final HubActivationModulePresentation presentation;

  public HubActivationModuleModule(HubActivationModulePresentation presentation,
      HubActivationArguments arguments, CurrentModuleScreenProvider screenProvider) {
    this.screenProvider = screenProvider;
    this.arguments = arguments;
    this.presentation = presentation;
  }

  @Provides
  public CurrentModuleScreenProvider getScreenProvider() {
    return screenProvider;
  }

  @Provides
  public HubActivationModulePresentation getPresentation() {
    return presentation;
  }

  @Provides
  public HubActivationArguments getArguments() {
    return arguments;
  }

}
