/*
 * Shows the users who hold manageable roles on the owner account, lets them be removed and opens
 * the add-user screen. Each onResume calls loadRoles, which fetches the owner account, then that
 * account's roles, and passes the account id and the role list to showRoles. Tapping a role row
 * opens a confirmation dialog. Its positive button calls removeRole, which deletes the role and
 * calls loadRoles again on success. Every request is added to the shared subscription manager, and
 * onPause calls unsubscribeAll on it.
 */
package com.bratelor.android.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.pages.view.BasicSelectableElementView;
import com.bratelor.android.pages.view.ElementView;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.FragmentUtil;
import com.squareup.otto.Bus;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Observable;
import rx.functions.Func1;

import fenrero.FenreRo;
import fenrero.models.account.Account;
import fenrero.models.account.AccountRole;
import fenrero.rx.RetrofitObserver;

public final class ManageUsersFragment extends BaseFragment {

    @Inject FenreRo fenreRo;
    @Inject Bus bus;
    @Inject SubscriptionManager subscriptionManager;

    /**
     * Filled by bindViews in onCreateView and cleared by the unbinder. showRoles checks
     * userRolesContainerView for null, so a result that arrives while the views are unbound is
     * dropped.
     */
    BasicSelectableElementView addUserView;
    View userRolesTitleView;
    ViewGroup userRolesContainerView;

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_manage_users, container, false);
        bindViews(rootView);
        addUserView.setTitle(R.string.title_account_users_fragment_add_user);
        addUserView.setState(ElementView.State.COMPLETE);
        return rootView;
    }

    @Override public void onResume() {
        super.onResume();
        // Paired with unsubscribeAll in onPause; the refresh runs before loadRoles adds its new
        // subscription.
        subscriptionManager.refresh();
        bus.post(new ActionBarTitleEvent(getString(R.string.title_account_users_fragment)));
        loadRoles();
    }

    @Override public void onPause() {
        subscriptionManager.unsubscribeAll();
        super.onPause();
    }

    /**
     * BaseFragment's injection runs first, then the activity component fills this fragment's
     * fenreRo, bus and subscriptionManager.
     */
    @Override protected void inject(ActivityComponent parentComponent) {
        super.inject(parentComponent);
        parentComponent.inject(this);
    }

    /**
     * attachToRoot is true, so each inflated header is appended to parent as its last child.
     */
    private void inflateHeader(final ViewGroup parent) {
        LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_manage_hubs_list_header, parent, true);
    }

    final void loadRoles() {
        // The observable emits only the role list, so this reference carries the owner account id
        // from the flatMap step to onNext. The id is stored before the roles request is built, so
        // onNext reads it already set.
        final AtomicReference<String> data = new AtomicReference<>();
        subscriptionManager.add(
                fenreRo.loadOwnerAccount()
                        .firstAvailableValue()
                        .flatMap(new Func1<Optional<Account>, Observable<List<AccountRole>>>() {
                            // Turns the optional owner account into the roles request. A missing
                            // account becomes an error observable that reaches onError below. A
                            // present account has its id stored and its roles requested through
                            // withCachedValue.
                            @Override public Observable<List<AccountRole>> call(final Optional<Account> oAccount) {
                                final Observable<List<AccountRole>> result;
                                if (!oAccount.isPresent()) {
                                    // With no account, an unexpected RetrofitError wrapping an
                                    // IllegalStateException is returned, and onError shows the
                                    // basic server error string.
                                    result = Observable.error(RetrofitError.unexpectedError(null, new IllegalStateException()));
                                } else {
                                    data.set(oAccount.get().getId());
                                    result = fenreRo.loadAccountRoles(oAccount.get().getId())
                                                     .withCachedValue();
                                }
                                return result;
                            }
                        })
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(new RetrofitObserver<List<AccountRole>>() {
                            @Override public void onNext(final List<AccountRole> roles) {
                                // Each emission rebuilds the whole list, so a second emission of
                                // roles replaces the rows from the first.
                                showRoles(data.get(), roles);
                            }

                            @Override public void onError(final RetrofitError error) {
                                // Covers failures of both the account request and the roles
                                // request.
                                showParsedError(error, "Error loading account roles", getString(R.string.error_basic_server));
                            }
                        }));
    }

    /**
     * Rebuilds the role list from scratch. It clears the container, and for an empty list it hides
     * both the title and the container. Otherwise it shows both and adds one row per manageable
     * role. Example: roles owner plus one other role keep the title visible and add a single row
     * for the other role.
     */
    private void showRoles(final String accountId, final List<AccountRole> roles) {
        // Null once the views are unbound, in which case nothing is drawn.
        if (userRolesContainerView != null) {
            userRolesContainerView.removeAllViews();
            // Only an empty list takes this branch. A list holding only owner or none roles still
            // shows the title, over a container with no rows.
            if (roles.size() <= 0) {
                userRolesContainerView.setVisibility(View.GONE);
                userRolesTitleView.setVisibility(View.GONE);
            } else {
                userRolesContainerView.setVisibility(View.VISIBLE);
                userRolesTitleView.setVisibility(View.VISIBLE);
                for (final AccountRole role : roles) {
                    if (isManageable(role)) {
                        BasicSelectableElementView roleView = new BasicSelectableElementView(getActivity());
                        roleView.setTitle(role.getEmail());
                        // Active roles read online in seafoam; inactive ones read offline in warm
                        // grey.
                        roleView.setValue(getString(role.isActive() ? R.string.element__online : R.string.element__offline));
                        roleView.setValueTextColor(role.isActive() ? getResources().getColor(R.color.seafoam)
                                : getResources().getColor(R.color.warm_grey));

                        // The listener captures accountId and this loop's role, so confirming
                        // removal targets the role of the row that was tapped.
                        roleView.setOnClickListener(new View.OnClickListener() {
                            @Override public void onClick(final View v) {
                                confirmRemoveRole(accountId, role);
                            }
                        });

                        // A header is inflated directly before and after each row, so n manageable
                        // roles add 3n children. For two roles the order is header, row, header,
                        // header, row, header.
                        inflateHeader(userRolesContainerView);
                        userRolesContainerView.addView(roleView);
                        inflateHeader(userRolesContainerView);
                    }
                }
            }
        }
    }

    /**
     * Owner and none roles never get a row, so the owner cannot be picked for removal on this
     * screen.
     */
    private boolean isManageable(AccountRole role) {
        return role.getRole() != Account.Role.OWNER && role.getRole() != Account.Role.NONE;
    }

    /**
     * Builds the confirmation dialog from four string resources. The positive button removes the
     * role and then dismisses the dialog. The negative button only dismisses it, and any other
     * button value does nothing.
     */
    private void confirmRemoveRole(final String accountId, final AccountRole role) {
        final AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                R.string.dialog_account_remove_role_title,
                R.string.dialog_account_remove_role_body,
                R.string.dialog_account_remove_role_positive,
                R.string.dialog_account_remove_role_negative
        );
        dialog.setClickListener(new DialogInterface.OnClickListener() {
            @Override public void onClick(final DialogInterface dialogInterface, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        removeRole(accountId, role);
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        });
        // Showing a dialog after the fragment manager has saved its state would throw, so a tap in
        // that window opens nothing.
        if (!isStateSaved()) {
            dialog.show(getFragmentManager(), "ManageUsersDeleteRoleDialog");
        }
    }

    private void removeRole(final String accountId, final AccountRole role) {
        // The role's email is put into the failure message before the request starts, and onError
        // shows that message.
        final String message = getString(R.string.error_account_remove_role_detailed, role.getEmail());
        subscriptionManager.add(
                fenreRo.deleteAccountRole(accountId, role)
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(new RetrofitObserver<Void>() {
                            @Override public void onNext(final Void nothing) {
                                // A successful delete reloads the whole list from the server
                                // instead of removing the row locally.
                                loadRoles();
                            }

                            @Override public void onCompleted() {
                                // The event is tracked only when the delete stream completes; an
                                // error skips it.
                                Smartlytics.trackEvent("Account Management", "Removed User from account");
                            }

                            @Override public void onError(final RetrofitError error) {
                                showParsedError(error, "Error deleting account role", message);
                            }
                        }));
    }

    /**
     * Reached from the add-user click listener set up in bindViews. It hands AddUserFragment and
     * the current activity to FragmentUtil.launch.
     */
    void addUserPressed() {
        FragmentUtil.launch(AddUserFragment.class, getActivity());
    }
}
