/*
 * Dagger module base that keeps the four values given to its constructor and returns them
 * unchanged from @Provides methods. Each success-screen subcomponent therefore gets the exact
 * presentation, hub, location and abort-dialog provider its creator supplied. Subclasses only fix
 * the presentation type T.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.module;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.BaseHubActivationSuccessScreenPresentation;
import com.bratelor.android.gse_v2.provider.AbortDialogVisibilityProvider;

import dagger.Provides;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

@dagger.Module
public abstract class BaseHubActivationSuccessScreenModule<T extends BaseHubActivationSuccessScreenPresentation> {

  private final T presentation;
  private final Hub hub;
  private final Location location;
  private final AbortDialogVisibilityProvider provider;

  public BaseHubActivationSuccessScreenModule(T presentation, Hub hub, Location location, AbortDialogVisibilityProvider provider) {
    this.presentation = presentation;
    this.hub = hub;
    this.location = location;
    this.provider = provider;
  }

  /**
   * Returned as T rather than the base type, so the binding is keyed by the subclass's concrete
   * presentation type.
   */
  @Provides
  public T getPresentation() {
    return presentation;
  }

  @Provides
  public Hub getHub() {
    return hub;
  }

  @Provides
  public Location getLocation() {
    return location;
  }

  @Provides
  public AbortDialogVisibilityProvider getProvider() {
    return provider;
  }
}
