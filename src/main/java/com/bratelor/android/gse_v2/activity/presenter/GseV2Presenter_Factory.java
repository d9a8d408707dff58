/*
 * Dagger factory that builds a new GseV2Presenter on each get() call. It pulls each of the twelve
 * constructor arguments from its own Provider, then runs a MembersInjector over the fresh
 * instance. create() is a static shortcut to the constructor, which only stores the providers
 * after asserting each one is non-null.
 */
package com.bratelor.android.gse_v2.activity.presenter;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.gse_v2.activity.presentation.GseV2Presentation;
import com.bratelor.android.gse_v2.manager.AbortGseManager;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.configuration.GseConfiguration;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.gse_v2.provider.CurrentModuleProvider;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.hub_setup_util.HubSetupUtility;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GseV2Presenter_Factory implements Factory<GseV2Presenter> {

    /**
     * Applied after construction to fill any injectable members; MembersInjectors.injectMembers
     * returns the same instance it was given.
     */
    private final MembersInjector<GseV2Presenter> membersInjector;
    private final Provider<GseV2Presentation> presentationProvider;
    private final Provider<GseStateManager> stateManagerProvider;
    private final Provider<AbortGseManager> abortManagerProvider;
    private final Provider<GseLogManager> logManagerProvider;
    private final Provider<CurrentModuleProvider> moduleProviderProvider;
    private final Provider<CommonSchedulers> schedulersProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<GseConfiguration> configurationProvider;
    private final Provider<HubSetupUtility> hubSetupUtilityProvider;
    /**
     * Has the same type as navigatingBackAllowedProvider, so only position tells the two apart.
     */
    private final Provider<Boolean> usePersistedGseProvider;
    private final Provider<Boolean> navigatingBackAllowedProvider;
    /**
     * The presenter reads the toggle once in its constructor to choose a Hub V3 conductor for FULL
     * and SECOND_LOCATION.
     */
    private final Provider<FeatureToggle> featureToggleProvider;

    /**
     * The asserts fire only when the runtime has assertions enabled. Otherwise a null provider
     * surfaces later as a NullPointerException in get().
     */
    public GseV2Presenter_Factory(MembersInjector<GseV2Presenter> membersInjector,
                                  Provider<GseV2Presentation> presentationProvider,
                                  Provider<GseStateManager> stateManagerProvider,
                                  Provider<AbortGseManager> abortManagerProvider,
                                  Provider<GseLogManager> logManagerProvider,
                                  Provider<CurrentModuleProvider> moduleProviderProvider,
                                  Provider<CommonSchedulers> schedulersProvider,
                                  Provider<SubscriptionManager> subscriptionManagerProvider,
                                  Provider<GseConfiguration> configurationProvider,
                                  Provider<HubSetupUtility> hubSetupUtilityProvider,
                                  Provider<Boolean> usePersistedGseProvider,
                                  Provider<Boolean> navigatingBackAllowedProvider,
                                  Provider<FeatureToggle> featureToggleProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presentationProvider != null;
        this.presentationProvider = presentationProvider;
        assert stateManagerProvider != null;
        this.stateManagerProvider = stateManagerProvider;
        assert abortManagerProvider != null;
        this.abortManagerProvider = abortManagerProvider;
        assert logManagerProvider != null;
        this.logManagerProvider = logManagerProvider;
        assert moduleProviderProvider != null;
        this.moduleProviderProvider = moduleProviderProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
        assert subscriptionManagerProvider != null;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        assert configurationProvider != null;
        this.configurationProvider = configurationProvider;
        assert hubSetupUtilityProvider != null;
        this.hubSetupUtilityProvider = hubSetupUtilityProvider;
        assert usePersistedGseProvider != null;
        this.usePersistedGseProvider = usePersistedGseProvider;
        assert navigatingBackAllowedProvider != null;
        this.navigatingBackAllowedProvider = navigatingBackAllowedProvider;
        assert featureToggleProvider != null;
        this.featureToggleProvider = featureToggleProvider;
    }

    @Override
    public GseV2Presenter get() {
        // Providers are queried in constructor-parameter order. The two Boolean providers must
        // therefore arrive as usePersistedGse first and navigatingBackAllowed second; swapping
        // them still compiles but flips both flags. A null configuration from its provider is
        // rejected by the presenter only for non-persisted runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new GseV2Presenter(presentationProvider.get(),
                        stateManagerProvider.get(),
                        abortManagerProvider.get(),
                        logManagerProvider.get(),
                        moduleProviderProvider.get(),
                        schedulersProvider.get(),
                        subscriptionManagerProvider.get(),
                        configurationProvider.get(),
                        hubSetupUtilityProvider.get(),
                        usePersistedGseProvider.get(),
                        navigatingBackAllowedProvider.get(),
                        featureToggleProvider.get()
                ));
    }

    /**
     * Takes the same arguments in the same order as the constructor; that order is all that keeps
     * the two Provider<Boolean> flags apart.
     */
    public static Factory<GseV2Presenter> create(MembersInjector<GseV2Presenter> membersInjector,
                                                 Provider<GseV2Presentation> presentationProvider,
                                                 Provider<GseStateManager> stateManagerProvider,
                                                 Provider<AbortGseManager> abortManagerProvider,
                                                 Provider<GseLogManager> logManagerProvider,
                                                 Provider<CurrentModuleProvider> moduleProviderProvider,
                                                 Provider<CommonSchedulers> schedulersProvider,
                                                 Provider<SubscriptionManager> subscriptionManagerProvider,
                                                 Provider<GseConfiguration> configurationProvider,
                                                 Provider<HubSetupUtility> hubSetupUtilityProvider,
                                                 Provider<Boolean> usePersistedGseProvider,
                                                 Provider<Boolean> navigatingBackAllowedProvider,
                                                 Provider<FeatureToggle> featureToggleProvider) {
        return new GseV2Presenter_Factory(
                membersInjector,
                presentationProvider,
                stateManagerProvider,
                abortManagerProvider,
                logManagerProvider,
                moduleProviderProvider,
                schedulersProvider,
                subscriptionManagerProvider,
                configurationProvider,
                hubSetupUtilityProvider,
                usePersistedGseProvider,
                navigatingBackAllowedProvider,
                featureToggleProvider);
    }
}
