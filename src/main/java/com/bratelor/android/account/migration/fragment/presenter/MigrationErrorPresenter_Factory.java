/*
 * Constructs MigrationErrorPresenter objects for dagger from nine injection sources. Each get()
 * pulls one value from each of the eight providers, builds the presenter with them in constructor
 * order, then applies the members injector to the new instance. Nothing is cached between calls,
 * so every get() yields a separate presenter. The static create method forwards to the
 * constructor.
 */
package com.bratelor.android.account.migration.fragment.presenter;

import com.inkapplications.preferences.IntPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.migration.fragment.presentation.MigrationErrorPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.AndroidDeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class MigrationErrorPresenter_Factory
        implements Factory<MigrationErrorPresenter> {
    @Override
    public MigrationErrorPresenter get() {
        // createPresenter does the actual construction; get only forwards to it.
        return createPresenter();
    }
    private final MembersInjector<MigrationErrorPresenter>
            membersInjector;

    private final Provider<MigrationErrorPresentation>
            presentationProvider;

    private final Provider<AndroidDeviceInfo> deviceInfoProvider;

    /**
     * Supplies the preference the presenter deletes when back or close is pressed.
     */
    private final Provider<IntPreference> attemptPreferenceProvider;

    /**
     * The first-name and last-name providers share the type Provider<StringPreference>, so only
     * their position tells them apart. Swapping them in create, the constructor or createPresenter
     * still compiles, but it puts the names in the wrong slots of the error report.
     */
    private final Provider<StringPreference> firstNamePreferenceProvider;

    private final Provider<StringPreference> lastNamePreferenceProvider;

    private final Provider<CommonSchedulers> schedulersProvider;

    /**
     * Supplies the object whose loadUser() the presenter calls on each start.
     */
    private final Provider<FenreRo> fenreRoProvider;

    /**
     * Supplies the manager the presenter refreshes on start and clears on stop.
     */
    private final Provider<SubscriptionManager> subscriptionsProvider;

    public MigrationErrorPresenter_Factory(
            MembersInjector<MigrationErrorPresenter>
                    membersInjector,
            Provider<MigrationErrorPresentation>
                    presentationProvider,
            Provider<AndroidDeviceInfo>
                    deviceInfoProvider,
            Provider<IntPreference>
                    attemptPreferenceProvider,
            Provider<StringPreference>
                    firstNamePreferenceProvider,
            Provider<StringPreference>
                    lastNamePreferenceProvider,
            Provider<CommonSchedulers>
                    schedulersProvider,
            Provider<FenreRo>
                    fenreRoProvider,
            Provider<SubscriptionManager>
                    subscriptionsProvider) {
        // Null checks here depend on assertions being enabled; otherwise a missing provider only
        // surfaces as a NullPointerException when get() runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presentationProvider != null;
        this.presentationProvider = presentationProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert attemptPreferenceProvider != null;
        this.attemptPreferenceProvider = attemptPreferenceProvider;
        assert firstNamePreferenceProvider != null;
        this.firstNamePreferenceProvider = firstNamePreferenceProvider;
        assert lastNamePreferenceProvider != null;
        this.lastNamePreferenceProvider = lastNamePreferenceProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
        assert fenreRoProvider != null;
        this.fenreRoProvider = fenreRoProvider;
        assert subscriptionsProvider != null;
        this.subscriptionsProvider = subscriptionsProvider;
    }

    public MigrationErrorPresenter createPresenter() {
        // Each provider's get() is evaluated left to right, in the order the presenter constructor
        // declares its parameters; injectMembers returns the same object after member injection.
        return MembersInjectors
                .injectMembers(membersInjector,
                    new MigrationErrorPresenter(
                            presentationProvider.get(),
                            deviceInfoProvider.get(),
                            attemptPreferenceProvider.get(),
                            firstNamePreferenceProvider.get(),
                            lastNamePreferenceProvider.get(),
                            schedulersProvider.get(),
                            fenreRoProvider.get(),
                            subscriptionsProvider.get()));
    }

    /**
     * Takes the nine arguments in the constructor's order and forwards them unchanged, so create
     * and new produce equivalent factories.
     */
    public static Factory<MigrationErrorPresenter>
            create(MembersInjector<MigrationErrorPresenter>
                    membersInjector,
                    Provider<MigrationErrorPresentation>
                            presentationProvider,
                    Provider<AndroidDeviceInfo>
                            deviceInfoProvider,
                    Provider<IntPreference>
                            attemptPreferenceProvider,
                    Provider<StringPreference>
                            firstNamePreferenceProvider,
                    Provider<StringPreference>
                            lastNamePreferenceProvider,
                    Provider<CommonSchedulers>
                            schedulersProvider,
                    Provider<FenreRo>
                            fenreRoProvider,
                    Provider<SubscriptionManager>
                            subscriptionsProvider) {
        return new MigrationErrorPresenter_Factory(
                membersInjector,
                presentationProvider,
                deviceInfoProvider,
                attemptPreferenceProvider,
                firstNamePreferenceProvider,
                lastNamePreferenceProvider,
                schedulersProvider,
                fenreRoProvider,
                subscriptionsProvider);
    }
}
