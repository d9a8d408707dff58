/*
 * Supplies MigrationCompletePresenter instances to dagger. Each get() takes the current
 * presentation and IntPreference from their providers, constructs a presenter with them and runs
 * the members injector on it before returning. create and the public constructor take the same
 * three arguments and produce the same factory.
 */
package com.bratelor.android.account.migration.fragment.presenter;

import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.account.migration.fragment.presentation.MigrationCompletePresentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MigrationCompletePresenter_Factory
        implements Factory<MigrationCompletePresenter> {
    @Override
    public MigrationCompletePresenter get() {
        return createPresenter();
    }
    private final MembersInjector<MigrationCompletePresenter>
            membersInjector;

    private final Provider<MigrationCompletePresentation>
            presentationProvider;

    /**
     * Provides the step preference whose value the presenter reads to pick its screen.
     */
    private final Provider<IntPreference> preferenceProvider;

    public MigrationCompletePresenter_Factory(
            MembersInjector<MigrationCompletePresenter>
                    membersInjector,
            Provider<MigrationCompletePresentation>
                    presentationProvider,
            Provider<IntPreference>
                    preferenceProvider) {
        // These asserts reject null arguments only when assertions are enabled at run time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presentationProvider != null;
        this.presentationProvider = presentationProvider;
        assert preferenceProvider != null;
        this.preferenceProvider = preferenceProvider;
    }

    public MigrationCompletePresenter createPresenter() {
        // Provider order must match the constructor: presentation first, then the preference;
        // injectMembers returns the same object it was given.
        return MembersInjectors
                .injectMembers(membersInjector,
                    new MigrationCompletePresenter(
                            presentationProvider.get(),
                            preferenceProvider.get()));
    }

    public static Factory<MigrationCompletePresenter>
            create(MembersInjector<MigrationCompletePresenter>
                    membersInjector,
                    Provider<MigrationCompletePresentation>
                            presentationProvider,
                    Provider<IntPreference>
                            preferenceProvider) {
        return new MigrationCompletePresenter_Factory(
                membersInjector,
                presentationProvider,
                preferenceProvider);
    }
}
