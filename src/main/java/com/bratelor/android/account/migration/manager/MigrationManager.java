package com.bratelor.android.account.migration.manager;

import com.inkapplications.preferences.EnumPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.migration.AccountType;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.featuretoggles.FeatureToggle;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.AuthenticatorKit;
import fenrero.FenreRo;
import fenrero.models.migration.MigrationStatus;

import rx.Observable;
import rx.functions.Func1;

/**
 * Keeps track of whether the signed-in account has been moved to the new account service: the
 * stored account type, whether a migration is still required, and the type of an account about
 * to sign in.
 */
@Singleton
public class MigrationManager {

    private final FenreRo fenreRo;
    private final FeatureToggle featureToggle;
    private final AuthenticatorKit samsungAuthenticatorKit;
    private final AuthenticatorKit brateLorAuthenticatorKit;
    private final AuthTokenManager authTokenManager;
    private final EnumPreference<AccountType> accountTypePreference;
    private final SamsungAccountManager samsungAccountManager;

    @Inject
    public MigrationManager(FenreRo fenreRo, FeatureToggle featureToggle,
            AuthenticatorKit samsungAuthenticatorKit, AuthenticatorKit brateLorAuthenticatorKit,
            AuthTokenManager authTokenManager, EnumPreference<AccountType> accountTypePreference,
            SamsungAccountManager samsungAccountManager) {
        this.fenreRo = fenreRo;
        this.featureToggle = featureToggle;
        this.samsungAuthenticatorKit = samsungAuthenticatorKit;
        this.brateLorAuthenticatorKit = brateLorAuthenticatorKit;
        this.authTokenManager = authTokenManager;
        this.accountTypePreference = accountTypePreference;
        this.samsungAccountManager = samsungAccountManager;
    }

    public void applyAccountType(AccountType accountType) {
        accountTypePreference.set(accountType);
    }

    /**
     * Back to NONE, as before any sign-in.
     */
    public void clearAccountType() {
        accountTypePreference.set(AccountType.NONE);
    }

    public boolean isMigrationRequired() {
        return samsungAccountManager.isMigrationRequired();
    }

    public boolean shouldShowMigrationBanner() {
        return isMigrationRequired();
    }

    /**
     * The type of the account with this login id: migrated when the account service knows a
     * migration of it, not migrated otherwise.
     */
    public Observable<AccountType> fetchAccountType(String loginIdType, String loginId) {
        return fenreRo.getMigrationStatus(loginId)
                .map(new Func1<List<MigrationStatus>, AccountType>() {
                    @Override
                    public AccountType call(List<MigrationStatus> statuses) {
                        return statuses == null || statuses.isEmpty()
                                ? AccountType.ST_NOT_MIGRATED
                                : AccountType.ST_MIGRATED;
                    }
                });
    }
}
