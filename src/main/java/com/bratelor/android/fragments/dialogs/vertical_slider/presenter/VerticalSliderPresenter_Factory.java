/*
 * Builds VerticalSliderPresenter instances for Dagger. It keeps one Provider for each constructor
 * argument plus a MembersInjector. Each get() call asks every provider for a value, constructs a
 * new presenter, and runs the members injector on it before returning it. create is a static
 * shortcut to the constructor.
 */
package com.bratelor.android.fragments.dialogs.vertical_slider.presenter;

import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.fragments.dialogs.vertical_slider.model.VerticalSliderArguments;
import com.bratelor.android.fragments.dialogs.vertical_slider.presentation.VerticalSliderPresentation;
import com.bratelor.android.rx.CommonSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class VerticalSliderPresenter_Factory implements Factory<VerticalSliderPresenter> {
  private final MembersInjector<VerticalSliderPresenter> membersInjector;
  private final Provider<VerticalSliderPresentation> presentationProvider;
  private final Provider<VerticalSliderArguments> argumentsProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<StateTileStateManager> stateManagerProvider;

  public VerticalSliderPresenter_Factory(
      MembersInjector<VerticalSliderPresenter> membersInjector,
      Provider<VerticalSliderPresentation> presentationProvider,
      Provider<VerticalSliderArguments> argumentsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StateTileStateManager> stateManagerProvider) {  
    // Java assert statements run only when assertions are enabled; otherwise a null provider is
    // stored and fails only when get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
  }

  @Override
  public VerticalSliderPresenter get() {  
    // Provider values must be passed in the presenter constructor's order: presentation,
    // arguments, schedulers, fenreRo, state manager. Whether calls share instances depends on how
    // each provider is bound.
    return MembersInjectors.injectMembers(membersInjector, new VerticalSliderPresenter(
        presentationProvider.get(), argumentsProvider.get(), schedulersProvider.get(), fenreRoProvider.get(), stateManagerProvider.get()));
  }

  public static Factory<VerticalSliderPresenter> create(
      MembersInjector<VerticalSliderPresenter> membersInjector,
      Provider<VerticalSliderPresentation> presentationProvider,
      Provider<VerticalSliderArguments> argumentsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StateTileStateManager> stateManagerProvider) {  
    // Same as calling the constructor, typed as the Factory interface.
    return new VerticalSliderPresenter_Factory(
        membersInjector, presentationProvider, argumentsProvider, schedulersProvider, fenreRoProvider, stateManagerProvider);
  }
}
