/*
 * Builds WallpaperPickerPresenter instances for dependency injection. The constructor stores one
 * Provider per constructor argument plus a MembersInjector. Each get() asks every provider for a
 * value, calls the presenter's constructor with them in its parameter order, then lets the members
 * injector fill any injected fields on the new object before returning it. create is a static
 * shortcut to the constructor.
 */
package com.bratelor.android.dashboard.fragment.presenter;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.image.ImageResourceManager;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.dashboard.fragment.presentation.WallpaperPickerPresentation;
import com.bratelor.android.dashboard.manager.WallpaperManager;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ExternalStorageManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WallpaperPickerPresenter_Factory implements Factory<WallpaperPickerPresenter> {
  /**
   * Applied after construction, for any field or method injection the presenter declares.
   */
  private final MembersInjector<WallpaperPickerPresenter> membersInjector;
  private final Provider<WallpaperPickerPresentation> presentationProvider;
  private final Provider<WallpaperManager> wallpaperManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<FragmentPermissionManager> permissionManagerProvider;
  private final Provider<ExternalStorageManager> externalStorageManagerProvider;
  /**
   * Supplies the delegate that the presenter passes, together with the receiver below, into its
   * PresenterDataHelper.
   */
  private final Provider<DataAwareFragmentDelegate> delegateProvider;
  private final Provider<NetworkChangeReceiver> receiverProvider;
  private final Provider<ImageResourceManager> imageResourceManagerProvider;

  public WallpaperPickerPresenter_Factory(
      MembersInjector<WallpaperPickerPresenter> membersInjector,
      Provider<WallpaperPickerPresentation> presentationProvider,
      Provider<WallpaperManager> wallpaperManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FragmentPermissionManager> permissionManagerProvider,
      Provider<ExternalStorageManager> externalStorageManagerProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<ImageResourceManager> imageResourceManagerProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails with a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert wallpaperManagerProvider != null;
    this.wallpaperManagerProvider = wallpaperManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
    assert externalStorageManagerProvider != null;
    this.externalStorageManagerProvider = externalStorageManagerProvider;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
    assert imageResourceManagerProvider != null;
    this.imageResourceManagerProvider = imageResourceManagerProvider;
  }

  @Override
  public WallpaperPickerPresenter get() {
    // No caching: each call creates a new presenter, and so a new PresenterDataHelper, from
    // whatever the providers return at that moment. Arguments must follow the constructor's order,
    // for example the DataAwareFragmentDelegate before the NetworkChangeReceiver.
    return MembersInjectors.injectMembers(membersInjector, new WallpaperPickerPresenter(presentationProvider.get(), wallpaperManagerProvider.get(), schedulersProvider.get(), subscriptionManagerProvider.get(), permissionManagerProvider.get(), externalStorageManagerProvider.get(), delegateProvider.get(), receiverProvider.get(), imageResourceManagerProvider.get()));
  }

  /**
   * Returns the factory typed as Factory, so callers hold only the interface.
   */
  public static Factory<WallpaperPickerPresenter> create(
      MembersInjector<WallpaperPickerPresenter> membersInjector,
      Provider<WallpaperPickerPresentation> presentationProvider,
      Provider<WallpaperManager> wallpaperManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FragmentPermissionManager> permissionManagerProvider,
      Provider<ExternalStorageManager> externalStorageManagerProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<ImageResourceManager> imageResourceManagerProvider) {
    return new WallpaperPickerPresenter_Factory(membersInjector, presentationProvider, wallpaperManagerProvider, schedulersProvider, subscriptionManagerProvider, permissionManagerProvider, externalStorageManagerProvider, delegateProvider, receiverProvider, imageResourceManagerProvider);
  }
}
