/*
 * Drives the screen for inviting people to a location by email. The presenter keeps an ordered
 * item list, has the view render it, and listens to each email field's binder so that submitting
 * follows whether any valid email is typed. On invite it loads the current user, turns every valid
 * email except the user's own into an administrator role request, and sends them for the stored
 * location id through the io transformer with the orientation locked. It then reports the request
 * count or an error to the view; subscriptions are cancelled on pause and refreshed on resume.
 */
package com.bratelor.android.location_sharing.fragment.presenter;

import android.os.Bundle;

import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.location_sharing.adapter.InviteUserAdapter;
import com.bratelor.android.location_sharing.data_binder.EmailTextDataBinder;
import com.bratelor.android.location_sharing.fragment.presentation.InviteLocationUsersPresentation;
import com.bratelor.android.location_sharing.model.invite_user_item.EmailFieldItem;
import com.bratelor.android.location_sharing.model.invite_user_item.FooterItem;
import com.bratelor.android.location_sharing.model.invite_user_item.InviteUserItem;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.UpdateLocationUserRoleRequest;
import fenrero.models.account.Account;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class InviteLocationUsersPresenter extends BaseFragmentPresenter<InviteLocationUsersPresentation>
    implements InviteUserAdapter.OnAddItemClickListener, EmailTextDataBinder.OnEmailValidityChangeListener {

    /**
     * Ordered list backing the view: email fields first, then the footer item last, an order
     * onAddItemClick relies on. Icepick saves and restores it through the $$Icepick companion
     * class.
     */
    @State
    ArrayList<InviteUserItem> userInputList = new ArrayList<>();

    private final CommonSchedulers schedulers;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptions;
    /**
     * Read once from the arguments at construction; every invite call targets this location id.
     */
    private final String locationId;
    private final OrientationLockManager orientationLock;

    @Inject
    public InviteLocationUsersPresenter(CommonSchedulers commonSchedulers,
                                        GenericLocationArguments arguments,
                                        InviteLocationUsersPresentation inviteLocationUsersPresentation,
                                        FenreRo fenreRo,
                                        SubscriptionManager subscriptionManager,
                                        OrientationLockManager orientationLockManager) {
        super(inviteLocationUsersPresentation);
        this.schedulers = commonSchedulers;
        this.fenreRo = fenreRo;
        this.subscriptions = subscriptionManager;
        this.locationId = arguments.getValue();
        this.orientationLock = orientationLockManager;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Seeds one email field followed by the footer only when the list is empty; a list that
        // already holds items keeps them and their order.
        if (userInputList.isEmpty()) {
            userInputList.add(new EmailFieldItem());
            userInputList.add(new FooterItem());
        }

        getView().showItems(userInputList);
        // Must follow showItems, because the listeners are attached to binders the view looks up
        // for each email item.
        registerValidityListeners();
    }

    @Override
    public void onPause() {
        // Cancels an in-flight invite before pausing, so no result or error is delivered while the
        // fragment is paused.
        subscriptions.unsubscribeAll();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        subscriptions.refresh();
        // Cleared here because an invite cancelled in onPause never reaches onInviteError, which
        // would otherwise be the one to reset it.
        getView().setLoading(false);
    }

    @Override
    public void onAddItemClick() {
        // Inserts just before the last item, the footer: from [email, footer] with size 2 the new
        // field goes to index 1, giving [email, email, footer]. An empty list would make the index
        // -1 and throw IndexOutOfBoundsException.
        userInputList.add(userInputList.size() - 1, new EmailFieldItem());
        getView().showItems(userInputList);
        // Runs again so the new field's binder gets this presenter as its listener; earlier
        // binders simply have the same listener set again.
        registerValidityListeners();
    }

    @Override
    public void onEmailValidityChanged(boolean valid) {
        // submitting stays enabled while this or any other field holds a valid email
        getView().setSubmitEnabled(valid || !getValidEmails().isEmpty());
    }

    List<EmailTextDataBinder> getEmailBinders() {
        // view type 0 holds the email fields
        List<InviteUserItem> emailFieldItems = getItemsByType(0);
        List<EmailTextDataBinder> inputFields = new ArrayList<>();
        for (InviteUserItem item : emailFieldItems) {
            // Optional.get() throws if the view has no binder for the item, and the cast assumes
            // every binder for view type 0 is an EmailTextDataBinder.
            inputFields.add((EmailTextDataBinder) getView().getBinder(item).get());
        }
        return inputFields;
    }

    /**
     * Keeps the items' list order and returns a new list, which is empty when no item has that
     * view type.
     */
    List<InviteUserItem> getItemsByType(int viewType) {
        List<InviteUserItem> items = new ArrayList<>();
        for (InviteUserItem item : userInputList) {
            if (item.getViewType() == viewType) {
                items.add(item);
            }
        }
        return items;
    }

    List<UpdateLocationUserRoleRequest> buildRoleRequests(final User user) {
        return Observable.from(getValidEmails())
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        return !s.equalsIgnoreCase(user.getEmail());
                    }
                })
                .map(new Func1<String, UpdateLocationUserRoleRequest>() {
                    @Override
                    public UpdateLocationUserRoleRequest call(String s) {
                        return new UpdateLocationUserRoleRequest.Builder()
                                .setEmail(s)
                                .setRole(Account.Role.ADMINISTRATOR)
                                .build();
                    }
                })
                .toList()
                .toBlocking()
                .first();
    }

    List<String> getValidEmails() {
        List<String> emails = new ArrayList<>();
        // Scans every binder in the view's map, not just the item list, in the map's iteration
        // order; the same email typed in two fields is added twice.
        for (DataBinder binder : getView().getBinders().values()) {
            if (binder instanceof EmailTextDataBinder) {
                if (((EmailTextDataBinder) binder).isEmailValid()) {
                    emails.add(((EmailTextDataBinder) binder).getCurrentEmail());
                }
            }
        }
        return emails;
    }

    void logError(RetrofitError retrofitError, String logMessage) {
        // The same message is logged at debug level with the exception and shown to the user.
        Timber.d(retrofitError, logMessage);
        getView().showError(logMessage);
    }

    void inviteUsers() {
        // Only the error path and onResume clear this flag; the success path leaves it set and
        // just reports the count.
        getView().setLoading(true);

        // The subscription is tracked so onPause can cancel it. The first available user value
        // builds the requests, and sendInvites turns them into one count; the orientation lock
        // then spans the whole chain.
        subscriptions.add(fenreRo.loadUser().firstAvailableValue()
                .map(new Func1<User, List<UpdateLocationUserRoleRequest>>() {
                    @Override
                    public List<UpdateLocationUserRoleRequest> call(User user) {
                        return buildRoleRequests(user);
                    }
                })
                .flatMap(new Func1<List<UpdateLocationUserRoleRequest>, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(List<UpdateLocationUserRoleRequest> requests) {
                        return sendInvites(requests);
                    }
                })
                .compose(orientationLock.<Integer>lockScreen())
                .compose(schedulers.<Integer>ioTransformer())
                .subscribe(new RetrofitObserver<Integer>() {
                    @Override
                    public void onNext(Integer invitedCount) {
                        handleInvited(invitedCount);
                    }

                    @Override
                    public void onError(RetrofitError e) {
                        onInviteError(e);
                    }

                    public void handleInvited(Integer integer) {
                        // Unboxes the emitted Integer; a null value would throw
                        // NullPointerException here.
                        onInvited((int)integer);
                   }
                })
        );
    }

    Observable<Integer> sendInvites(final List<UpdateLocationUserRoleRequest> requests) {
        // Maps the call's Void result to the number of requests sent, so three requests report 3
        // whatever the server did with each one; an empty list still makes the call and reports 0.
        return fenreRo.inviteUsersForLocation(locationId, requests).map(new Func1<Void, Integer>() {
            @Override
            public Integer call(Void aVoid) {
                return requests.size();
            }
        });
    }

    void onInviteError(RetrofitError retrofitError) {
        getView().setLoading(false);
        logError(retrofitError, "Error inviting users to location");
    }

    void onInvited(int count) {
        getView().showInvitedCount(count);
    }

    /**
     * Sets this presenter as the validity listener on each email field's binder, so any change
     * reaches onEmailValidityChanged.
     */
    void registerValidityListeners() {
        for (EmailTextDataBinder binder : getEmailBinders()) {
            binder.setOnEmailValidityChangeListener(this);
        }
    }

    /**
     * Public entry point for the invite action; each click starts a new invite chain.
     */
    public void onInviteClicked() {
        inviteUsers();
    }
}
