/*
 * Builds ConfirmFullNameForMigrationPresenter instances for dagger. The static create method wraps
 * nine injection sources into a factory. Each get() call pulls one value from every provider,
 * passes eight of them to the presenter constructor, then runs the members injector on the new
 * object before returning it. The factory holds only the providers and keeps no presenter, so two
 * get() calls construct two presenters. Whether the dependencies pulled for those two are shared
 * depends on how each provider is bound, not on this class.
 */
package com.bratelor.android.account.migration.fragment.presenter;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.migration.fragment.presentation.ConfirmFullNameForMigrationPresentation;
import com.bratelor.android.account.samsung.model.ConfirmFullNameArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.userkit.UserKit;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmFullNameForMigrationPresenter_Factory
        implements Factory<ConfirmFullNameForMigrationPresenter> {
    /**
     * Delegates to createPresenter, so the Factory contract and a direct createPresenter call
     * build presenters the same way.
     */
    @Override
    public ConfirmFullNameForMigrationPresenter get() {
        return createPresenter();
    }
    /**
     * Runs field and method injection on each new presenter after its constructor returns; it is
     * the only argument not handed to the constructor.
     */
    private final MembersInjector<ConfirmFullNameForMigrationPresenter>
            membersInjector;

    private final Provider<ConfirmFullNameForMigrationPresentation>
            presentationProvider;

    private final Provider<ConfirmFullNameArguments> argumentsProvider;

    private final Provider<AuthTokenManager> authTokenManagerProvider;

    private final Provider<Bus> busProvider;

    private final Provider<CommonSchedulers> schedulersProvider;

    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    /**
     * Supplies the single StringPreference argument; which stored value it reads is decided by the
     * binding that creates this provider.
     */
    private final Provider<StringPreference> preferenceProvider;

    private final Provider<UserKit> userKitProvider;

    public ConfirmFullNameForMigrationPresenter_Factory(
            MembersInjector<ConfirmFullNameForMigrationPresenter>
                    membersInjector,
            Provider<ConfirmFullNameForMigrationPresentation>
                    presentationProvider,
            Provider<ConfirmFullNameArguments>
                    argumentsProvider,
            Provider<AuthTokenManager>
                    authTokenManagerProvider,
            Provider<Bus>
                    busProvider,
            Provider<CommonSchedulers>
                    schedulersProvider,
            Provider<SubscriptionManager>
                    subscriptionManagerProvider,
            Provider<StringPreference>
                    preferenceProvider,
            Provider<UserKit>
                    userKitProvider) {
        // Each assert runs only when the JVM has assertions enabled; without them a null provider
        // is stored and the failure appears later as a NullPointerException in createPresenter.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presentationProvider != null;
        this.presentationProvider = presentationProvider;
        assert argumentsProvider != null;
        this.argumentsProvider = argumentsProvider;
        assert authTokenManagerProvider != null;
        this.authTokenManagerProvider = authTokenManagerProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
        assert subscriptionManagerProvider != null;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        assert preferenceProvider != null;
        this.preferenceProvider = preferenceProvider;
        assert userKitProvider != null;
        this.userKitProvider = userKitProvider;
    }

    /**
     * Calls every provider's get() in the presenter constructor's parameter order, presentation
     * first and user kit last. Arguments are matched by position, so reordering either side
     * changes which object lands in which parameter. injectMembers then fills the injected members
     * of the finished object and returns that same instance.
     */
    public ConfirmFullNameForMigrationPresenter createPresenter() {
        return MembersInjectors
                .injectMembers(membersInjector,
                    new ConfirmFullNameForMigrationPresenter(
                            presentationProvider.get(),
                            argumentsProvider.get(),
                            authTokenManagerProvider.get(),
                            busProvider.get(),
                            schedulersProvider.get(),
                            subscriptionManagerProvider.get(),
                            preferenceProvider.get(),
                            userKitProvider.get()));
    }

    /**
     * Static entry point used in place of the constructor; it takes the same nine arguments in the
     * same order and adds no work, so the null checks still come from the constructor.
     */
    public static Factory<ConfirmFullNameForMigrationPresenter>
            create(MembersInjector<ConfirmFullNameForMigrationPresenter>
                    membersInjector,
                    Provider<ConfirmFullNameForMigrationPresentation>
                            presentationProvider,
                    Provider<ConfirmFullNameArguments>
                            argumentsProvider,
                    Provider<AuthTokenManager>
                            authTokenManagerProvider,
                    Provider<Bus>
                            busProvider,
                    Provider<CommonSchedulers>
                            schedulersProvider,
                    Provider<SubscriptionManager>
                            subscriptionManagerProvider,
                    Provider<StringPreference>
                            preferenceProvider,
                    Provider<UserKit>
                            userKitProvider) {
        return new ConfirmFullNameForMigrationPresenter_Factory(
                membersInjector,
                presentationProvider,
                argumentsProvider,
                authTokenManagerProvider,
                busProvider,
                schedulersProvider,
                subscriptionManagerProvider,
                preferenceProvider,
                userKitProvider);
    }
}
