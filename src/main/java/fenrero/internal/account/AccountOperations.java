/*
 * Declares the account calls of the SDK for a location: the two role changes return plain
 * Observables and the five loads return CacheObservables. Account lookups take a location id, and
 * role calls an account id as well.
 */
package fenrero.internal.account;

import com.google.common.base.Optional;
import fenrero.models.account.Account;
import fenrero.models.account.AccountRole;
import fenrero.rx.CacheObservable;
import java.util.List;
import javax.annotation.Nonnull;
import rx.Observable;

/**
 * The Account calls of the SDK.
 */
public interface AccountOperations {
    Observable<Void> createNewAccountRole(@Nonnull String locationId, @Nonnull String accountId, @Nonnull String assignedAccountEmail);

    Observable<Void> deleteAccountRole(@Nonnull String locationId, @Nonnull String accountId, @Nonnull AccountRole roleToDelete);

    CacheObservable<List<Account>> loadAccounts(@Nonnull String locationId);

    CacheObservable<List<AccountRole>> loadAccountRoles(@Nonnull String locationId, @Nonnull String accountId);

    CacheObservable<Account> loadAdministratorAccount(@Nonnull String locationId);

    /**
     * The owner comes wrapped in Optional, so a location may have none.
     */
    CacheObservable<Optional<Account>> loadOwnerAccount(@Nonnull String locationId);

    CacheObservable<Account> loadPrimaryAccount(@Nonnull String locationId);
}
