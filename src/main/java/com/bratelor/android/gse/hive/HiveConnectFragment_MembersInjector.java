/*
 * Dagger members injector for HiveConnectFragment. It keeps six providers, and injectMembers fills
 * the three base-fragment fields through BaseFragment_MembersInjector's helpers, then the
 * fragment's own three fields from the fenreRo, subscriptionManager and stringPreference
 * providers. The static create() only forwards its arguments to the constructor.
 */
package com.bratelor.android.gse.hive;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class HiveConnectFragment_MembersInjector implements MembersInjector<HiveConnectFragment> {
    /**
     * Providers, not values, are kept so that each injectMembers call asks them again.
     */
    private final Provider<ErrorParser> errorParser;
    private final Provider<RefWatcher> refWatcher;
    private final Provider<Bus> bus;
    private final Provider<FenreRo> fenreRo;
    private final Provider<SubscriptionManager> subscriptionManager;
    private final Provider<StringPreference> stringPreference;

    public HiveConnectFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
                                               Provider<RefWatcher> refWatcherProvider,
                                               Provider<Bus> busProvider,
                                               Provider<FenreRo> fenreRoProvider,
                                               Provider<SubscriptionManager> subscriptionManagerProvider,
                                               Provider<StringPreference> stringPreferenceProvider) {
        // A Java assert runs only when assertions are enabled; with them off, a null provider is
        // stored here without complaint.
        assert errorParserProvider != null;
        this.errorParser = errorParserProvider;
        assert refWatcherProvider != null;
        this.refWatcher = refWatcherProvider;
        assert busProvider != null;
        this.bus = busProvider;
        assert fenreRoProvider != null;
        this.fenreRo = fenreRoProvider;
        assert subscriptionManagerProvider != null;
        this.subscriptionManager = subscriptionManagerProvider;
        assert stringPreferenceProvider != null;
        this.stringPreference = stringPreferenceProvider;
    }

    public static MembersInjector<HiveConnectFragment> create(
        Provider<ErrorParser> errorParserProvider,
        Provider<RefWatcher> refWatcherProvider,
        Provider<Bus> busProvider,
        Provider<FenreRo> fenreRoProvider,
        Provider<SubscriptionManager> subscriptionManagerProvider,
        Provider<StringPreference> stringPreferenceProvider) {
        // Each call builds a new injector around the same provider objects.
        return new HiveConnectFragment_MembersInjector(
            errorParserProvider,
            refWatcherProvider,
            busProvider,
            fenreRoProvider,
            subscriptionManagerProvider,
            stringPreferenceProvider);
    }

    @Override
    public void injectMembers(HiveConnectFragment instance) {
        // A null fragment is rejected before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class helpers receive the providers themselves, while the three own fields
        // below take the value returned by get() at this moment.
        BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
        BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
        BaseFragment_MembersInjector.injectBus(instance, bus);
        instance.fenreRo = fenreRo.get();
        instance.subscriptionManager = subscriptionManager.get();
        // locationIdPreference gets whatever StringPreference the single stringPreference provider
        // supplies; nothing here tells one preference from another.
        instance.locationIdPreference = stringPreference.get();
    }
}
