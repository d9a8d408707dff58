/*
 * Drives an AreYouReadyPresentation view: the click handlers forward directly to the matching view
 * calls, and loadSupportInfo requests support details for the location id read from
 * GenericLocationArguments at construction. The request's subscription is handed to the
 * SubscriptionManager, which is refreshed in onStart and has unsubscribeAll called in onStop. A
 * support email reaches the view only when the response carries one.
 */
package com.bratelor.android.apptransition.presenter;

import com.bratelor.android.apptransition.presentation.AreYouReadyPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.support.SupportInfo;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class AreYouReadyPresenter extends BaseFragmentPresenter<AreYouReadyPresentation> {

    private final CommonSchedulers schedulers;
    private final String locationId;
    private final SubscriptionManager subscriptionManager;
    private final FenreRo fenreRo;

    @Inject
    AreYouReadyPresenter(
        AreYouReadyPresentation view,
        CommonSchedulers schedulers,
        SubscriptionManager subscriptionManager,
        FenreRo fenreRo,
        GenericLocationArguments genericLocationArguments
    ) {
        super(view);
        this.schedulers = schedulers;
        this.subscriptionManager = subscriptionManager;
        this.fenreRo = fenreRo;
        // The id is read once here and reused by both the support request and onLocationClicked,
        // so both always use the same location.
        locationId = genericLocationArguments.getValue();
    }

    @Override
    public void onStart() {
        super.onStart();
        subscriptionManager.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
    }

    /**
     * Errors are only logged at debug level and the view gets no callback, so on failure no email
     * is shown.
     */
    void onSupportInfoError(RetrofitError e) {
        Timber.d(e, "Error during fenreRo.getSupportInfo");
    }

    void showSupportEmail(String supportEmail) {
        getView().showEmail(supportEmail);
    }

    /**
     * Takes the first available support-info value, applies the shared network threading
     * transformer, and registers the subscription so that onStop's unsubscribeAll covers it.
     */
    public void loadSupportInfo() {
        subscriptionManager.add(
            fenreRo.getSupportInfo(locationId)
                .firstAvailableValue()
                .compose(schedulers.awaitNetworkWithThreading())
                .subscribe(new RetrofitObserver<SupportInfo>() {
                    @Override
                    public void onNext(SupportInfo supportInfo) {
                        onSupportInfo(supportInfo);
                    }

                    @Override
                    public void onError(RetrofitError e) {
                        onSupportInfoError(e);
                    }

                    public void onSupportInfo(SupportInfo supportInfo) {
                        String supportEmail = supportInfo.getEmail();
                        // A null email is skipped, so showEmail is never called with null.
                        if (supportEmail != null) {
                            showSupportEmail(supportEmail);

                        }
                    }
                })
        );
    }

    public void onNextClicked() {
        getView().showNextStep();
    }

    public void onHelpClicked() {
        getView().showHelpScreen();
    }

    public void onReadyClicked() {
        getView().showReadyCheck();
    }

    /**
     * Passes the id captured in the constructor, not one re-read from the arguments.
     */
    public void onLocationClicked() {
        getView().showLocation(locationId);
    }
}
