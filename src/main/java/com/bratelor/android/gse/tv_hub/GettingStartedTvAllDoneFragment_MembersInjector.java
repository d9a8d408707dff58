/*
 * Fills a GettingStartedTvAllDoneFragment's injectable fields from eleven Providers that this
 * MembersInjector holds. The constructor, or the static create factory, stores the providers.
 * injectMembers then hands the fragment to injectFields. That method rejects a null fragment and
 * passes the first three providers to BaseFragment_MembersInjector's static helpers for the
 * base-class fields. It then calls get() on each of the other eight providers and assigns the
 * results straight to the fragment's fields. Every injection call asks the providers again, so
 * whether two fragments share an object depends on how each provider is scoped.
 */
package com.bratelor.android.gse.tv_hub;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.tiles.TileManager;

public final class GettingStartedTvAllDoneFragment_MembersInjector implements MembersInjector<GettingStartedTvAllDoneFragment> {
    /**
     * The providers are kept rather than resolved values, so each field value is obtained only
     * when injectFields runs.
     */
    private final Provider<ErrorParser> errorParserProvider;

    private final Provider<RefWatcher> refWatcherProvider;

    private final Provider<Bus> busProvider;

    private final Provider<Picasso> picassoProvider;

    private final Provider<Endpoint> endpointProvider;

    private final Provider<FenreRo> fenreRoProvider;

    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    private final Provider<StringPreference> stringPreferenceProvider;

    private final Provider<StateTileStateManager> stateTileStateManagerProvider;

    private final Provider<TileViewFactory> tileViewFactoryProvider;

    private final Provider<TileManager> tileManagerProvider;

    @Override
    public void injectMembers(GettingStartedTvAllDoneFragment instance) {
        // Part of the MembersInjector contract; it behaves exactly like injectFields, which
        // callers may also use directly.
        injectFields(instance);
    }

    public GettingStartedTvAllDoneFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<Picasso> picassoProvider, Provider<Endpoint> endpointProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<StringPreference> stringPreferenceProvider, Provider<StateTileStateManager> stateTileStateManagerProvider, Provider<TileViewFactory> tileViewFactoryProvider, Provider<TileManager> tileManagerProvider) {
        // These asserts run only when JVM assertions are enabled. Otherwise a null provider is
        // stored and surfaces as a NullPointerException only when injectFields calls get() on it.
        assert errorParserProvider != null;
        this.errorParserProvider = errorParserProvider;
        assert refWatcherProvider != null;
        this.refWatcherProvider = refWatcherProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
        assert endpointProvider != null;
        this.endpointProvider = endpointProvider;
        assert fenreRoProvider != null;
        this.fenreRoProvider = fenreRoProvider;
        assert subscriptionManagerProvider != null;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        assert stringPreferenceProvider != null;
        this.stringPreferenceProvider = stringPreferenceProvider;
        assert stateTileStateManagerProvider != null;
        this.stateTileStateManagerProvider = stateTileStateManagerProvider;
        assert tileViewFactoryProvider != null;
        this.tileViewFactoryProvider = tileViewFactoryProvider;
        assert tileManagerProvider != null;
        this.tileManagerProvider = tileManagerProvider;
    }

    /**
     * The static factory is equivalent to the constructor and takes the providers in the same
     * order, which must match the field order in the parameter list.
     */
    public static MembersInjector<GettingStartedTvAllDoneFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<Picasso> picassoProvider, Provider<Endpoint> endpointProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<StringPreference> stringPreferenceProvider, Provider<StateTileStateManager> stateTileStateManagerProvider, Provider<TileViewFactory> tileViewFactoryProvider, Provider<TileManager> tileManagerProvider) {
        return new GettingStartedTvAllDoneFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, picassoProvider, endpointProvider, fenreRoProvider, subscriptionManagerProvider, stringPreferenceProvider, stateTileStateManagerProvider, tileViewFactoryProvider, tileManagerProvider);
    }

    public void injectFields(GettingStartedTvAllDoneFragment instance) {
        // The null check comes before any helper or field access, so a null fragment is reported
        // with this message instead of a bare NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // For the three base-class fields, the Provider object itself is handed to the
        // BaseFragment helpers, and those helpers set the fields.
        BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
        BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
        BaseFragment_MembersInjector.injectBus(instance, busProvider);
        // The fields are assigned directly, so the fragment's fields must stay non-private and
        // visible from this package.
        instance.picasso = picassoProvider.get();
        instance.endpoint = endpointProvider.get();
        instance.fenreRo = fenreRoProvider.get();
        instance.subscriptionManager = subscriptionManagerProvider.get();
        instance.stringPreference = stringPreferenceProvider.get();
        instance.stateTileStateManager = stateTileStateManagerProvider.get();
        instance.tileViewFactory = tileViewFactoryProvider.get();
        instance.tileManager = tileManagerProvider.get();
    }
}
