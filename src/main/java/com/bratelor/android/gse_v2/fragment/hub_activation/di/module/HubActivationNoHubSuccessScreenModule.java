/*
 * Dagger module for the no-hub success screen that stores the presentation and arguments passed to
 * its constructor and returns them unchanged from @Provides methods. The fragment injected by
 * HubActivationNoHubSuccessScreenComponent therefore receives exactly these instances.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.module;

import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationNoHubSuccessScreenPresentation;

import dagger.Provides;

@dagger.Module
public class HubActivationNoHubSuccessScreenModule {

  private final HubActivationNoHubSuccessScreenPresentation presentation;
  private final HubActivationArguments arguments;

  public HubActivationNoHubSuccessScreenModule(
      HubActivationNoHubSuccessScreenPresentation presentation,
      HubActivationArguments arguments) {
    this.presentation = presentation;
    this.arguments = arguments;
  }

  @Provides
  public HubActivationNoHubSuccessScreenPresentation getPresentation() {
    return presentation;
  }

  @Provides
  public HubActivationArguments getArguments() {
    return arguments;
  }

}
