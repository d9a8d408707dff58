/*
 * Fills a SettingsFragment's injected fields from nine providers. The constructor and create only
 * store the providers; nothing is fetched until injectMembers, which calls get on one provider per
 * field at that moment, so whether instances are new or shared depends on each provider.
 * busProvider feeds two fields, eventBus and bus, and errorParser, refWatcher and eventBus are
 * filled here along with the fields the fragment declares with @Inject.
 */
package com.bratelor.android.fragments;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.pushnotification.UANotificationManager;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    /**
     * Providers are kept instead of values, so every injectMembers call fetches from them anew.
     */
    private final Provider<ErrorParser> errorParserProvider;
    private final Provider<RefWatcher> refWatcherProvider;
    private final Provider<Bus> busProvider;
    private final Provider<StringPreference> ringtonePreferenceProvider;
    private final Provider<BooleanPreference> vibratePreferenceProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<UANotificationManager> notificationManagerProvider;
    private final Provider<FenreRo> fenreRoProvider;
    private final Provider<FeatureManager> featureManagerProvider;

    public SettingsFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
                                            Provider<RefWatcher> refWatcherProvider,
                                            Provider<Bus> busProvider,
                                            Provider<StringPreference> ringtonePreferenceProvider,
                                            Provider<BooleanPreference> vibratePreferenceProvider,
                                            Provider<SubscriptionManager> subscriptionManagerProvider,
                                            Provider<UANotificationManager> notificationManagerProvider,
                                            Provider<FenreRo> fenreRoProvider,
                                            Provider<FeatureManager> featureManagerProvider) {
        // These asserts check only when Java assertions are enabled; otherwise a null provider is
        // stored and fails with NullPointerException when injectFields calls get on it.
        assert errorParserProvider != null;
        this.errorParserProvider = errorParserProvider;
        assert refWatcherProvider != null;
        this.refWatcherProvider = refWatcherProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert ringtonePreferenceProvider != null;
        this.ringtonePreferenceProvider = ringtonePreferenceProvider;
        assert vibratePreferenceProvider != null;
        this.vibratePreferenceProvider = vibratePreferenceProvider;
        assert subscriptionManagerProvider != null;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        assert notificationManagerProvider != null;
        this.notificationManagerProvider = notificationManagerProvider;
        assert fenreRoProvider != null;
        this.fenreRoProvider = fenreRoProvider;
        assert featureManagerProvider != null;
        this.featureManagerProvider = featureManagerProvider;
    }

    /**
     * Static factory that passes the same nine providers, in the same order, to the constructor
     * and returns the injector as a MembersInjector.
     */
    public static MembersInjector<SettingsFragment> create(Provider<ErrorParser> errorParserProvider,
                                                           Provider<RefWatcher> refWatcherProvider,
                                                           Provider<Bus> busProvider,
                                                           Provider<StringPreference> ringtonePreferenceProvider,
                                                           Provider<BooleanPreference> vibratePreferenceProvider,
                                                           Provider<SubscriptionManager> subscriptionManagerProvider,
                                                           Provider<UANotificationManager> notificationManagerProvider,
                                                           Provider<FenreRo> fenreRoProvider,
                                                           Provider<FeatureManager> featureManagerProvider) {
        return new SettingsFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, ringtonePreferenceProvider, vibratePreferenceProvider, subscriptionManagerProvider, notificationManagerProvider, fenreRoProvider, featureManagerProvider);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        // All work is in injectFields, which is public and can also be called directly.
        injectFields(instance);
    }

    public void injectFields(SettingsFragment instance) {
        // A null fragment is rejected before any provider is touched, so a failed call invokes no
        // provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned one by one in this order, so a provider that throws leaves earlier
        // fields set and later ones as they were.
        instance.errorParser = errorParserProvider.get();
        instance.refWatcher = refWatcherProvider.get();
        // busProvider.get runs again for bus below, so eventBus and bus hold the same object only
        // if that provider returns a shared instance.
        instance.eventBus = busProvider.get();
        instance.ringtonePreference = ringtonePreferenceProvider.get();
        instance.vibratePreference = vibratePreferenceProvider.get();
        instance.subscriptionManager = subscriptionManagerProvider.get();
        instance.notificationManager = notificationManagerProvider.get();
        instance.fenreRo = fenreRoProvider.get();
        instance.bus = busProvider.get();
        instance.featureManager = featureManagerProvider.get();
    }
}
