package com.bratelor.android.account.samsung;

import com.bratelor.android.account.manager.LoginManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SamsungAccountActionReceiver_MembersInjector implements MembersInjector<SamsungAccountActionReceiver> {
  private final Provider<SamsungAccountManager> samsungAccountManager;
  private final Provider<SubscriptionManager> subscriptionManager;
  private final Provider<LoginManager> loginManager;
  private final Provider<CommonSchedulers> commonSchedulers;

  /**
   * The asserts catch null providers only when assertions are enabled.
   */
  public SamsungAccountActionReceiver_MembersInjector(Provider<SamsungAccountManager> samsungAccountManager, Provider<SubscriptionManager> subscriptionManager, Provider<LoginManager> loginManager, Provider<CommonSchedulers> commonSchedulers) {  
    assert samsungAccountManager != null;
    this.samsungAccountManager = samsungAccountManager;
    assert subscriptionManager != null;
    this.subscriptionManager = subscriptionManager;
    assert loginManager != null;
    this.loginManager = loginManager;
    assert commonSchedulers != null;
    this.commonSchedulers = commonSchedulers;
  }

  @Override
  public void injectMembers(SamsungAccountActionReceiver instance) {
    // A null instance fails before any provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs on every injection, not once per injector.
    instance.samsungAccountManager = samsungAccountManager.get();
    instance.subscriptionManager = subscriptionManager.get();
    instance.loginManager = loginManager.get();
    instance.commonSchedulers = commonSchedulers.get();
  }

  public static MembersInjector<SamsungAccountActionReceiver> create(Provider<SamsungAccountManager> samsungAccountManager, Provider<SubscriptionManager> subscriptionManager, Provider<LoginManager> loginManager, Provider<CommonSchedulers> commonSchedulers) {  
      return new SamsungAccountActionReceiver_MembersInjector(samsungAccountManager, subscriptionManager, loginManager, commonSchedulers);
  }
}
