/*
 * Sets the pushManager field of an already constructed UserInitializer from its provider, fetching
 * a value on every injection.
 */
package com.bratelor.android.main.helper;

import com.bratelor.android.pushnotification.BrateLorPushManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInitializer_MembersInjector implements MembersInjector<UserInitializer> {
  private final Provider<BrateLorPushManager> pushManagerProvider;

  public UserInitializer_MembersInjector(Provider<BrateLorPushManager> pushManagerProvider) {
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public void injectMembers(UserInitializer instance) {
    // A null instance is rejected with an explicit NullPointerException and a message, before any
    // field write is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushManager = pushManagerProvider.get();  }

  public static MembersInjector<UserInitializer> create(
      Provider<BrateLorPushManager> pushManagerProvider) {
    return new UserInitializer_MembersInjector(pushManagerProvider);
  }
}
