/*
 * Builds ActivityFeedPresenter instances for Dagger. It stores one Provider per constructor
 * argument plus a MembersInjector; each get asks every provider for one value, calls the
 * constructor with them in parameter order, and then runs the members injector on the new
 * presenter. create is a static shortcut to the constructor with the same arguments.
 */
package com.bratelor.android.notification.fragment.presenter;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.notification.fragment.presentation.ActivityFeedPresentation;
import com.bratelor.android.notification.module.configuration.ActivityFeedConfiguration;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class ActivityFeedPresenter_Factory implements Factory<ActivityFeedPresenter> {
  /**
   * Applied after construction; MembersInjectors.injectMembers runs it on the new presenter and
   * returns that presenter.
   */
  private final MembersInjector<ActivityFeedPresenter> membersInjector;
  /**
   * One provider per presenter constructor parameter, declared in the constructor's order.
   */
  private final Provider<ActivityFeedPresentation> presentationProvider;
  private final Provider<DataAwareFragmentDelegate> delegateProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;
  private final Provider<BooleanPreference> preferenceProvider;
  private final Provider<ActivityFeedConfiguration> configurationProvider;
  private final Provider<FenreRo> kitProvider;
  /**
   * The String this supplies becomes the presenter's locationId constructor argument.
   */
  private final Provider<String> memberIdProvider;
  private final Provider<DeviceEventPublisher> publisherProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<NetworkChangeReceiver> receiverProvider;

  public ActivityFeedPresenter_Factory(
      MembersInjector<ActivityFeedPresenter> membersInjector,
      Provider<ActivityFeedPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<BooleanPreference> preferenceProvider,
      Provider<ActivityFeedConfiguration> configurationProvider,
      Provider<FenreRo> kitProvider,
      Provider<String> memberIdProvider,
      Provider<DeviceEventPublisher> publisherProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<NetworkChangeReceiver> receiverProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // fails when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
    assert kitProvider != null;
    this.kitProvider = kitProvider;
    assert memberIdProvider != null;
    this.memberIdProvider = memberIdProvider;
    assert publisherProvider != null;
    this.publisherProvider = publisherProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
  }

  /**
   * No caching here: every call constructs a new presenter and calls each provider's get once, so
   * whether dependencies are shared between presenters depends on the providers themselves.
   */
  @Override public ActivityFeedPresenter get() {
    // Argument order must match the constructor: presentation, delegate, subscriptions,
    // preference, configuration, kit, String, publisher, schedulers, receiver.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ActivityFeedPresenter(
            presentationProvider.get(),
            delegateProvider.get(),
            subscriptionsProvider.get(),
            preferenceProvider.get(),
            configurationProvider.get(),
            kitProvider.get(),
            memberIdProvider.get(),
            publisherProvider.get(),
            schedulersProvider.get(),
            receiverProvider.get()));
  }

  /**
   * Same as calling the constructor; the providers are kept as given and none is asked for a value
   * until get.
   */
  public static Factory<ActivityFeedPresenter> create(
      MembersInjector<ActivityFeedPresenter> membersInjector,
      Provider<ActivityFeedPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<BooleanPreference> preferenceProvider,
      Provider<ActivityFeedConfiguration> configurationProvider,
      Provider<FenreRo> kitProvider,
      Provider<String> memberIdProvider,
      Provider<DeviceEventPublisher> publisherProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<NetworkChangeReceiver> receiverProvider) {
    return new ActivityFeedPresenter_Factory(
        membersInjector,
        presentationProvider,
        delegateProvider,
        subscriptionsProvider,
        preferenceProvider,
        configurationProvider,
        kitProvider,
        memberIdProvider,
        publisherProvider,
        schedulersProvider,
        receiverProvider);
  }
}
