/*
 * Fixes the base module's presentation type to HubActivationSuccessScreenPresentation, so
 * HubActivationSuccessScreenComponent can inject that type directly. The hub, location and
 * abort-dialog provider pass straight through to the base class fields.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.module;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationSuccessScreenPresentation;
import com.bratelor.android.gse_v2.provider.AbortDialogVisibilityProvider;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

@dagger.Module
public class HubActivationSuccessScreenModule extends BaseHubActivationSuccessScreenModule<HubActivationSuccessScreenPresentation> {

  public HubActivationSuccessScreenModule(HubActivationSuccessScreenPresentation presentation, Hub hub, Location location,
      AbortDialogVisibilityProvider provider) {
    super(presentation, hub, location, provider);
  }
}
