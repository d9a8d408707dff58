/*
 * Gives dagger a factory for MigrationInfoPresenter: each get() takes a presentation from its
 * provider, constructs a new presenter with it and applies the members injector before returning
 * the instance.
 */
package com.bratelor.android.account.migration.fragment.presenter;

import com.bratelor.android.account.migration.fragment.presentation.MigrationInfoPresentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MigrationInfoPresenter_Factory
        implements Factory<MigrationInfoPresenter> {
    @Override
    public MigrationInfoPresenter get() {
        return createPresenter();
    }
    private final MembersInjector<MigrationInfoPresenter>
            membersInjector;

    private final Provider<MigrationInfoPresentation>
            presentationProvider;

    public MigrationInfoPresenter_Factory(
            MembersInjector<MigrationInfoPresenter>
                    membersInjector,
            Provider<MigrationInfoPresentation>
                    presentationProvider) {
        // These asserts guard against null arguments only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presentationProvider != null;
        this.presentationProvider = presentationProvider;
    }

    public MigrationInfoPresenter createPresenter() {
        // No instance is cached, so every call builds a fresh presenter after a fresh provider
        // lookup.
        return MembersInjectors
                .injectMembers(membersInjector,
                    new MigrationInfoPresenter(
                            presentationProvider.get()));
    }

    public static Factory<MigrationInfoPresenter>
            create(MembersInjector<MigrationInfoPresenter>
                    membersInjector,
                    Provider<MigrationInfoPresentation>
                            presentationProvider) {
        // Forwards both arguments to the constructor unchanged.
        return new MigrationInfoPresenter_Factory(
                membersInjector,
                presentationProvider);
    }
}
