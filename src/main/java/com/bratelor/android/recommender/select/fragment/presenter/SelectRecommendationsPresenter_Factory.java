/*
 * Dagger factory that builds a SelectRecommendationsPresenter from six injected pieces: a members
 * injector and one provider per constructor argument. Each get() or newInstance() call pulls a
 * fresh value from every provider, constructs a new presenter and then applies member injection to
 * it, so no instance is cached here. The static create method wires the providers in.
 */
package com.bratelor.android.recommender.select.fragment.presenter;

import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.recommender.select.fragment.presentation.SelectRecommendationsPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class SelectRecommendationsPresenter_Factory implements Factory<SelectRecommendationsPresenter>{
    private final MembersInjector<SelectRecommendationsPresenter> membersInjector;
    private final Provider<SelectRecommendationsPresentation> presentationProvider;
    private final Provider<GenericLocationArguments> argumentsProvider;
    private final Provider<FenreRo> fenreRoProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<CommonSchedulers> schedulersProvider;

    @Override
    public SelectRecommendationsPresenter get() {
        // Delegates, so get() and newInstance() behave the same: a new presenter per call.
        return newInstance();
    }

    public SelectRecommendationsPresenter_Factory(MembersInjector<SelectRecommendationsPresenter> membersInjector, Provider<SelectRecommendationsPresentation> presentationProvider, Provider<GenericLocationArguments> argumentsProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CommonSchedulers> schedulersProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // fails later, at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presentationProvider != null;
        this.presentationProvider = presentationProvider;
        assert argumentsProvider != null;
        this.argumentsProvider = argumentsProvider;
        assert fenreRoProvider != null;
        this.fenreRoProvider = fenreRoProvider;
        assert subscriptionManagerProvider != null;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    public SelectRecommendationsPresenter newInstance() {
        // Providers are read in constructor parameter order, and member injection runs on the
        // finished object.
        return MembersInjectors.injectMembers(membersInjector, new SelectRecommendationsPresenter(presentationProvider.get(), argumentsProvider.get(), fenreRoProvider.get(), subscriptionManagerProvider.get(), schedulersProvider.get()));
    }

    /**
     * Returns the factory typed as the Factory interface that Dagger's graph consumes.
     */
    public static Factory<SelectRecommendationsPresenter> create(MembersInjector<SelectRecommendationsPresenter> membersInjector, Provider<SelectRecommendationsPresentation> presentationProvider, Provider<GenericLocationArguments> argumentsProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CommonSchedulers> schedulersProvider) {
        return new SelectRecommendationsPresenter_Factory(membersInjector, presentationProvider, argumentsProvider, fenreRoProvider, subscriptionManagerProvider, schedulersProvider);
    }
}
