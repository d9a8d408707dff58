/*
 * Dagger factory that builds a NotificationDisplayer from a context provider and a channel manager
 * provider. It fetches both values on each get() and returns a new instance every time.
 */
package com.bratelor.android.pushnotification;

import android.content.Context;

import com.bratelor.android.common.notification.NotificationChannelManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDisplayer_Factory implements Factory<NotificationDisplayer> {
  private final Provider<Context> contextProvider;
  private final Provider<NotificationChannelManager> channelManagerProvider;

  public NotificationDisplayer_Factory(Provider<Context> contextProvider,
      Provider<NotificationChannelManager> channelManagerProvider) {
    // These null checks only run when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert channelManagerProvider != null;
    this.channelManagerProvider = channelManagerProvider;
  }

  @Override
  public NotificationDisplayer get() {
    return new NotificationDisplayer(
        contextProvider.get(),
        channelManagerProvider.get());
  }

  /**
   * Static shortcut equivalent to calling the constructor.
   */
  public static Factory<NotificationDisplayer> create(Provider<Context> contextProvider,
      Provider<NotificationChannelManager> channelManagerProvider) {
    return new NotificationDisplayer_Factory(
        contextProvider, channelManagerProvider);
  }
}
