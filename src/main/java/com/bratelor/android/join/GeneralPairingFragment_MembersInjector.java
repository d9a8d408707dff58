/*
 * Fills a GeneralPairingFragment's injected fields from the providers it is built with: first the
 * base-class fields through BaseFragment_MembersInjector, then this class's own fields by calling
 * get() on each provider. create is a factory for the constructor, and injectMembers hands off to
 * injectFragment. The bus provider is used twice, once for the base class and once for this
 * class's bus field, so whether both hold the same instance depends on how that provider is
 * scoped.
 */
package com.bratelor.android.join;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class GeneralPairingFragment_MembersInjector implements MembersInjector<GeneralPairingFragment> {
    private final Provider<ErrorParser> errorParserProvider;
    private final Provider<RefWatcher> refWatcherProvider;
    private final Provider<Bus> busProvider;
    private final Provider<FenreRo> fenreRoProvider;
    private final Provider<ClientConnManager> clientConnManagerProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<FeatureToggle> featureToggleProvider;
    private final Provider<StringPreference> stringPreferenceProvider;

    @Override
    public void injectMembers(GeneralPairingFragment generalPairingFragment) {
        injectFragment(generalPairingFragment);
    }

    public GeneralPairingFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FeatureToggle> featureToggleProvider, Provider<StringPreference> stringPreferenceProvider) {
        // These asserts check for null only when Java assertions are enabled; otherwise a null
        // provider surfaces later as a NullPointerException in injectFragment.
        assert errorParserProvider != null;
        this.errorParserProvider = errorParserProvider;
        assert refWatcherProvider != null;
        this.refWatcherProvider = refWatcherProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert fenreRoProvider != null;
        this.fenreRoProvider = fenreRoProvider;
        assert clientConnManagerProvider != null;
        this.clientConnManagerProvider = clientConnManagerProvider;
        assert subscriptionManagerProvider != null;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        assert featureToggleProvider != null;
        this.featureToggleProvider = featureToggleProvider;
        assert stringPreferenceProvider != null;
        this.stringPreferenceProvider = stringPreferenceProvider;
    }

    public static MembersInjector<GeneralPairingFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FeatureToggle> featureToggleProvider, Provider<StringPreference> stringPreferenceProvider) {
        return new GeneralPairingFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, fenreRoProvider, clientConnManagerProvider, subscriptionManagerProvider, featureToggleProvider, stringPreferenceProvider);
    }

    public void injectFragment(GeneralPairingFragment generalPairingFragment) {
        // A null target is rejected with an explicit message before any provider is queried.
        if (generalPairingFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base fields are set first, in the order error parser, ref watcher, bus, and the base
            // helpers receive the providers themselves rather than their values.
            BaseFragment_MembersInjector.injectErrorParser(generalPairingFragment, this.errorParserProvider);
            BaseFragment_MembersInjector.injectRefWatcher(generalPairingFragment, this.refWatcherProvider);
            BaseFragment_MembersInjector.injectBus(generalPairingFragment, this.busProvider);
            // Every get() happens at injection time, so an unscoped provider gives this fragment
            // fresh instances.
            generalPairingFragment.fenreRo = this.fenreRoProvider.get();
            generalPairingFragment.clientConnManager = this.clientConnManagerProvider.get();
            generalPairingFragment.subscriptionManager = this.subscriptionManagerProvider.get();
            generalPairingFragment.featureToggle = this.featureToggleProvider.get();
            generalPairingFragment.bus = this.busProvider.get();
            // The StringPreference provider fills locationIdPreference, which supplies the
            // location id for device loads.
            generalPairingFragment.locationIdPreference = this.stringPreferenceProvider.get();
        }
    }
}
