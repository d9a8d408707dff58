/*
 * Builds DownloadAppPresenter instances for the dependency graph from a members injector and five
 * providers. get() asks each provider for one value, constructs the presenter, then passes it
 * through the members injector, which fills any injectable fields or methods and returns that same
 * instance. Nothing is cached, so each get() yields a new presenter and re-reads every provider,
 * including the arguments that key its support-info request.
 */
package com.bratelor.android.apptransition.fragment.presenter;

import com.bratelor.android.apptransition.fragment.presentation.DownloadAppPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class DownloadAppPresenter_Factory implements Factory<DownloadAppPresenter> {
    private final MembersInjector<DownloadAppPresenter> membersInjector;
    private final Provider<DownloadAppPresentation> presentationProvider;
    private final Provider<CommonSchedulers> schedulersProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<FenreRo> fenreRoProvider;
    private final Provider<GenericLocationArguments> argumentsProvider;

    public DownloadAppPresenter_Factory(
            MembersInjector<DownloadAppPresenter> membersInjector,
            Provider<DownloadAppPresentation> presentationProvider,
            Provider<CommonSchedulers> schedulersProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<FenreRo> fenreRoProvider,
            Provider<GenericLocationArguments> argumentsProvider) {
        // Each assert checks only when Java assertions are enabled; otherwise a null provider goes
        // unnoticed until get() dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presentationProvider != null;
        this.presentationProvider = presentationProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
        assert subscriptionManagerProvider != null;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        assert fenreRoProvider != null;
        this.fenreRoProvider = fenreRoProvider;
        assert argumentsProvider != null;
        this.argumentsProvider = argumentsProvider;
    }

    @Override
    public DownloadAppPresenter get() {
        // Provider values must follow the constructor's parameter order: presentation, schedulers,
        // subscription manager, FenreRo, arguments.
        return MembersInjectors.injectMembers(
                membersInjector,
                new DownloadAppPresenter(
                        presentationProvider.get(),
                        schedulersProvider.get(),
                        subscriptionManagerProvider.get(),
                        fenreRoProvider.get(),
                        argumentsProvider.get()));
    }

    /**
     * Takes the same arguments in the same order as the constructor and adds no checks of its own.
     */
    public static Factory<DownloadAppPresenter> create(
            MembersInjector<DownloadAppPresenter> membersInjector,
            Provider<DownloadAppPresentation> presentationProvider,
            Provider<CommonSchedulers> schedulersProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<FenreRo> fenreRoProvider,
            Provider<GenericLocationArguments> argumentsProvider) {
        return new DownloadAppPresenter_Factory(
                membersInjector,
                presentationProvider,
                schedulersProvider,
                subscriptionManagerProvider,
                fenreRoProvider,
                argumentsProvider);
    }
}
