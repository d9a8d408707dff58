/*
 * Builds HubConnectionScreenPresenter for dependency injection. Each get call asks the four
 * providers for a value and constructs the presenter with them. It then passes the new instance
 * through the members injector before returning it. Dependencies are therefore resolved on every
 * call, not when the factory is built. create is a static shorthand for the constructor.
 */
package com.bratelor.android.gse_v2.fragment.common.presenter;

import com.bratelor.android.gse_v2.fragment.common.presentation.HubConnectionScreenPresentation;
import com.bratelor.android.gse_v2.manager.GseDebugManager;
import com.bratelor.android.gse_v2.module.Module;
import com.bratelor.android.gse_v2.provider.HubProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each get can receive whatever instances the providers
 * hand out at that moment.
 */
public final class HubConnectionScreenPresenter_Factory implements Factory<HubConnectionScreenPresenter> {
  private final MembersInjector<HubConnectionScreenPresenter> hubConnectionScreenPresenterMembersInjector;
  private final Provider<HubConnectionScreenPresentation> presentationProvider;
  private final Provider<HubProvider> hubProvider;
  private final Provider<Module> moduleProvider;
  private final Provider<GseDebugManager> debugManagerProvider;

  /**
   * The asserts reject null arguments only when Java assertions are enabled; otherwise a null is
   * stored, and a null provider then fails with a NullPointerException inside get.
   */
  public HubConnectionScreenPresenter_Factory(MembersInjector<HubConnectionScreenPresenter> hubConnectionScreenPresenterMembersInjector, Provider<HubConnectionScreenPresentation> presentationProvider, Provider<HubProvider> hubProvider, Provider<Module> moduleProvider, Provider<GseDebugManager> debugManagerProvider) {  
    assert hubConnectionScreenPresenterMembersInjector != null;
    this.hubConnectionScreenPresenterMembersInjector = hubConnectionScreenPresenterMembersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert hubProvider != null;
    this.hubProvider = hubProvider;
    assert moduleProvider != null;
    this.moduleProvider = moduleProvider;
    assert debugManagerProvider != null;
    this.debugManagerProvider = debugManagerProvider;
  }

  @Override
  public HubConnectionScreenPresenter get() {  
    // Arguments follow the presenter constructor: presentation, hub provider, module, debug
    // manager. Each has a distinct type, so a mismatched order fails to compile. The constructor
    // reads the module's type at once, so moduleProvider must yield a non-null Module.
    return MembersInjectors.injectMembers(hubConnectionScreenPresenterMembersInjector, new HubConnectionScreenPresenter(presentationProvider.get(), hubProvider.get(), moduleProvider.get(), debugManagerProvider.get()));
  }

  /**
   * Static entry point that returns the factory through the Factory interface; it runs the same
   * asserts through the constructor.
   */
  public static Factory<HubConnectionScreenPresenter> create(MembersInjector<HubConnectionScreenPresenter> hubConnectionScreenPresenterMembersInjector, Provider<HubConnectionScreenPresentation> presentationProvider, Provider<HubProvider> hubProvider, Provider<Module> moduleProvider, Provider<GseDebugManager> debugManagerProvider) {  
    return new HubConnectionScreenPresenter_Factory(hubConnectionScreenPresenterMembersInjector, presentationProvider, hubProvider, moduleProvider, debugManagerProvider);
  }
}
