/*
 * Dagger factory that builds a MediaDownloader from five providers. The providers are stored at
 * construction and only asked for their values inside get(), so each get() call fetches the
 * current dependencies and returns a new instance. create() is a static shortcut for the
 * constructor.
 */
package com.bratelor.android.plus.helper;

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
    // These asserts only run when Java assertions are enabled. Otherwise a null provider passes
    // here and fails later with a NullPointerException in get().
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
    // Arguments follow the constructor's parameter order. Adding or reordering a MediaDownloader
    // dependency means changing this call, the fields and create() together.
    return new MediaDownloader(
        contextProvider.get(),
        externalStorageManagerProvider.get(),
        fileDownloaderProvider.get(),
        notificationDisplayerProvider.get(),
        subscriptionManagerProvider.get());
  }

  /**
   * Returns a fresh factory each time and keeps no cache of the built MediaDownloader.
   */
  public static Factory<MediaDownloader> create(
      Provider<Context> contextProvider,
      Provider<ExternalStorageManager> externalStorageManagerProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<NotificationDisplayer> notificationDisplayerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    return new MediaDownloader_Factory(
        contextProvider, externalStorageManagerProvider, fileDownloaderProvider, notificationDisplayerProvider, subscriptionManagerProvider);
  }
}
