/*
 * Builds AddDeviceTilesPresenter for Dagger. Each get() pulls a value from every provider,
 * constructs the presenter with them in its constructor's parameter order, and then runs the
 * members injector on the result. create is a static shortcut to the constructor.
 */
package com.bratelor.android.rooms.edit.presenter;

import com.bratelor.android.rooms.edit.AddDeviceTilesDialogFragment;
import com.bratelor.android.rooms.edit.model.AddDeviceTilesArguments;
import com.bratelor.android.rooms.edit.presentation.AddDeviceTilesPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class AddDeviceTilesPresenter_Factory implements Factory<AddDeviceTilesPresenter> {
  private final MembersInjector<AddDeviceTilesPresenter> membersInjector;
  private final Provider<AddDeviceTilesPresentation> presentationProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<AddDeviceTilesArguments> argumentsProvider;
  private final Provider<AddDeviceTilesDialogFragment.OnAddDeviceTilesListener> listenerProvider;

  public AddDeviceTilesPresenter_Factory(
      MembersInjector<AddDeviceTilesPresenter> membersInjector,
      Provider<AddDeviceTilesPresentation> presentationProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<AddDeviceTilesArguments> argumentsProvider,
      Provider<AddDeviceTilesDialogFragment.OnAddDeviceTilesListener> listenerProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public AddDeviceTilesPresenter get() {
    // Each call builds a new presenter, so any sharing of instances comes from the providers
    // themselves.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AddDeviceTilesPresenter(
            presentationProvider.get(),
            fenreRoProvider.get(),
            subscriptionManagerProvider.get(),
            schedulersProvider.get(),
            argumentsProvider.get(),
            listenerProvider.get()));
  }

  public static Factory<AddDeviceTilesPresenter> create(
      MembersInjector<AddDeviceTilesPresenter> membersInjector,
      Provider<AddDeviceTilesPresentation> presentationProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<AddDeviceTilesArguments> argumentsProvider,
      Provider<AddDeviceTilesDialogFragment.OnAddDeviceTilesListener> listenerProvider) {
    // Takes the same arguments in the same order as the constructor.
    return new AddDeviceTilesPresenter_Factory(
        membersInjector,
        presentationProvider,
        fenreRoProvider,
        subscriptionManagerProvider,
        schedulersProvider,
        argumentsProvider,
        listenerProvider);
  }
}
