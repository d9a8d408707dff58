/*
 * Shows a call-to-action taken from injected arguments and sends its completion or dismissal to
 * the backend through fenreRo. Each request passes arguments.getValue() in the position the
 * system-test presenter fills with the hub's location id, and no hub is loaded or checked first.
 * Clicking the action completes only when the call-to-action has an action URL. In that case the
 * view is updated and hidden at once, without waiting for the reply, and a failed reply is only
 * logged. Dismissing hides the view only after the backend confirms. Request subscriptions go into
 * subscriptionManager, which is refreshed in onStart and emptied in onStop.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.common.base.Optional;
import com.bratelor.android.adt.securitymanager.fragment.presentation.UpgradeMonitoringServiceCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.model.UpgradeMonitoringServiceCallToActionArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class UpgradeMonitoringServiceCallToActionPresenter extends BaseFragmentPresenter<UpgradeMonitoringServiceCallToActionPresentation>  {

    private final UpgradeMonitoringServiceCallToActionArguments arguments;
    private final FenreRo fenreRo;
    private final CommonSchedulers commonSchedulers;
    private final SubscriptionManager subscriptionManager;

    @Inject
    public UpgradeMonitoringServiceCallToActionPresenter(final UpgradeMonitoringServiceCallToActionPresentation fragmentPresentation,
                                                         final UpgradeMonitoringServiceCallToActionArguments arguments,
                                                         final FenreRo fenreRo,
                                                         final CommonSchedulers commonSchedulers,
                                                         final SubscriptionManager subscriptionManager) {
        super(fragmentPresentation);
        this.arguments = arguments;
        this.fenreRo = fenreRo;
        this.commonSchedulers = commonSchedulers;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu,inflater);
        // The visibility given to the view follows the call-to-action's isDismissible flag.
        getView().setVisible(arguments.getCallToAction().isDismissible());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch(item.getItemId()) {
            // Home is handled as a dismiss and always consumed; the view stays until the dismiss
            // request succeeds.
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
    public void onStart() {
        super.onStart();
        subscriptionManager.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unsubscribing in onStop cancels outstanding requests, so a dismiss reply arriving
        // afterwards will not hide the view.
        subscriptionManager.unsubscribeAll();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Each optional field reaches the view as null when absent; the title is passed without
        // unwrapping.
        getView().setDescription(arguments.getCallToAction().getShortDescription().orNull());
        getView().setTitle(arguments.getCallToAction().getTitle());
        getView().setImageUrl(arguments.getCallToAction().getImageUrl().orNull());
        getView().setButtonText(arguments.getCallToAction().getActionUrlDescription().orNull());
    }

    void complete() {
        // Errors are only logged, and no onNext handling is given, so nothing on screen depends on
        // this reply.
        subscriptionManager.add(fenreRo.completeCallToAction(arguments.getValue(), arguments.getCallToAction().getId())
                .compose(commonSchedulers.ioTransformer())
                .subscribe(new OnErrorObserver<Void>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Error completing plan upgrade cta");
                    }
                }));
    }

    void logDismissError(RetrofitError e) {
        Timber.d(e, "Error dismissing the plan upgrade cta");
    }

    public void dismiss() {
        // On success the view is hidden; on failure the error is logged and the view stays
        // visible.
        subscriptionManager.add(fenreRo.dismissCallToAction(arguments.getValue(), arguments.getCallToAction().getId())
        .compose(commonSchedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        getView().hide();
                    }

                    @Override
                    public void onError(RetrofitError e) {
                        logDismissError(e);
                    }
                }));
    }

    public void onDismissClicked() {
        // Has the same effect as dismiss, giving the view a separate entry point for its dismiss
        // control.
        dismiss();
    }

    public void onActionClicked() {
        Optional<String> url = arguments.getCallToAction().getActionUrl();
        String title = arguments.getCallToAction().getTitle();

        // complete() subscribes first, but its reply is not awaited. The view is therefore updated
        // and hidden in the same call whatever the outcome: with a URL present, the request is
        // sent, then setTitleAndMessage(url, title) and hide() run.
        if (url.isPresent()) {
            complete();
            getView().setTitleAndMessage(url.get(), title);
            getView().hide();
        } else {
            // With no action URL, no request is sent and the view stays shown, with its subtitle
            // replaced by a string resource.
            getView().setSubtitle(getView().getString(2131297151));
        }
    }
}
