/*
 * Builds AdtAddDevicesScannerPresenter instances for Dagger. Each get() pulls one value from each
 * of eight providers, passes them to the constructor in its parameter order, and runs the members
 * injector on the new object. What get() returns is the value MembersInjectors.injectMembers gives
 * back. Every call constructs a new presenter, so any sharing of presenters comes from how this
 * factory is wrapped, not from the factory itself. The providers are held for the factory's
 * lifetime and asked again on every call.
 */
package com.bratelor.android.adt.fragment.presenter;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.adt.fragment.presentation.AdtAddDeviceScannerPresentation;
import com.bratelor.android.device_connect.manager.DeviceConnectManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.models.hub.Hub;

public final class AdtAddDevicesScannerPresenter_Factory implements Factory<AdtAddDevicesScannerPresenter> {
  private final MembersInjector<AdtAddDevicesScannerPresenter> membersInjector;

  private final Provider<AdtAddDeviceScannerPresentation> presentationProvider;

  private final Provider<FragmentPermissionManager> permissionManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<DeviceConnectManager> deviceConnectManagerProvider;

  private final Provider<Hub> hubProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  /**
   * Feeds the constructor's mockModePreference argument, the BooleanPreference that switches the
   * presenter to mock pairing.
   */
  private final Provider<BooleanPreference> preferenceProvider;

  public AdtAddDevicesScannerPresenter_Factory(MembersInjector<AdtAddDevicesScannerPresenter> membersInjector, Provider<AdtAddDeviceScannerPresentation> presentationProvider, Provider<FragmentPermissionManager> permissionManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CommonSchedulers> schedulersProvider, Provider<DeviceConnectManager> deviceConnectManagerProvider, Provider<Hub> hubProvider, Provider<FeatureToggle> featureToggleProvider, Provider<BooleanPreference> preferenceProvider) {  
    // These asserts run only with JVM assertions enabled. With assertions off, a null provider is
    // stored and fails with a NullPointerException when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert deviceConnectManagerProvider != null;
    this.deviceConnectManagerProvider = deviceConnectManagerProvider;
    assert hubProvider != null;
    this.hubProvider = hubProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public AdtAddDevicesScannerPresenter get() {  
    // Arguments follow the constructor order: presentation, permission manager, subscription
    // manager, schedulers, device-connect manager, hub, feature toggle, mock-mode preference. All
    // eight types differ, so a swapped argument fails to compile.
    return MembersInjectors.injectMembers(membersInjector, new AdtAddDevicesScannerPresenter(presentationProvider.get(), permissionManagerProvider.get(), subscriptionManagerProvider.get(), schedulersProvider.get(), deviceConnectManagerProvider.get(), hubProvider.get(), featureToggleProvider.get(), preferenceProvider.get()));
  }

  /**
   * Static factory taking the same nine arguments, in the same order, as the constructor.
   */
  public static Factory<AdtAddDevicesScannerPresenter> create(MembersInjector<AdtAddDevicesScannerPresenter> membersInjector, Provider<AdtAddDeviceScannerPresentation> presentationProvider, Provider<FragmentPermissionManager> permissionManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CommonSchedulers> schedulersProvider, Provider<DeviceConnectManager> deviceConnectManagerProvider, Provider<Hub> hubProvider, Provider<FeatureToggle> featureToggleProvider, Provider<BooleanPreference> preferenceProvider) {  
      return new AdtAddDevicesScannerPresenter_Factory(membersInjector, presentationProvider, permissionManagerProvider, subscriptionManagerProvider, schedulersProvider, deviceConnectManagerProvider, hubProvider, featureToggleProvider, preferenceProvider);
  }
}
