/*
 * Fills the five injected fields of AdtSecuritySystemDataBinder from javax.inject providers. The
 * providers are stored once at construction; each injectMembers call then asks every provider for
 * a value and assigns it to the matching binder field.
 */
package com.bratelor.android.dashboard.data_binder;

import android.support.v4.app.FragmentManager;

import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.MaxDurationDelay;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdtSecuritySystemDataBinder_MembersInjector implements MembersInjector<AdtSecuritySystemDataBinder> {
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<MaxDurationDelay> maxDurationDelayProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<SecuritySystemsManager> securitySystemsManagerProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;

  public AdtSecuritySystemDataBinder_MembersInjector(Provider<CommonSchedulers> schedulersProvider, Provider<MaxDurationDelay> maxDurationDelayProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<SecuritySystemsManager> securitySystemsManagerProvider, Provider<FragmentManager> fragmentManagerProvider) {  
    // Java assert checks run only when assertions are enabled. Otherwise a null provider is stored
    // as is and throws NullPointerException later, when injectMembers calls get on it.
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert maxDurationDelayProvider != null;
    this.maxDurationDelayProvider = maxDurationDelayProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert securitySystemsManagerProvider != null;
    this.securitySystemsManagerProvider = securitySystemsManagerProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same providers.
   */
  public static MembersInjector<AdtSecuritySystemDataBinder> create(Provider<CommonSchedulers> schedulersProvider, Provider<MaxDurationDelay> maxDurationDelayProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<SecuritySystemsManager> securitySystemsManagerProvider, Provider<FragmentManager> fragmentManagerProvider) {  
      return new AdtSecuritySystemDataBinder_MembersInjector(schedulersProvider, maxDurationDelayProvider, subscriptionManagerProvider, securitySystemsManagerProvider, fragmentManagerProvider);
  }

  @Override
  public void injectMembers(AdtSecuritySystemDataBinder instance) {
    // A null target is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so what each binder receives depends on each provider's
    // scope. Provider names map onto the binder's package-private fields; for example,
    // subscriptionManagerProvider fills subscriptions.
    instance.schedulers = schedulersProvider.get();
    instance.maxDurationDelay = maxDurationDelayProvider.get();
    instance.subscriptions = subscriptionManagerProvider.get();
    instance.securitySystemsManager = securitySystemsManagerProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
  }
}
