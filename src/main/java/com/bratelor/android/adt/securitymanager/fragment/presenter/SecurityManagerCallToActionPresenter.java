/*
 * Binds one call-to-action from the injected arguments to its screen and reports completed or
 * dismissed status to the server. onViewCreated fills in the title, description, image and button
 * text, and the view's visibility in the options menu follows whether the call-to-action is
 * dismissible. The home item and the dismiss button both lead to dismissCallToAction, which hides
 * the view only after the dismiss request emits; the action button sends completion without
 * waiting for it. Requests are kept in the SubscriptionManager, which is refreshed in onStart and
 * cleared in onStop.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerCallToActionArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import rx.Observable;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Drives the security manager call-to-action screen. Shown values come from the arguments, and the
 * complete and dismiss requests go through FenreRo with the io transformer applied.
 */
public class SecurityManagerCallToActionPresenter extends BaseFragmentPresenter<SecurityManagerCallToActionPresentation> {

    private final SecurityManagerCallToActionArguments arguments;

    private final FenreRo fenreRo;

    private final CommonSchedulers schedulers;

    private final SubscriptionManager subscriptionManager;

    @Inject
    public SecurityManagerCallToActionPresenter(SecurityManagerCallToActionPresentation presentation, SecurityManagerCallToActionArguments arguments, FenreRo fenreRo, CommonSchedulers schedulers, SubscriptionManager subscriptionManager) {
        super(presentation);
        this.arguments = arguments;
        this.fenreRo = fenreRo;
        this.schedulers = schedulers;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The super call runs first, then visibility is set from isDismissible on the
        // call-to-action.
        getView().setVisible(arguments.getCallToAction().isDismissible());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Home is treated as a dismiss: it sends the dismiss request instead of closing directly
        // and returns true to consume the item, while every other item falls through to the base
        // presenter.
        switch (item.getItemId()) {
            case android.R.id.home:
                dismissCallToAction();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Optional fields are unwrapped with orNull, so an absent description, image or button
        // text reaches the view as null; the title is passed unchanged.
        getView().setDescription(arguments.getCallToAction().getShortDescription().orNull());
        getView().setTitle(arguments.getCallToAction().getTitle());
        getView().setImageUrl(arguments.getCallToAction().getImageUrl().orNull());
        getView().setButtonText(arguments.getCallToAction().getActionUrlDescription().orNull());

    }

    @Override
    public void onStart() {
        super.onStart();
        subscriptionManager.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Unsubscribes every request added through subscriptionManager, so a dismiss still in
        // flight when the screen stops never reaches finishView.
        subscriptionManager.unsubscribeAll();
    }

    /**
     * Only builds the request; nothing is sent until dismissCallToAction subscribes. It combines
     * the arguments' value with the call-to-action id.
     */
    Observable<Void> createDismissObservable() {
        return fenreRo.dismissCallToAction(arguments.getValue(), arguments.getCallToAction().getId());
    }

    public void onLaterClicked() {
        // Only shows the button again; no request is sent for this choice.
        getView().showButton();
    }

    public void onActionClicked() {
        completeCallToAction();

        // The completion request has already started and is not awaited, and the subtitle shows
        // the action URL only when one is present.
        if (arguments.getCallToAction().getActionUrl().isPresent()) {
            getView().setSubtitle(arguments.getCallToAction().getActionUrl().get());
        }
    }

    public void onDismissClicked() {
        dismissCallToAction();
    }

    void completeCallToAction() {
        // Only onError is overridden here, so a successful completion leaves the screen unchanged
        // and a failure is only logged at debug level.
        subscriptionManager.add(fenreRo.completeCallToAction(arguments.getValue(), arguments.getCallToAction().getId())
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitErrorObserver<Void>() {
                    @Override
                    public void onError(RetrofitError e) {
                        logCompleteError(e);
                    }
                }));
    }

    void logCompleteError(final RetrofitError e) {
        Timber.d(e, "Could not set security manager call to action status to completed");
    }

    void dismissCallToAction() {
        // The view is hidden only from onNext, so if the request fails the screen stays open and
        // the error is just logged.
        subscriptionManager.add(createDismissObservable()
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onNext(final Void aVoid) {
                        finishView();
                    }

                    @Override
                    public void onError(RetrofitError e) {
                        logDismissError(e);
                    }
                }));
    }

    void finishView() {
        getView().hide();
    }

    void logDismissError(final RetrofitError e) {
        Timber.d(e, "Error occurred while updating dismissed state");
    }
}
