/*
 * Drives a download-app screen: view clicks become view calls, and a retry click fetches support
 * info over the network and shows its email. The location arguments value is the key of that
 * request. Each request's subscription is added to the SubscriptionManager, which is refreshed in
 * onStart and emptied with unsubscribeAll in onStop, so requests started while visible are covered
 * by the stop. A failed request is only logged and the view is not told.
 */
package com.bratelor.android.apptransition.fragment.presenter;

import com.bratelor.android.apptransition.fragment.presentation.DownloadAppPresentation;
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

public class DownloadAppPresenter extends BaseFragmentPresenter<DownloadAppPresentation> {

    private final CommonSchedulers schedulers;
    private final SubscriptionManager subscriptionManager;
    private final FenreRo fenreRo;

    private final GenericLocationArguments arguments;

    @Inject
    public DownloadAppPresenter(DownloadAppPresentation presentation,
                                CommonSchedulers schedulers,
                                SubscriptionManager subscriptionManager,
                                FenreRo fenreRo, GenericLocationArguments arguments) {
        super(presentation);
        this.schedulers = schedulers;
        this.subscriptionManager = subscriptionManager;
        this.fenreRo = fenreRo;
        this.arguments = arguments;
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
     * Adding the subscription to the manager is what lets onStop's unsubscribeAll reach this
     * request; results go to showSupportEmail and failures to handleError.
     */
    void fetchSupportInfo() {
        subscriptionManager.add(fenreRo.getSupportInfo(arguments.getValue())
                .firstAvailableValue()
                .compose(schedulers.<SupportInfo>awaitNetworkWithThreading())
                .subscribe(new RetrofitObserver<SupportInfo>() {
                    @Override
                    public void onError(RetrofitError e) {
                        handleError(e);
                    }

                    @Override
                    public void onNext(SupportInfo supportInfo) {
                        showSupportEmail(supportInfo);
                    }
                }));
    }

    public void onDownloadClicked() {
        getView().openStore();
    }

    /**
     * Logs at debug level only; no view method runs, so the screen stays unchanged on failure.
     */
    void handleError(RetrofitError e) {
        Timber.d(e, "Error during fenreRo.getSupportInfo");
    }

    void showSupportEmail(SupportInfo supportInfo) {
        getView().showSupportEmail(supportInfo.getEmail());
    }

    /**
     * Dismiss shows the load error rather than closing the view.
     */
    public void onDismissClicked() {
        getView().showLoadError();
    }

    public void onRetryClicked() {
        fetchSupportInfo();
    }
}
