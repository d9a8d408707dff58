/*
 * Drives a screen that lists the users of one location and lets one of them be removed. loadUsers
 * chains the location lookup, that location's users and the user from loadUser, turns invited and
 * member entries into UserItems, drops the current user and hands the result to showItems, which
 * builds the shown list with headers and an add row. Removal takes two calls: onRemoveClick
 * records userToDelete, then deleteUser sends it and onUserDeleted updates items. items,
 * userToDelete and location are shared by these paths and kept across restarts by the Icepick
 * injector.
 */
package com.bratelor.android.location_sharing.fragment.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.location_sharing.adapter.LocationUserAdapter;
import com.bratelor.android.location_sharing.fragment.presentation.ManageLocationUsersPresentation;
import com.bratelor.android.location_sharing.model.manage_user_item.AddUserItem;
import com.bratelor.android.location_sharing.model.manage_user_item.HeaderItem;
import com.bratelor.android.location_sharing.model.manage_user_item.LocationItem;
import com.bratelor.android.location_sharing.model.manage_user_item.UserItem;
import com.bratelor.android.main.model.GenericLocationArguments;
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
import fenrero.models.location.Location;
import fenrero.models.location_sharing.LocationInvitedUserInfo;
import fenrero.models.location_sharing.LocationUserInfo;
import fenrero.models.location_sharing.LocationUsersResult;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

