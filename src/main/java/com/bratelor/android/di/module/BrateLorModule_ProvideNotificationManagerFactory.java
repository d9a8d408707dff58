/*
 * Supplies the NotificationManager from module.provideNotificationManager and throws a
 * NullPointerException with the message below if the module returns null.
 */
package com.bratelor.android.di.module;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrateLorModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final BrateLorModule module;

  /**
   * Needs only the module, so its get() resolves no other binding before calling it.
   */
  public BrateLorModule_ProvideNotificationManagerFactory(BrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return Preconditions.checkNotNull(
        module.provideNotificationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationManager> create(BrateLorModule module) {
    return new BrateLorModule_ProvideNotificationManagerFactory(module);
  }

}
