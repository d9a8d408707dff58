/*
 * Fills the five injected fields of a MultipleImageView. create takes one provider per field. Each
 * injectMembers call asks every provider for a value and assigns it straight to the matching
 * field, in the order picasso, bus, notificationDisplayer, externalStorageManager, fileDownloader.
 * The assignments need those fields to be non-private and to keep their names.
 */
package com.bratelor.android.widgets;

import com.bratelor.android.common.http.FileDownloader;
import com.bratelor.android.pushnotification.NotificationDisplayer;
import com.bratelor.android.util.ExternalStorageManager;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the five injected fields of a MultipleImageView from their providers.
 */
public final class MultipleImageView_MembersInjector implements MembersInjector<MultipleImageView> {
  /**
   * Providers are stored rather than values, so each injection gets whatever its provider returns
   * at that moment. Whether that is a shared or a new instance depends on the provider.
   */
  private final Provider<Picasso> picassoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<NotificationDisplayer> notificationDisplayerProvider;
  private final Provider<ExternalStorageManager> externalStorageManagerProvider;
  private final Provider<FileDownloader> fileDownloaderProvider;

  public MultipleImageView_MembersInjector(Provider<Picasso> picassoProvider, Provider<Bus> busProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<ExternalStorageManager> externalStorageManagerProvider,
      Provider<FileDownloader> fileDownloaderProvider) {
    // These checks run only when Java assertions are enabled. Without them, a null provider only
    // fails when injectMembers calls it.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert notificationDisplayerProvider != null;
    this.notificationDisplayerProvider = notificationDisplayerProvider;
    assert externalStorageManagerProvider != null;
    this.externalStorageManagerProvider = externalStorageManagerProvider;
    assert fileDownloaderProvider != null;
    this.fileDownloaderProvider = fileDownloaderProvider;
  }

  /**
   * A static factory that builds the same object as the constructor.
   */
  public static MembersInjector<MultipleImageView> create(Provider<Picasso> picassoProvider,
      Provider<Bus> busProvider, Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<ExternalStorageManager> externalStorageManagerProvider,
      Provider<FileDownloader> fileDownloaderProvider) {
    return new MultipleImageView_MembersInjector(picassoProvider, busProvider, notificationDisplayerProvider,
        externalStorageManagerProvider, fileDownloaderProvider);
  }

  @Override
  public void injectMembers(MultipleImageView instance) {
    // A null view fails here with a clear message, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Renaming any of these fields or making it private on MultipleImageView stops this class from
    // compiling.
    instance.picasso = picassoProvider.get();
    instance.bus = busProvider.get();
    instance.notificationDisplayer = notificationDisplayerProvider.get();
    instance.externalStorageManager = externalStorageManagerProvider.get();
    instance.fileDownloader = fileDownloaderProvider.get();
  }
}
