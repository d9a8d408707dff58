/*
 * Binds AdtHubActivationSuccessScreenPresentation as T of the shared base module, so injection
 * sites can ask for that concrete presentation type. The hub, location and abort-dialog provider
 * pass through to the base class unchanged.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.module;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.AdtHubActivationSuccessScreenPresentation;
import com.bratelor.android.gse_v2.provider.AbortDialogVisibilityProvider;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

@dagger.Module
public class AdtHubActivationSuccessScreenModule extends BaseHubActivationSuccessScreenModule<AdtHubActivationSuccessScreenPresentation> {

  public AdtHubActivationSuccessScreenModule(AdtHubActivationSuccessScreenPresentation presentation, Hub hub, Location location, AbortDialogVisibilityProvider provider) {
    super(presentation, hub, location, provider);
  }
}
