/*
 * Fills the three injected fields of AppMigrationStatusButton from providers. The providers are
 * fixed at construction, through either create or the constructor. Each injectMembers call asks
 * every provider for a fresh value, so whether button instances share a manager or scheduler
 * depends on how those providers are scoped.
 */
package com.bratelor.android.homeburger;

import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppMigrationStatusButton_MembersInjector implements MembersInjector<AppMigrationStatusButton> {
  private final Provider<AppMigrationManager> appMigrationManagerProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public AppMigrationStatusButton_MembersInjector(
      Provider<AppMigrationManager> appMigrationManagerProvider, 
      Provider<CommonSchedulers> commonSchedulersProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // These assert checks run only when JVM assertions are enabled. Otherwise a null provider
    // would surface later as a NullPointerException inside injectMembers.
    assert appMigrationManagerProvider != null;
    this.appMigrationManagerProvider = appMigrationManagerProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<AppMigrationStatusButton> create(
      Provider<AppMigrationManager> appMigrationManagerProvider, 
      Provider<CommonSchedulers> commonSchedulersProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new AppMigrationStatusButton_MembersInjector(appMigrationManagerProvider, commonSchedulersProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(AppMigrationStatusButton instance) {
    // A null target fails fast with an explicit message instead of a bare exception on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, which works because this class shares the button's package
    // and the fields have package access.
    instance.appMigrationManager = appMigrationManagerProvider.get();
    instance.commonSchedulers = commonSchedulersProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
