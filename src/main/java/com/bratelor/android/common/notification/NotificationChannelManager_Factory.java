/*
 * Dependency-injection factory that builds a new NotificationChannelManager on each get() from the
 * values its context and notification-manager providers return. create is a static shorthand for
 * the constructor, and nothing here caches the instance.
 */
package com.bratelor.android.common.notification;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationChannelManager_Factory implements Factory<NotificationChannelManager> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public NotificationChannelManager_Factory(
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    // These asserts run only when JVM assertions are enabled, so otherwise a null provider shows
    // up later as a NullPointerException in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationChannelManager get() {  
    return new NotificationChannelManager(contextProvider.get(), notificationManagerProvider.get());
  }

  public static Factory<NotificationChannelManager> create(
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider) {  
    return new NotificationChannelManager_Factory(contextProvider, notificationManagerProvider);
  }
}
