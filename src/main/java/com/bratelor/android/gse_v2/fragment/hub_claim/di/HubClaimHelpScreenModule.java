/*
 * Dagger module that returns the presentation given to its constructor whenever one is requested.
 * The help dialog fragment passes itself, so requests receive that fragment.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim.di;

import com.bratelor.android.gse_v2.fragment.hub_claim.presentation.HubClaimHelpScreenPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class HubClaimHelpScreenModule {

  private final HubClaimHelpScreenPresentation presentation;

  public HubClaimHelpScreenModule(HubClaimHelpScreenPresentation presentation) {
    this.presentation = presentation;
  }

  @Provides public HubClaimHelpScreenPresentation providePresentation() {
    return presentation;
  }
}
