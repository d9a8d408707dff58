/*
 * Builds MediaDownloader instances for dependency injection from five Providers, one per
 * constructor argument. The static create method and the constructor are equivalent ways to obtain
 * the factory. get() pulls a value from each provider and constructs a new MediaDownloader on
 * every call, so keeping a single instance is left to whatever holds this factory.
 */
package com.bratelor.android.plus;

import android.content.Context;

import com.bratelor.android.common.http.FileDownloader;
import com.bratelor.android.pushnotification.NotificationDisplayer;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ExternalStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaDownloader_Factory implements Factory<MediaDownloader> {
  private final Provider<Context> contextProvider;
  private final Provider<ExternalStorageManager> externalStorageManagerProvider;
  private final Provider<FileDownloader> fileDownloaderProvider;
  private final Provider<NotificationDisplayer> notificationDisplayerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public MediaDownloader_Factory(
      Provider<Context> contextProvider,
      Provider<ExternalStorageManager> externalStorageManagerProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and only fails when get() dereferences it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert externalStorageManagerProvider != null;
    this.externalStorageManagerProvider = externalStorageManagerProvider;
    assert fileDownloaderProvider != null;
    this.fileDownloaderProvider = fileDownloaderProvider;
    assert notificationDisplayerProvider != null;
    this.notificationDisplayerProvider = notificationDisplayerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public MediaDownloader get() {
    // Arguments must stay in the constructor's parameter order: context, storage manager,
    // downloader, displayer, then subscription manager. Their types are all distinct, so a
    // mismatch fails to compile rather than swapping values.
    return new MediaDownloader(
        contextProvider.get(),
        externalStorageManagerProvider.get(),
        fileDownloaderProvider.get(),
        notificationDisplayerProvider.get(),
        subscriptionManagerProvider.get());
  }

  /**
   * Returns the factory typed as the Factory interface, taking the providers in the same order as
   * the constructor.
   */
  public static Factory<MediaDownloader> create(
      Provider<Context> contextProvider,
      Provider<ExternalStorageManager> externalStorageManagerProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new MediaDownloader_Factory(contextProvider, externalStorageManagerProvider, fileDownloaderProvider, notificationDisplayerProvider, subscriptionManagerProvider);
  }
}
