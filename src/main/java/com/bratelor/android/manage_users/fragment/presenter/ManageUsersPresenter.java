/*
 * Loads the users who hold roles on an account, keeps only the manageable ones, and reacts to view
 * clicks for showing, inviting and deleting them. onStart loads the owner account, then that
 * owner's roles, filters them with isManageable, and passes the result to onRolesLoaded, which
 * replaces the cached accountRoles and updates the view. deleteRole relies on accountOwnerId,
 * which is set only inside that load chain or by state restore. onStart refreshes the subscription
 * manager and onStop unsubscribes everything, so requests live only while the fragment is started.
 */
package com.bratelor.android.manage_users.fragment.presenter;

import com.google.common.base.Optional;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.manage_users.adapter.ManageUsersAdapter;
import com.bratelor.android.manage_users.fragment.presentation.ManageUsersPresentation;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.account.Account;
import fenrero.models.account.AccountRole;
import fenrero.rx.RetrofitObserver;

public class ManageUsersPresenter extends BaseFragmentPresenter<ManageUsersPresentation> implements ManageUsersAdapter.ManageUsersAdapterListener {
    private final FenreRo fenreRo;
    private final CommonSchedulers schedulers;
    private final SubscriptionManager subscriptions;
    /**
     * Taken once from the navigation arguments and used for every request and for the invite
     * navigation.
     */
    private final String accountId;
    /**
     * Owner id captured while loading, kept across recreation because deleteRole needs it.
     */
    @State String accountOwnerId;
    /**
     * Cached manageable roles; empty means nothing has been shown yet, which decides whether
     * progress appears during a load.
     */
    @State ArrayList<AccountRole> accountRoles = new ArrayList<>();

    @Inject
    public ManageUsersPresenter(ManageUsersPresentation view,
                                GenericLocationArguments arguments,
                                FenreRo fenreRo,
                                CommonSchedulers schedulers,
                                SubscriptionManager subscriptions) {
        super(view);
        this.fenreRo = fenreRo;
        this.schedulers = schedulers;
        this.subscriptions = subscriptions;
        accountId = arguments.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();
        subscriptions.refresh();
        loadAccountRoles();

        // Restored or earlier roles are shown at once while the reload started above runs in the
        // background.
        if (!accountRoles.isEmpty()) {
            getView().showAccountRoles(accountRoles);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        subscriptions.unsubscribeAll();
    }

    void loadAccountRoles() {
        // Progress shows only on a first load; with cached roles the list stays visible and is
        // replaced silently when new data arrives.
        if (accountRoles.isEmpty()) {
            getView().showProgress(true);
        }
        subscriptions.add(fenreRo.loadOwnerAccount(accountId).firstAvailableValue()
                .flatMap(new Func1<Optional<Account>, Observable<List<AccountRole>>>() {
                    @Override
                    public Observable<List<AccountRole>> call(Optional<Account> account) {
                        // A missing owner account becomes an error, so it reaches onLoadError
                        // instead of loading roles for no owner.
                        if (!account.isPresent()) {
                            return Observable.error(RetrofitError.unexpectedError(new IllegalStateException()));
                        }
                        // Stored as a side effect here so a later deleteRole can send the owner
                        // id.
                        accountOwnerId = account.get().getId();
                        return fenreRo.loadAccountRoles(accountId, account.get().getId()).withCachedValue();
                    }
                }).flatMap(new Func1<List<AccountRole>, Observable<List<AccountRole>>>() {
                    @Override
                    public Observable<List<AccountRole>> call(List<AccountRole> accountRoleList) {
                        // Each emitted list is filtered and regathered; an OWNER role plus two
                        // manageable roles yields a two-element list, and an empty list still
                        // emits an empty list, which clears the cache.
                        return Observable.from(accountRoleList).filter(new Func1<AccountRole, Boolean>() {
                            @Override
                            public Boolean call(AccountRole accountRole) {
                                return isManageable(accountRole);
                            }
                        }).toList();
                    }
                })
                .compose(schedulers.<List<AccountRole>>ioTransformer())
                .subscribe(new RetrofitObserver<List<AccountRole>>() {
                    @Override
                    public void onError(RetrofitError error) {
                        onLoadError(error);
                    }

                    @Override
                    public void onNext(List<AccountRole> accountRoles) {
                        handleRoles(accountRoles);
                    }

                    public void handleRoles(List<AccountRole> roleList) {
                        onRolesLoaded(roleList);
                    }
                }));

    }

    @Override
    public void onRoleClicked(AccountRole accountRole) {
        if (isReadyForUpdates()) {
            getView().showRole(accountRole);
        }
    }

    @Override
    public void onInviteClicked() {
        getView().navigateToAddUser(new GenericLocationArguments(accountId));
    }

    public void doNothing() {
    }

    /**
     * Shows progress until the delete succeeds or fails; accountRole is final so both callbacks
     * can reach the same role.
     */
    public void deleteRole(final AccountRole accountRole) {
        getView().showProgress(true);
        subscriptions.add(fenreRo.deleteAccountRole(accountId, accountOwnerId, accountRole)
                .compose(schedulers.<Void>ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        onDeleteSuccess(aVoid);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        onDeleteError(accountRole, error);
                    }

                    public void onDeleteSuccess(Void aVoid) {
                        onRoleDeleted(accountRole);
                    }
                }));
    }

    void onDeleteError(final AccountRole accountRole, RetrofitError error) {
        getView().showProgress(false);
        // The error message is a resource string formatted with the failed role's email as its
        // argument.
        String message = getView().getString(2131297117, accountRole.getEmail());
        getView().showError(error, "Error deleting account role", message);
    }

    void onRoleDeleted(AccountRole accountRole) {
        getView().showProgress(false);
        // Removing the role from the cache keeps it from reappearing when saved state is restored
        // or on the next onStart.
        accountRoles.remove(accountRole);
        getView().removeAccountRole(accountRole);
        // Sends one analytics event for each successful removal.
        Smartlytics.trackEvent("Account Management", "Removed User from account");
    }

    void onLoadError(RetrofitError error) {
        getView().showProgress(false);
        getView().showError(error, "Error loading account roles", getView().getString(2131297130));
    }

    void onRolesLoaded(List<AccountRole> accountRoleList) {
        // Replaces rather than appends, since every onStart reloads and would otherwise duplicate
        // roles.
        accountRoles.clear();
        accountRoles.addAll(accountRoleList);
        getView().showProgress(false);
        getView().showAccountRoles(accountRoleList);
    }

    /**
     * True for any role other than OWNER and NONE, so the owner and role-less entries are never
     * listed for management.
     */
    boolean isManageable(AccountRole accountRole) {
        return accountRole.getRole() != Account.Role.OWNER
                && accountRole.getRole() != Account.Role.NONE;
    }
}
