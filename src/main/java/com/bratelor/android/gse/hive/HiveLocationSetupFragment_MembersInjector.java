/*
 * Dagger members injector for HiveLocationSetupFragment with four providers. injectMembers passes
 * the error parser, ref watcher and bus providers to BaseFragment_MembersInjector's helpers, then
 * sets locationIdPreference from the StringPreference provider. Unlike the HiveConnectFragment
 * injector, it has no FenreRo or SubscriptionManager provider.
 */
package com.bratelor.android.gse.hive;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class HiveLocationSetupFragment_MembersInjector implements MembersInjector<HiveLocationSetupFragment> {
    private final Provider<ErrorParser> errorParser;
    private final Provider<RefWatcher> refWatcher;
    private final Provider<Bus> bus;
    private final Provider<StringPreference> stringPreference;

    public HiveLocationSetupFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
                                                     Provider<RefWatcher> refWatcherProvider,
                                                     Provider<Bus> busProvider,
                                                     Provider<StringPreference> stringPreferenceProvider) {
        // These asserts check only when Java assertions are enabled; with them off, a null
        // provider is accepted here.
        assert errorParserProvider != null;
        this.errorParser = errorParserProvider;
        assert refWatcherProvider != null;
        this.refWatcher = refWatcherProvider;
        assert busProvider != null;
        this.bus = busProvider;
        assert stringPreferenceProvider != null;
        this.stringPreference = stringPreferenceProvider;
    }

    public static MembersInjector<HiveLocationSetupFragment> create(
        Provider<ErrorParser> errorParserProvider,
        Provider<RefWatcher> refWatcherProvider,
        Provider<Bus> busProvider,
        Provider<StringPreference> stringPreference) {
        // The parameter named stringPreference is the provider itself, passed through unchanged.
        return new HiveLocationSetupFragment_MembersInjector(
            errorParserProvider,
            refWatcherProvider,
            busProvider,
            stringPreference);
    }

    @Override
    public void injectMembers(HiveLocationSetupFragment instance) {
        // Nothing is injected into a null fragment; the exception comes before any provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
        BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
        BaseFragment_MembersInjector.injectBus(instance, bus);
        // get() is called on every injectMembers, so each injection takes whatever
        // StringPreference the provider returns at that time.
        instance.locationIdPreference = stringPreference.get();
    }
}
