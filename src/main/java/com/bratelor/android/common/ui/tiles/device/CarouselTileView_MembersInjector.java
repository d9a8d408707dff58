/*
 * Fills the dependency fields of a CarouselTileView for Dagger. The nine providers are stored
 * once, through create or the constructor. Each injectMembers call then pulls one value from every
 * provider and writes it straight into the matching field of the given view. Because the fields
 * are assigned directly rather than through setters, the view's fields must stay visible to this
 * package, and a renamed field has to be renamed here too.
 */
package com.bratelor.android.common.ui.tiles.device;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.common.http.FileDownloader;
import com.bratelor.android.common.parsing.CameraEventParser;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.pushnotification.NotificationDisplayer;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ExternalStorageManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class CarouselTileView_MembersInjector implements MembersInjector<CarouselTileView> {
  /**
   * There is one provider per injected field of the view; whether get() hands back a shared object
   * or a new one is decided by the provider, not here.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<DeviceEventPublisher> deviceEventPublisherProvider;

  private final Provider<CameraEventParser> cameraEventParserProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<ExternalStorageManager> externalStorageManagerProvider;

  private final Provider<NotificationDisplayer> notificationDisplayerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<BooleanPreference> booleanPreferenceProvider;

  public CarouselTileView_MembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<DeviceEventPublisher> deviceEventPublisherProvider,
      Provider<CameraEventParser> cameraEventParserProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<ExternalStorageManager> externalStorageManagerProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BooleanPreference> booleanPreferenceProvider) {
    // Each assert runs only when Java assertions are enabled; with them off, a null provider is
    // stored and fails with a NullPointerException on its first get() inside injectMembers.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert deviceEventPublisherProvider != null;
    this.deviceEventPublisherProvider = deviceEventPublisherProvider;
    assert cameraEventParserProvider != null;
    this.cameraEventParserProvider = cameraEventParserProvider;
    assert fileDownloaderProvider != null;
    this.fileDownloaderProvider = fileDownloaderProvider;
    assert externalStorageManagerProvider != null;
    this.externalStorageManagerProvider = externalStorageManagerProvider;
    assert notificationDisplayerProvider != null;
    this.notificationDisplayerProvider = notificationDisplayerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert booleanPreferenceProvider != null;
    this.booleanPreferenceProvider = booleanPreferenceProvider;
  }

  /**
   * Forwards the nine providers to the constructor in the same order. All nine types differ, so
   * swapping two arguments is caught at compile time.
   */
  public static MembersInjector<CarouselTileView> create(
      Provider<Picasso> picassoProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<DeviceEventPublisher> deviceEventPublisherProvider,
      Provider<CameraEventParser> cameraEventParserProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<ExternalStorageManager> externalStorageManagerProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BooleanPreference> booleanPreferenceProvider) {
    return new CarouselTileView_MembersInjector(picassoProvider,
        fenreRoProvider,
        deviceEventPublisherProvider,
        cameraEventParserProvider,
        fileDownloaderProvider,
        externalStorageManagerProvider,
        notificationDisplayerProvider,
        subscriptionManagerProvider,
        booleanPreferenceProvider);
  }

  @Override
  public void injectMembers(CarouselTileView instance) {
    // Fails fast on a null view before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call asks every provider again, so injecting the same view twice replaces
    // every field with whatever the providers return the second time.
    instance.picasso = picassoProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.deviceEventPublisher = deviceEventPublisherProvider.get();
    instance.cameraEventParser = cameraEventParserProvider.get();
    instance.fileDownloader = fileDownloaderProvider.get();
    instance.externalStorageManager = externalStorageManagerProvider.get();
    instance.notificationDisplayer = notificationDisplayerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    // The BooleanPreference goes into includeEventsPreference, the one field whose name does not
    // follow its provider's name.
    instance.includeEventsPreference = booleanPreferenceProvider.get();
  }
}
