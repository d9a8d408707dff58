/*
 * A Dagger MembersInjector that fills TestSceneDataBinder's four injected fields from providers.
 * create builds one from the providers. injectMembers hands off to injectFields, which calls each
 * provider's get at injection time, so the binder receives whatever instances those providers
 * return then.
 */
package com.bratelor.android.scenes.data_binder;

import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.manager.ScenesManager;
import com.bratelor.android.util.AccessibilityHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestSceneDataBinder_MembersInjector implements MembersInjector<TestSceneDataBinder> {

    private final Provider<AccessibilityHelper> accessibilityHelperProvider;
    private final Provider<CommonSchedulers> schedulersProvider;
    private final Provider<ScenesManager> scenesManagerProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    @Override
    public void injectMembers(TestSceneDataBinder instance) {
        injectFields(instance);
    }

    public TestSceneDataBinder_MembersInjector(Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<CommonSchedulers> schedulersProvider, Provider<ScenesManager> scenesManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider is stored and
        // fails with a NullPointerException when injectFields calls it.
        assert accessibilityHelperProvider != null;
        this.accessibilityHelperProvider = accessibilityHelperProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
        assert scenesManagerProvider != null;
        this.scenesManagerProvider = scenesManagerProvider;
        assert subscriptionManagerProvider != null;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
    }

    public static MembersInjector<TestSceneDataBinder> create(Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<CommonSchedulers> schedulersProvider, Provider<ScenesManager> scenesManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
        return new TestSceneDataBinder_MembersInjector(accessibilityHelperProvider, schedulersProvider, scenesManagerProvider, subscriptionManagerProvider);
    }

    public void injectFields(TestSceneDataBinder instance) {
        // A null target is rejected with an explicit message before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned one at a time in this order; if a provider throws, the fields set
        // before it stay assigned.
        instance.accessibilityHelper = accessibilityHelperProvider.get();
        instance.schedulers = schedulersProvider.get();
        instance.scenesManager = scenesManagerProvider.get();
        instance.subscriptionManager = subscriptionManagerProvider.get();
    }
}
