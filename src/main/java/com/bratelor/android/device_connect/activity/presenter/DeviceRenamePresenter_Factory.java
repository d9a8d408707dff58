/*
 * Builds DeviceRenamePresenter instances for Dagger. Each get pulls a fresh value from every one
 * of the five providers and passes them to the presenter constructor in its parameter order. It
 * then runs the members injector on the new object before returning it. The factory holds no
 * instance of its own, so each get call constructs a separate presenter.
 */
package com.bratelor.android.device_connect.activity.presenter;

import com.bratelor.android.device_connect.activity.presentation.DeviceRenamePresentation;
import com.bratelor.android.device_connect.model.DeviceRenameArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class DeviceRenamePresenter_Factory implements Factory<DeviceRenamePresenter> {
  /**
   * This runs after construction, so member injection acts on a presenter whose constructor fields
   * are already set.
   */
  private final MembersInjector<DeviceRenamePresenter> membersInjector;
  private final Provider<DeviceRenamePresentation> presentationProvider;
  private final Provider<DeviceRenameArguments> argumentsProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<FenreRo> fenreRoProvider;

  @Override
  public DeviceRenamePresenter get() {  
    return newInstance();
  }

  public DeviceRenamePresenter_Factory(MembersInjector<DeviceRenamePresenter> membersInjector,
      Provider<DeviceRenamePresentation> presentationProvider,
      Provider<DeviceRenameArguments> argumentsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<FenreRo> fenreRoProvider) {  
    // These checks only run with JVM assertions enabled. Without them, a null provider is stored
    // and fails at the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  /**
   * Provider order must match the constructor: presentation, arguments, subscription manager,
   * schedulers, then FenreRo. The first two come from the DeviceRenameModule factories.
   */
  public DeviceRenamePresenter newInstance() {  
    return MembersInjectors.injectMembers(membersInjector, new DeviceRenamePresenter(
        presentationProvider.get(), argumentsProvider.get(), subscriptionManagerProvider.get(), schedulersProvider.get(), fenreRoProvider.get()));
  }

  /**
   * A static entry point that is the same as calling the constructor with the same six arguments.
   */
  public static Factory<DeviceRenamePresenter> create(MembersInjector<DeviceRenamePresenter> membersInjector,
      Provider<DeviceRenamePresentation> presentationProvider,
      Provider<DeviceRenameArguments> argumentsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<FenreRo> fenreRoProvider) {  
    return new DeviceRenamePresenter_Factory(membersInjector, presentationProvider, argumentsProvider, subscriptionManagerProvider, schedulersProvider, fenreRoProvider);
  }
}
