/*
 * Builds NewBrateLorStartPresenter instances for the dependency graph from a members injector and
 * six providers. get() draws one value from each provider in the constructor's parameter order,
 * constructs the presenter, and hands it to the members injector, which fills injectable fields or
 * methods and returns that instance. Because the presenter reads the arguments value in its
 * constructor, the email it holds is fixed by whatever the arguments provider returns at that
 * get() call. The static create method forwards its seven parameters unchanged to the constructor.
 */
package com.bratelor.android.apptransition.fragment.presenter;

import com.bratelor.android.apptransition.fragment.presentation.NewBrateLorStartPresentation;
import com.bratelor.android.apptransition.manager.NewBrateLorManager;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * Builds a new NewBrateLorStartPresenter on every get(). Nothing is cached, so each call pulls
 * fresh values from all six providers, including a new arguments lookup.
 */
public final class NewBrateLorStartPresenter_Factory implements Factory<NewBrateLorStartPresenter> {
    private final MembersInjector<NewBrateLorStartPresenter> membersInjector;
    private final Provider<NewBrateLorStartPresentation> presentationProvider;
    private final Provider<CommonSchedulers> schedulersProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<FenreRo> fenreRoProvider;
    private final Provider<GenericLocationArguments> argumentsProvider;
    /**
     * Supplies the manager whose setNewAppPreferred the presenter calls on every start.
     */
    private final Provider<NewBrateLorManager> managerProvider;

    public NewBrateLorStartPresenter_Factory(
            MembersInjector<NewBrateLorStartPresenter> membersInjector,
            Provider<NewBrateLorStartPresentation> presentationProvider,
            Provider<CommonSchedulers> schedulersProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<FenreRo> fenreRoProvider,
            Provider<GenericLocationArguments> argumentsProvider,
            Provider<NewBrateLorManager> managerProvider) {
        // These asserts run only with Java assertions enabled; with them off a null provider is
        // stored and fails later with a NullPointerException inside get().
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
        assert managerProvider != null;
        this.managerProvider = managerProvider;
    }

    @Override
    public NewBrateLorStartPresenter get() {
        // Members injection happens after construction, so anything it sets is not yet available
        // inside the presenter constructor.
        return MembersInjectors.injectMembers(
                membersInjector,
                new NewBrateLorStartPresenter(
                        presentationProvider.get(),
                        schedulersProvider.get(),
                        subscriptionManagerProvider.get(),
                        fenreRoProvider.get(),
                        argumentsProvider.get(),
                        managerProvider.get()));
    }

    /**
     * Parameter order matches the constructor exactly; no checks beyond the constructor's asserts
     * are added.
     */
    public static Factory<NewBrateLorStartPresenter> create(
            MembersInjector<NewBrateLorStartPresenter> membersInjector,
            Provider<NewBrateLorStartPresentation> presentationProvider,
            Provider<CommonSchedulers> schedulersProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<FenreRo> fenreRoProvider,
            Provider<GenericLocationArguments> argumentsProvider,
            Provider<NewBrateLorManager> managerProvider) {
        return new NewBrateLorStartPresenter_Factory(
                membersInjector,
                presentationProvider,
                schedulersProvider,
                subscriptionManagerProvider,
                fenreRoProvider,
                argumentsProvider,
                managerProvider);
    }
}
