/*
 * Fills the four @Inject fields of MultiColorPickerButtonDataBinder from javax.inject Providers
 * for Dagger. The constructor or create keeps the providers. injectMembers delegates to
 * injectFields, which asks each provider for a value on every call and assigns it straight to the
 * package-visible field.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.support.v4.app.FragmentManager;

import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiColorPickerButtonDataBinder_MembersInjector implements MembersInjector<MultiColorPickerButtonDataBinder> {
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<DeviceEventPublisher> eventPublisherProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Entry point through the MembersInjector interface; it does the same as injectFields.
   */
  @Override public void injectMembers(MultiColorPickerButtonDataBinder instance) {
    injectFields(instance);
  }

  public MultiColorPickerButtonDataBinder_MembersInjector(
      Provider<CommonSchedulers> schedulersProvider,
      Provider<DeviceEventPublisher> eventPublisherProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<FragmentManager> fragmentManagerProvider) {  
    // These null checks are Java asserts, so they run only when assertions are enabled.
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert eventPublisherProvider != null;
    this.eventPublisherProvider = eventPublisherProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<MultiColorPickerButtonDataBinder> create(
      Provider<CommonSchedulers> schedulersProvider,
      Provider<DeviceEventPublisher> eventPublisherProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<FragmentManager> fragmentManagerProvider) {  
      return new MultiColorPickerButtonDataBinder_MembersInjector(schedulersProvider, eventPublisherProvider, subscriptionsProvider, fragmentManagerProvider);
  }

  public void injectFields(MultiColorPickerButtonDataBinder instance) {  
    // Unlike the asserts, this check always runs and fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a new or a shared instance depends on the provider's scope.
    instance.schedulers = schedulersProvider.get();
    instance.eventPublisher = eventPublisherProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
  }
}
