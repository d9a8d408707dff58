/*
 * Builds RoomIndexPresenter instances for Dagger from one Provider per constructor argument. Each
 * get() takes a value from every provider, constructs a new presenter with them in the
 * constructor's parameter order, then hands it to the members injector before returning it. The
 * static create method is shorthand for the constructor and takes the same arguments.
 */
package com.bratelor.android.rooms.index.presenter;

import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rooms.RoomEventPublisher;
import com.bratelor.android.rooms.index.presentation.RoomIndexPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class RoomIndexPresenter_Factory implements Factory<RoomIndexPresenter> {
  /**
   * Runs on each new presenter after construction, filling any injected fields that the
   * constructor does not set.
   */
  private final MembersInjector<RoomIndexPresenter> membersInjector;

  private final Provider<RoomIndexPresentation> presentationProvider;

  /**
   * Together with receiverProvider and schedulersProvider, it feeds the PresenterDataHelper that
   * the presenter builds in its constructor.
   */
  private final Provider<DataAwareFragmentDelegate> delegateProvider;

  /**
   * Supplies the arguments whose getValue becomes the presenter's location id.
   */
  private final Provider<GenericLocationArguments> argumentsProvider;

  /**
   * Supplies the client whose loadRoomTiles stream reload subscribes to.
   */
  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  /**
   * Supplies the publisher whose room events make the presenter load its tiles again.
   */
  private final Provider<RoomEventPublisher> roomEventPublisherProvider;

  private final Provider<NetworkChangeReceiver> receiverProvider;

  /**
   * Supplies the manager that the presenter asks whether to append the add tile.
   */
  private final Provider<AppMigrationManager> appMigrationManagerProvider;

  public RoomIndexPresenter_Factory(
      MembersInjector<RoomIndexPresenter> membersInjector,
      Provider<RoomIndexPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<RoomEventPublisher> roomEventPublisherProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider) {
    // Each assert checks only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored as given and is not noticed until get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert roomEventPublisherProvider != null;
    this.roomEventPublisherProvider = roomEventPublisherProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
    assert appMigrationManagerProvider != null;
    this.appMigrationManagerProvider = appMigrationManagerProvider;
  }

  @Override
  public RoomIndexPresenter get() {
    // A new presenter is built on every call, so presenters from separate calls are distinct
    // objects, even when the providers return shared dependencies.
    return MembersInjectors.injectMembers(membersInjector,
        new RoomIndexPresenter(
            presentationProvider.get(),
            delegateProvider.get(),
            argumentsProvider.get(),
            fenreRoProvider.get(),
            subscriptionManagerProvider.get(),
            schedulersProvider.get(),
            roomEventPublisherProvider.get(),
            receiverProvider.get(),
            appMigrationManagerProvider.get()));
  }

  public static Factory<RoomIndexPresenter> create(
      MembersInjector<RoomIndexPresenter> membersInjector,
      Provider<RoomIndexPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<RoomEventPublisher> roomEventPublisherProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider) {
    // Returns the factory typed as the Factory interface; it behaves the same as one built with
    // the constructor.
    return new RoomIndexPresenter_Factory(
        membersInjector,
        presentationProvider,
        delegateProvider,
        argumentsProvider,
        fenreRoProvider,
        subscriptionManagerProvider,
        schedulersProvider,
        roomEventPublisherProvider,
        receiverProvider,
        appMigrationManagerProvider);
  }
}
