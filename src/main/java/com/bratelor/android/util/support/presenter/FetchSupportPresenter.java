/*
 * Decides which support address to give the view and triggers the hand-off. onCreate uses a cached
 * SupportInfo for the location if one exists; onResume starts a fresh fetch of the first available
 * value, and onPause cancels it. A successful fetch sends the returned email, and a failed one
 * falls back to the app's help_email string. Every send pairs the address with the location id
 * from the arguments and the current time in milliseconds.
 */
package com.bratelor.android.util.support.presenter;

import android.os.Bundle;

import com.bratelor.android.R;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseActivityPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.support.presentation.FetchSupportPresentation;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.support.SupportInfo;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class FetchSupportPresenter extends BaseActivityPresenter<FetchSupportPresentation> {

    private final GenericLocationArguments arguments;
    private final FenreRo fenreRo;
    private final CommonSchedulers schedulers;
    private final SubscriptionManager subscriptionManager;

    @Inject
    public FetchSupportPresenter(
            FetchSupportPresentation presentation,
            GenericLocationArguments arguments,
            CommonSchedulers schedulers,
            FenreRo fenreRo,
            SubscriptionManager subscriptionManager
    ) {
        super(presentation);
        this.arguments = arguments;
        this.schedulers = schedulers;
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // orNull() turns an empty cache into null, so nothing is sent here and the fetch started
        // in onResume supplies the address.
        SupportInfo supportInfo = fenreRo.getSupportInfo(arguments.getValue())
                .getCachedValue()
                .orNull();
        if (supportInfo != null) {
            sendSupportEmail(supportInfo.getEmail());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with unsubscribeAll in onPause, so each resume starts a new fetch.
        subscriptionManager.refresh();
        loadSupportInfo();
    }

    @Override
    public void onPause() {
        // Cancelled before super.onPause, so a late result or error is not delivered to the view
        // while paused.
        subscriptionManager.unsubscribeAll();
        super.onPause();
    }

    void loadSupportInfo() {
        subscriptionManager.add(fenreRo.getSupportInfo(arguments.getValue())
                .firstAvailableValue()
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<SupportInfo>() {
                    @Override
                    public void onNext(SupportInfo supportInfo) {
                        handleSupportInfo(supportInfo);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        handleError(error);
                    }
                }));
    }

    /**
     * Epoch milliseconds as a plain decimal string, taken at send time.
     */
    String currentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    void handleSupportInfo(SupportInfo supportInfo) {
        sendSupportEmail(supportInfo.getEmail());
    }

    /**
     * Errors are only logged at debug level; the user still gets an email hand-off, using the
     * built-in address.
     */
    void handleError(RetrofitError error) {
        Timber.d(error, "Error loading support info");
        sendSupportEmail(getPresentation().getString(R.string.help_email));
    }

    void sendSupportEmail(String email) {
        getPresentation().sendSupportEmail(email, arguments.getValue(), currentTimestamp());
    }
}
