/*
 * Dagger factory that builds HubSelectionModulePresenter. get() pulls the view and the module
 * screen provider from their Providers, calls the constructor, then runs the members injector on
 * the new instance before returning it. create is a static shortcut to the constructor. No
 * instance is cached here, so each get() call yields a fresh presenter.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.presenter;

import com.bratelor.android.gse_v2.fragment.hub_selection.presentation.HubSelectionModulePresentation;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HubSelectionModulePresenter_Factory implements Factory<HubSelectionModulePresenter> {
  private final MembersInjector<HubSelectionModulePresenter> membersInjector;

  private final Provider<HubSelectionModulePresentation> viewProvider;

  private final Provider<CurrentModuleScreenProvider> moduleScreenProvider;

  public HubSelectionModulePresenter_Factory(MembersInjector<HubSelectionModulePresenter> membersInjector, Provider<HubSelectionModulePresentation> viewProvider, Provider<CurrentModuleScreenProvider> moduleScreenProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null Provider goes unnoticed until get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert moduleScreenProvider != null;
    this.moduleScreenProvider = moduleScreenProvider;
  }

  @Override
  public HubSelectionModulePresenter get() {
    // The Providers are queried on each call, in the constructor's argument order.
    return MembersInjectors.injectMembers(membersInjector, new HubSelectionModulePresenter(viewProvider.get(), moduleScreenProvider.get()));
  }

  public static Factory<HubSelectionModulePresenter> create(MembersInjector<HubSelectionModulePresenter> membersInjector, Provider<HubSelectionModulePresentation> viewProvider, Provider<CurrentModuleScreenProvider> moduleScreenProvider) {
    return new HubSelectionModulePresenter_Factory(membersInjector, viewProvider, moduleScreenProvider);
  }
}
