/*
 * Loads a location's accounts and an account's roles through AccountService, keeping the last list
 * of each in two in-memory maps. Each load wraps the network Observable, which stores its result
 * on arrival, in a CacheObservable together with what the map already holds for that key. The
 * owner, administrator and primary lookups all start from loadAccounts and pick an account by
 * role. Creating or deleting a role drops the cached entries it may have changed, and clearCache
 * empties both maps.
 */
package fenrero.internal.account;

import com.google.common.base.Optional;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import fenrero.internal.Repository;
import fenrero.models.account.Account;
import fenrero.models.account.AccountRole;
import fenrero.rx.CacheObservable;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The accounts of a location and their roles. The owner, administrator and primary account are
 * picked from the location's accounts, which are kept per location once read.
 */
public final class AccountRepository implements Repository {
    /**
     * Accounts keyed by location id.
     */
    private final Map<String, List<Account>> accountsCache = Maps.newHashMap();
    /**
     * Roles keyed by account id alone, so the same account at two locations shares one entry.
     */
    private final Map<String, List<AccountRole>> rolesCache = Maps.newHashMap();
    private final AccountService accountService;

    public AccountRepository(@Nonnull AccountService accountService) {
        this.accountService = accountService;
    }

    @Override
    public void clearCache() {
        accountsCache.clear();
        rolesCache.clear();
    }

    public CacheObservable<List<Account>> loadAccounts(@Nonnull final String locationId) {
        // The cached list is looked up now, when the call is built, not at subscription; it is
        // null before the first successful load.
        return CacheObservable.create(accountService.getAccounts(locationId)
                .doOnNext(new Action1<List<Account>>() {
                    @Override
                    public void call(List<Account> accounts) {
                        accountsCache.put(locationId, accounts);
                    }
                }), accountsCache.get(locationId));
    }

    public CacheObservable<List<AccountRole>> loadAccountRoles(@Nonnull String locationId,
                                                               @Nonnull final String accountId) {
        return CacheObservable.create(accountService.getAccountRoles(locationId, accountId)
                .doOnNext(new Action1<List<AccountRole>>() {
                    @Override
                    public void call(List<AccountRole> roles) {
                        rolesCache.put(accountId, roles);
                    }
                }), rolesCache.get(accountId));
    }

    public CacheObservable<Optional<Account>> loadOwnerAccount(@Nonnull String locationId) {
        return loadAccounts(locationId).cacheMap(new Func1<List<Account>, Optional<Account>>() {
            @Override
            public Optional<Account> call(List<Account> accounts) {
                // fromNullable turns a missing owner into an absent Optional, so this lookup still
                // emits.
                return Optional.fromNullable(withRole(accounts, Account.Role.OWNER));
            }
        });
    }

    /**
     * The first account whose role is ADMINISTRATOR; none is emitted when no account has it.
     */
    public CacheObservable<Account> loadAdministratorAccount(@Nonnull String locationId) {
        return CacheObservable.create(loadAccounts(locationId)
                .map(new Func1<List<Account>, Account>() {
                    @Override
                    public Account call(List<Account> accounts) {
                        return withRole(accounts, Account.Role.ADMINISTRATOR);
                    }
                })
                .filter(new Func1<Account, Boolean>() {
                    @Override
                    public Boolean call(Account account) {
                        return account != null;
                    }
                }));
    }

    /**
     * The owner's account, or the first account when none is the owner.
     */
    public CacheObservable<Account> loadPrimaryAccount(@Nonnull String locationId) {
        return CacheObservable.create(loadAccounts(locationId)
                .filter(new Func1<List<Account>, Boolean>() {
                    @Override
                    public Boolean call(List<Account> accounts) {
                        // Empty lists are dropped here, so accounts.get(0) below never meets one
                        // and a location without accounts emits nothing.
                        return !accounts.isEmpty();
                    }
                })
                .map(new Func1<List<Account>, Account>() {
                    @Override
                    public Account call(List<Account> accounts) {
                        final Account owner = withRole(accounts, Account.Role.OWNER);
                        // For accounts [ADMINISTRATOR a, OWNER b] this returns b; with no owner it
                        // returns a, the first in the order the service gave.
                        return owner != null ? owner : accounts.get(0);
                    }
                }));
    }

    public Observable<Void> createNewAccountRole(@Nonnull final String locationId, @Nonnull final String accountId,
                                                 @Nonnull String assignedAccountEmail) {
        return accountService.createAccountRole(locationId, accountId, new AccountRoleBody(assignedAccountEmail))
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Runs on each item the service call emits, so a call that fails before
                        // emitting leaves both caches as they were.
                        rolesCache.remove(accountId);
                        accountsCache.remove(locationId);
                    }
                });
    }

    public Observable<Void> deleteAccountRole(@Nonnull final String locationId, @Nonnull String accountId,
                                              @Nonnull AccountRole roleToDelete) {
        return accountService.deleteAccountRole(locationId, accountId, roleToDelete.getEmail(),
                roleToDelete.getRole().getName())
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Unlike creation, which drops only this account's roles, deletion empties
                        // the whole role map.
                        rolesCache.clear();
                        accountsCache.remove(locationId);
                    }
                });
    }

    /**
     * Returns the first account whose role matches, or null, which is also the result for an empty
     * list.
     */
    private static Account withRole(List<Account> accounts, Account.Role role) {
        for (Account account : accounts) {
            if (account.getRole() == role) {
                return account;
            }
        }
        return null;
    }
}
