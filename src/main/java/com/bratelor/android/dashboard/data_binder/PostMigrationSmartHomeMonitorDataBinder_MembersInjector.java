/*
 * Fills the four injected fields of a PostMigrationSmartHomeMonitorDataBinder from providers that
 * are handed over once, through the constructor or create.
 */
package com.bratelor.android.dashboard.data_binder;

import com.bratelor.android.dashboard.manager.PostMigrationSmartHomeMonitorManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.MaxDurationDelay;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostMigrationSmartHomeMonitorDataBinder_MembersInjector implements MembersInjector<PostMigrationSmartHomeMonitorDataBinder> {
  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<PostMigrationSmartHomeMonitorManager> postMigrationSmartHomeMonitorManagerProvider;

  private final Provider<MaxDurationDelay> maxDurationDelayProvider;

  public PostMigrationSmartHomeMonitorDataBinder_MembersInjector(Provider<CommonSchedulers> commonSchedulersProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<PostMigrationSmartHomeMonitorManager> postMigrationSmartHomeMonitorManagerProvider, Provider<MaxDurationDelay> maxDurationDelayProvider) {
    // These asserts only run when the JVM has assertions enabled. Without them a null provider is
    // kept and fails at its first get().
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert postMigrationSmartHomeMonitorManagerProvider != null;
    this.postMigrationSmartHomeMonitorManagerProvider = postMigrationSmartHomeMonitorManagerProvider;
    assert maxDurationDelayProvider != null;
    this.maxDurationDelayProvider = maxDurationDelayProvider;
  }

  /**
   * Takes its arguments in the order schedulers, subscription manager, monitor manager, delay.
   * This differs from the order of the binder's own field declarations, so callers must follow
   * this signature.
   */
  public static MembersInjector<PostMigrationSmartHomeMonitorDataBinder> create(Provider<CommonSchedulers> commonSchedulersProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<PostMigrationSmartHomeMonitorManager> postMigrationSmartHomeMonitorManagerProvider, Provider<MaxDurationDelay> maxDurationDelayProvider) {
    return new PostMigrationSmartHomeMonitorDataBinder_MembersInjector(commonSchedulersProvider, subscriptionManagerProvider, postMigrationSmartHomeMonitorManagerProvider, maxDurationDelayProvider);
  }

  @Override
  public void injectMembers(PostMigrationSmartHomeMonitorDataBinder instance) {
    // A null binder is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs once per injection. The binder needs this to happen before
    // onStart, because onStart calls subscriptionManager.refresh and would throw
    // NullPointerException on a null field.
    instance.commonSchedulers = commonSchedulersProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.postMigrationSmartHomeMonitorManager = postMigrationSmartHomeMonitorManagerProvider.get();
    instance.maxDurationDelay = maxDurationDelayProvider.get();
  }
}
