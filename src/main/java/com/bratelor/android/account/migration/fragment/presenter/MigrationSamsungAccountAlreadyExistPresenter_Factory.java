/*
 * Builds the already-exists presenter for dagger. Each get() reads the presentation, the screen
 * arguments and the OAuth credential from their providers, passes them to the presenter
 * constructor in that order and runs the members injector on the result. The factory stores only
 * the four injection sources and keeps no presenter between calls.
 */
package com.bratelor.android.account.migration.fragment.presenter;

import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.migration.fragment.presentation.MigrationSamsungAccountAlreadyExistPresentation;
import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MigrationSamsungAccountAlreadyExistPresenter_Factory
        implements Factory<MigrationSamsungAccountAlreadyExistPresenter> {
    @Override
    public MigrationSamsungAccountAlreadyExistPresenter get() {
        // Forwards to createPresenter, so both entry points build presenters identically.
        return createPresenter();
    }
    private final MembersInjector<MigrationSamsungAccountAlreadyExistPresenter>
            membersInjector;

    private final Provider<MigrationSamsungAccountAlreadyExistPresentation>
            presentationProvider;

    /**
     * Supplies the arguments whose login id the presenter shows as its message.
     */
    private final Provider<SamsungAccountAlreadyExistArguments> argumentsProvider;

    /**
     * Supplies the credential whose client id and secret are passed along when account details are
     * shown.
     */
    private final Provider<OauthCredential> credentialProvider;

    public MigrationSamsungAccountAlreadyExistPresenter_Factory(
            MembersInjector<MigrationSamsungAccountAlreadyExistPresenter>
                    membersInjector,
            Provider<MigrationSamsungAccountAlreadyExistPresentation>
                    presentationProvider,
            Provider<SamsungAccountAlreadyExistArguments>
                    argumentsProvider,
            Provider<OauthCredential>
                    credentialProvider) {
        // Null arguments are rejected here only with assertions enabled; otherwise they fail later
        // in createPresenter.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presentationProvider != null;
        this.presentationProvider = presentationProvider;
        assert argumentsProvider != null;
        this.argumentsProvider = argumentsProvider;
        assert credentialProvider != null;
        this.credentialProvider = credentialProvider;
    }

    public MigrationSamsungAccountAlreadyExistPresenter createPresenter() {
        // The three providers are read in the constructor's parameter order, and injectMembers
        // returns the same presenter after filling its injected members.
        return MembersInjectors
                .injectMembers(membersInjector,
                    new MigrationSamsungAccountAlreadyExistPresenter(
                            presentationProvider.get(),
                            argumentsProvider.get(),
                            credentialProvider.get()));
    }

    public static Factory<MigrationSamsungAccountAlreadyExistPresenter>
            create(MembersInjector<MigrationSamsungAccountAlreadyExistPresenter>
                    membersInjector,
                    Provider<MigrationSamsungAccountAlreadyExistPresentation>
                            presentationProvider,
                    Provider<SamsungAccountAlreadyExistArguments>
                            argumentsProvider,
                    Provider<OauthCredential>
                            credentialProvider) {
        // Forwards all four arguments unchanged to the constructor.
        return new MigrationSamsungAccountAlreadyExistPresenter_Factory(
                membersInjector,
                presentationProvider,
                argumentsProvider,
                credentialProvider);
    }
}
