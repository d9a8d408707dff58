/*
 * Shows one call-to-action and sends the user's choice to complete or dismiss it to the backend
 * through fenreRo. Before either request, the hub is loaded through hubConnectivityManager. The
 * request is turned into an error unless SecuritySystemUtil.isAdtHub accepts that hub; otherwise
 * it uses the hub's location id and the call-to-action id. Replies arrive through RetrofitObserver
 * callbacks after ioTransformer is applied. A successful complete or dismiss hides the view, a
 * failed dismiss is only logged, and a failed complete shows a button from which onRetry sends the
 * request again. Every request subscription goes into subscriptionManager, which is emptied in
 * onPause and refreshed in onResume.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.common.base.Optional;
import com.bratelor.android.adt.securitymanager.fragment.presentation.SystemTestCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.helper.SecuritySystemUtil;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.hub.Hub;
import fenrero.models.recommendation.CallToAction;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class SystemTestCallToActionPresenter extends BaseFragmentPresenter<SystemTestCallToActionPresentation> {

    private final CallToAction callToAction;
    private final CommonSchedulers commonSchedulers;
    private final HubConnectivityManager hubConnectivityManager;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;

    @Inject
    public SystemTestCallToActionPresenter(SystemTestCallToActionPresentation presentation,
                                           CallToAction callToAction,
                                           CommonSchedulers commonSchedulers,
                                           HubConnectivityManager hubConnectivityManager,
                                           FenreRo fenreRo,
                                           SubscriptionManager subscriptionManager) {
        super(presentation);
        this.callToAction = callToAction;
        this.commonSchedulers = commonSchedulers;
        this.hubConnectivityManager = hubConnectivityManager;
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The visibility handed to the view follows isDismissible and is reapplied each time the
        // options menu is created.
        getView().setVisible(callToAction.isDismissible());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch (item.getItemId()) {
            // The home item is treated as a dismiss and is always reported as consumed. The view
            // is hidden only later, once the dismiss request succeeds.
            case android.R.id.home:
                consumed = true;
                dismiss();
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        bindCallToAction(callToAction);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribing here drops any request still in flight, so its callbacks cannot reach the
        // view while the fragment is paused.
        subscriptionManager.unsubscribeAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        subscriptionManager.refresh();
    }

    void dismiss() {
        // The subscription is registered so onPause can cancel it. On success onDismissed runs; a
        // failure is only logged and leaves the view shown.
        subscriptionManager.add(buildDismissObservable()
                .compose(commonSchedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        onDismissed();
                    }

                    @Override
                    public void onError(RetrofitError e) {
                        logDismissError(e);
                    }
                }));
    }

    void onDismissed() {
        getView().hide();
    }

    void logDismissError(RetrofitError error) {
        Timber.d(error, "Error occurred while updating dismissed state");
    }

    // Fails with an unexpected error unless the hub is a security system hub
    Observable<Void> buildCompleteObservable() {
        // Built fresh on every complete(), so each attempt, retries included, loads and checks the
        // hub again.
        return hubConnectivityManager.loadHubOptional(true).flatMap(new Func1<Optional<Hub>, Observable<Void>>() {
            @Override
            public Observable<Void> call(Optional<Hub> optionalHub) {
                Observable<Void> completionObservable;
                // A missing hub reaches isAdtHub as null instead of going through get().
                if (!SecuritySystemUtil.isAdtHub(optionalHub.orNull())) {
                    // No request is sent in this case. Wrapping the IllegalStateException as a
                    // RetrofitError lets it reach onError(RetrofitError) like a network failure.
                    completionObservable = Observable.error(RetrofitError.unexpectedError(new IllegalStateException()));
                } else {
                    completionObservable = fenreRo.completeCallToAction(optionalHub.get().getLocationId(), callToAction.getId());
                }
                return completionObservable;
            }
        });
    }

    /**
     * Uses the same hub guard as buildCompleteObservable; only the final call,
     * dismissCallToAction, differs.
     */
    Observable<Void> buildDismissObservable() {
        return hubConnectivityManager.loadHubOptional(true).flatMap(new Func1<Optional<Hub>, Observable<Void>>() {
            @Override
            public Observable<Void> call(Optional<Hub> optionalHub) {
                Observable<Void> completionObservable;
                if (!SecuritySystemUtil.isAdtHub(optionalHub.orNull())) {
                    completionObservable = Observable.error(RetrofitError.unexpectedError(new IllegalStateException()));
                } else {
                    completionObservable = fenreRo.dismissCallToAction(optionalHub.get().getLocationId(), callToAction.getId());
                }

                return completionObservable;
            }
        });
    }

    /**
     * Called once from onViewCreated with the injected call-to-action. The button text comes from
     * the long description and the subtitle from the action URL description.
     */
    void bindCallToAction(CallToAction callToAction) {
        // Optional fields reach the view as null when absent.
        getView().setTitle(callToAction.getTitle());
        getView().setButtonText(callToAction.getLongDescription().orNull());
        getView().setImageUrl(callToAction.getImageUrl().orNull());
        getView().setSubtitle(callToAction.getActionUrlDescription().orNull());
    }

    public void onActionClicked() {
        complete();
    }

    String getActionUrl() {
        // Precondition: the call-to-action has an action URL, since Guava's Optional.get throws
        // IllegalStateException when it is absent.
        return callToAction.getActionUrl().get();
    }

    void complete() {
        // Each call builds a new observable and subscription, so onActionClicked and onRetry each
        // send their own request.
        subscriptionManager.add(buildCompleteObservable()
                .compose(commonSchedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        onCompleted();
                    }

                    @Override
                    public void onError(RetrofitError e) {
                        onCompleteError(e);
                    }
                }));
    }

    void onCompleted() {
        // Runs only after the backend accepted the completion. The message comes from a string
        // resource and is shown with the action URL before the view is hidden.
        final String message = getView().getString(2131296562);
        final String actionUrl = getActionUrl();
        getView().setTitleAndMessage(message, actionUrl);
        getView().hide();
    }

    void onCompleteError(RetrofitError error) {
        // The error itself is not used. Showing the button is the only reaction, and it leads the
        // user to onRetry.
        showCompleteError();
    }

    void showCompleteError() {
        getView().showButton();
    }

    public void onRetry() {
        // Takes the same path as onActionClicked: a fresh complete request, hub check included.
        complete();
    }

    public void onClose() {
        getView().hide();
    }

}
