/*
 * Builds EditScenePresenter instances for dependency injection from one provider for each of the
 * eight constructor arguments plus a members injector. Each get call goes to createInstance, which
 * asks every provider for a value and passes the values to the constructor in parameter order. It
 * then hands the new presenter to the members injector before returning it. The static create
 * method takes the same arguments as the constructor and returns the factory as its interface
 * type.
 */
package com.bratelor.android.scenes.fragment.presenter;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.fragment.presentation.EditScenePresentation;
import com.bratelor.android.scenes.manager.ScenesManager;
import com.bratelor.android.scenes.model.EditSceneArguments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditScenePresenter_Factory implements Factory<EditScenePresenter> {

  /**
   * Applied to each new presenter after construction, through MembersInjectors.injectMembers.
   */
  private final MembersInjector<EditScenePresenter> membersInjector;
  private final Provider<EditScenePresentation> presentationProvider;
  private final Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;
  private final Provider<EditSceneArguments> argumentsProvider;
  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
  private final Provider<ScenesManager> scenesManagerProvider;
  private final Provider<OrientationLockManager> orientationLockManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;

  /**
   * Each argument is checked only when Java assertions are enabled; otherwise the values are
   * stored as given.
   */
  public EditScenePresenter_Factory(
    MembersInjector<EditScenePresenter> membersInjector,
    Provider<EditScenePresentation> presentationProvider,
    Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider,
    Provider<EditSceneArguments> argumentsProvider,
    Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
    Provider<ScenesManager> scenesManagerProvider,
    Provider<OrientationLockManager> orientationLockManagerProvider,
    Provider<SubscriptionManager> subscriptionManagerProvider,
    Provider<CommonSchedulers> commonSchedulersProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert dataAwareFragmentDelegateProvider != null;
    this.dataAwareFragmentDelegateProvider = dataAwareFragmentDelegateProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert networkChangeReceiverProvider != null;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    assert scenesManagerProvider != null;
    this.scenesManagerProvider = scenesManagerProvider;
    assert orientationLockManagerProvider != null;
    this.orientationLockManagerProvider = orientationLockManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
  }

  @Override
  public EditScenePresenter get() {
    // Every call builds a new presenter; no instance is kept by this factory.
    return createInstance();
  }

  public EditScenePresenter createInstance() {
    // Providers are queried in constructor order so the values line up with the parameter list;
    // whether they return shared objects depends on their own bindings.
    return MembersInjectors.injectMembers(
        membersInjector,
        new EditScenePresenter(
            presentationProvider.get(),
            dataAwareFragmentDelegateProvider.get(),
            argumentsProvider.get(),
            networkChangeReceiverProvider.get(),
            scenesManagerProvider.get(),
            orientationLockManagerProvider.get(),
            subscriptionManagerProvider.get(),
            commonSchedulersProvider.get()));
  }

  /**
   * Forwards its arguments unchanged to the constructor.
   */
  public static Factory<EditScenePresenter> create(
      MembersInjector<EditScenePresenter> membersInjector,
      Provider<EditScenePresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider,
      Provider<EditSceneArguments> argumentsProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<ScenesManager> scenesManagerProvider,
      Provider<OrientationLockManager> orientationLockManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider) {
    return new EditScenePresenter_Factory(
        membersInjector,
        presentationProvider,
        dataAwareFragmentDelegateProvider,
        argumentsProvider,
        networkChangeReceiverProvider,
        scenesManagerProvider,
        orientationLockManagerProvider,
        subscriptionManagerProvider,
        commonSchedulersProvider);
  }
}