public class ManageLocationUsersPresenter
        extends BaseFragmentPresenter<ManageLocationUsersPresentation>
        implements EmptyStateView.OnRetryClickListener, PresenterDataHelper.DataLoader, LocationUserAdapter.LocationUserAdapterListener {

    // Restored values
    @State ArrayList<LocationItem> items = new ArrayList<>();
    /**
     * Set by onRemoveClick and read by deleteUser and onUserDeleted, so a remove click must come
     * before deleteUser; it is reset to null after a successful delete.
     */
    @State UserItem userToDelete;
    /**
     * Assigned inside loadUsers' first flatMap; showItems and onUserDeleted read its name and
     * background image, so they depend on a finished load or a restored state.
     */
    @State Location location;

    private final OrientationLockManager orientationLockManager;
    private final String locationId;
    private final CommonSchedulers schedulers;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;
    PresenterDataHelper dataHelper;

    @Inject
    public ManageLocationUsersPresenter(final ManageLocationUsersPresentation view,
                                        final GenericLocationArguments locationArguments,
                                        final CommonSchedulers schedulers,
                                        final FenreRo fenreRo,
                                        final SubscriptionManager subscriptionManager,
                                        final DataAwareFragmentDelegate dataAwareFragmentDelegate,
                                        final NetworkChangeReceiver networkChangeReceiver,
                                        final OrientationLockManager orientationLockManager) {
        super(view);
        this.schedulers = schedulers;
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
        this.locationId = locationArguments.getValue();
        this.orientationLockManager = orientationLockManager;
        // The presenter passes itself as the DataLoader, so the helper can use hasData and reload.
        this.dataHelper = new PresenterDataHelper(dataAwareFragmentDelegate, this , networkChangeReceiver, schedulers);
    }

    @Override
    public boolean hasData() {
        // After showItems, items holds header and add rows only when more than one user was
        // loaded, so a single remaining user leaves this false.
        return !items.isEmpty();
    }

    @Override
    public void reload() {
        loadUsers();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The intent extras are read only for an OK result.
        if (resultCode != Activity.RESULT_OK) { return; }

        switch (requestCode) {
            case 1:
                // A missing extra gives 0.
                int count = data.getIntExtra("key_sent_invites_count", 0);
                getView().notifyItemRemoved(count);
                break;

            default:
                break;
        }
    }

    @Override
    public void onAddClick() {
        getView().showRoleMessage(locationId, 1);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        updateMenu();
    }

    @Override
    public void onRemoveClick(final UserItem userItem) {
        // Only remembers the item and shows loading; nothing is sent until deleteUser runs.
        getView().showLoading();
        userToDelete = userItem;
    }

    @Override
    public void onRetryClick() {
        dataHelper.loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStop unsubscribed everything, so the manager is refreshed before this start adds new
        // subscriptions.
        subscriptionManager.refresh();
        dataHelper.onStart();
        dataHelper.loadData();
        // Items restored from a saved state are shown at once, before the new load delivers.
        if (hasData()) {
            getView().showLocations(items);
        }
    }

    @Override
    public void onStop() {
        subscriptionManager.unsubscribeAll();
        dataHelper.onStop();
        // Resets the mode count that onModeChanged sets, so each start begins at 0.
        getView().setCount(0);
        super.onStop();
    }

    /**
     * Loads the location and users for the location and displays them.
     */
    void loadUsers() {

        // Each step waits on the previous one: the location's first value gives its id, that id
        // fetches the user result, invited and member entries are merged, and then the loadUser
        // value filters out the current user.
        Observable<List<LocationItem>> locationItems = fenreRo
                .loadLocation(locationId)
                .firstAvailableValue()
                .flatMap(new Func1<Location, Observable<LocationUsersResult>>() {
                    @Override
                    public  Observable<LocationUsersResult>
                    call(final Location location) {
                        // Side effect: the location is stored on the presenter for showItems and
                        // onUserDeleted.
                        ManageLocationUsersPresenter.this.location = location;
                        return fenreRo.getUsersForLocation(location.getId())
                                .withCachedValue();
                    }
                })
                .map(new Func1<LocationUsersResult, List<UserItem>>() {
                    @Override
                    public List<UserItem> call(final LocationUsersResult locationUsersResult) {
                        // Combine invited users and location users into one list
                        List<UserItem> items = new ArrayList<>();
                        List<LocationInvitedUserInfo> invitedUsers = locationUsersResult.getInvitedUsers();
                        // Invited entries go in first, then members, and filterByRole keeps this
                        // order.
                        items.addAll(toInvitedItems(invitedUsers));
                        items.addAll(toUserItems(locationUsersResult.getUsers()));
                        return items;
                    }
                })
                .flatMap(new Func1<List<UserItem>, Observable<List<LocationItem>>>() {
                    @Override
                    public Observable<List<LocationItem>> call(final List<UserItem> userItems) {
                        return fenreRo
                            .loadUser()
                            .firstAvailableValue()
                            .map(new Func1<User, List<LocationItem>>() {
                                @Override
                                public List<LocationItem> call(final User user) {
                                    return excludeCurrentUser(user, userItems);
                                }
                            });
                    }
                });

        subscriptionManager.add(
                locationItems
                    .compose(schedulers.<List<LocationItem>>ioTransformer())
                    .subscribe(new RetrofitObserver<List<LocationItem>>() {
                        @Override
                        public void onNext(final List<LocationItem> items) {
                            handleItems(items);
                        }

                        @Override
                        public void onError(final RetrofitError retrofitError) {
                            showLoadError(retrofitError);
                        }

                        public void handleItems(List<LocationItem> locationItems) {
                            showItems(locationItems);
                        }
                    }));
    }

    List<LocationItem> excludeCurrentUser(final User user,
                                          final List<UserItem> userItems) {
        List<LocationItem> excludeCurrentUserList = new ArrayList<>();
        for (UserItem aUserItem : userItems) {
            // An item is dropped only when its id matches the user's email and its type is not 3.
            // For example, with user me@x and items [a@x type 0, me@x type 0, me@x type 3], the
            // result is [a@x type 0, me@x type 3].
            if (aUserItem.getOptionalUserId().get().equals(user.getEmail()) && aUserItem.getItemType() != 3) {
                // Leave the current user out
            } else {
                excludeCurrentUserList.add(aUserItem);
            }
        }
        return excludeCurrentUserList;
    }

    List<LocationItem> filterByRole(int role, List<LocationItem> userItems) {
        // Keeps input order. For example, role 3 on types [3, 0, 3] keeps the first and third
        // items.
        List<LocationItem> filteredItems = new ArrayList<>();
        for (LocationItem userItem : userItems) {
            if (userItem.getItemType() == role) {
                filteredItems.add(userItem);
            }
        }
        return filteredItems;
    }

    List<UserItem> toUserItems(List<LocationUserInfo> users) {
        // from, map and toList run synchronously here, so blocking returns at once; an empty input
        // gives an empty list.
        return Observable.from(users).map(new Func1<LocationUserInfo, UserItem>() {
            @Override
            public UserItem call(final LocationUserInfo user) {
                return toUserItem(user);
            }

            public UserItem toUserItem(final LocationUserInfo user) {
                return new UserItem(user.getEmail(), user.getRole(), true);
            }
        }).toList().toBlocking().first();
    }

    List<UserItem> toInvitedItems(List<LocationInvitedUserInfo> invitedUsers) {
        return Observable.from(invitedUsers).map(new Func1<LocationInvitedUserInfo, UserItem>() {
            @Override
            public UserItem call(LocationInvitedUserInfo invitedUser) {
                return toInvitedUserItem(invitedUser);
            }

            public UserItem toInvitedUserItem(final LocationInvitedUserInfo invitedUser) {
                return new UserItem(invitedUser.getInvitee(), invitedUser.getRole(), false);
            }
        }).toList().toBlocking().first();
    }

    public void refreshMenu() {
        updateMenu();
    }

    public void deleteUser() {
        List<String> userIds = new ArrayList<>();
        // Dereferences userToDelete, so onRemoveClick must have run first; exactly one id is sent.
        userIds.add(userToDelete.getOptionalUserId().get());

        getView().setProgressVisible(true);

        subscriptionManager.add(
                fenreRo.deleteUsersForLocation(locationId, userIds)
                .compose(orientationLockManager.<Void>lockScreen())
                .compose(schedulers.<Void>ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        handleDeleteResult(aVoid);
                    }

                    void handleDeleteResult(Void data) {
                        onUserDeleted();
                    }

                    @Override
                    public void onError(final RetrofitError retrofitError) {
                        showDeleteError(retrofitError);
                    }
                })
        );
    }

    void showDeleteError(RetrofitError retrofitError) {
        String errorMsg = getView().getString(2131297346);
        getView().showErrorDialog(retrofitError, "Error deleting location users", errorMsg);
        // Progress is hidden only after the dialog is shown, on failure as on success.
        getView().setProgressVisible(false);
    }

    void onUserDeleted() {
        getView().setProgressVisible(false);

        // Remove user from collection
        removeItem(userToDelete);

        // Clear the list when one item of type 3 and no items of type 0 remain
        int ownersCount = filterByRole(3, items).size();
        int invitedCount = filterByRole(0, items).size();
        if (ownersCount == 1 && invitedCount == 0) {
            items.clear();
        }

        // Refresh with new items list
        getView().showLocations(items);
        // Cleared only after the list is redrawn, so a later deleteUser needs a new remove click.
        userToDelete = null;
        if (!hasData()) {
            getView().showConfirmation(location.getName(), location.getBackgroundImage());
        }
        updateMenu();
    }

    void showLoadError(RetrofitError retrofitError) {
        dataHelper.handleError(retrofitError, "Error Loading Location Users");
    }

    void showItems(List<LocationItem> userItems) {
        // The list is rebuilt from scratch on each load result, so an old entry never survives a
        // reload.
        items.clear();

        String locationName = location.getName();
        String backgroundUrl = location.getBackgroundImage();

        // Headers and the add button are only listed when there is more than one item
        if (userItems.size() > 1) {
            String invitedString = getView().getString(2131297371);
            items.add(new HeaderItem(locationName));
            items.addAll(filterByRole(3, userItems));
            items.add(new HeaderItem(invitedString));
            items.addAll(filterByRole(0, userItems));
            items.add(new AddUserItem());
            getView().hideLoading();

        } else {
            getView().showConfirmation(locationName, backgroundUrl);
        }

        // Display the items (and add/header buttons)
        getView().showLocations(items);
        updateMenu();
    }

    public void onModeChanged(int mode) {
        // Mode 0 sets count 1 and mode 1 sets count 0; any other mode leaves the count and only
        // refreshes the menu.
        switch (mode) {
            case 0:
                getView().setCount(1);
                break;

            case 1:
                getView().setCount(0);
                break;

            default:
                break;
        }
        updateMenu();
    }

    void removeItem(UserItem userItem) {
        int index = items.indexOf(userItem);
        // A missing item gives -1 and is ignored.
        if (index >= 0) {
            items.remove(index);
        }
    }

    void updateMenu() {
        int mode = getView().getCount();
        getView().setListVisible(hasData());
        // Count 0 picks one string resource for the toast; any other count picks the other.
        getView().showToast(mode == 0 ? getView().getString(2131297361) : getView().getString(2131297360));
    }
}
