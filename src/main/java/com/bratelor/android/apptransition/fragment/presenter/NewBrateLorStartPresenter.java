/*
 * Drives the start screen for a new app: contact, FAQ and dismiss clicks become view calls, and
 * fetchSupportInfo loads support info over the network to show its email address. The arguments
 * value is read once at construction and serves both as the email shown on contact and as the
 * support-info request key. Each start marks the new app as preferred through the manager and
 * refreshes the SubscriptionManager; each stop unsubscribes all requests added to it.
 */
package com.bratelor.android.apptransition.fragment.presenter;

import com.bratelor.android.apptransition.fragment.presentation.NewBrateLorStartPresentation;
import com.bratelor.android.apptransition.manager.NewBrateLorManager;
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

public class NewBrateLorStartPresenter extends BaseFragmentPresenter<NewBrateLorStartPresentation> {

    private final CommonSchedulers schedulers;
    private final SubscriptionManager subscriptionManager;
    private final FenreRo fenreRo;

    private final String email;

    private final NewBrateLorManager manager;

    @Inject
    public NewBrateLorStartPresenter(NewBrateLorStartPresentation presentation,
                                CommonSchedulers schedulers,
                                SubscriptionManager subscriptionManager,
                                FenreRo fenreRo,
                                GenericLocationArguments arguments,
                                NewBrateLorManager manager) {
        super(presentation);
        this.schedulers = schedulers;
        this.subscriptionManager = subscriptionManager;
        this.fenreRo = fenreRo;
        // Captured once here; a different value returned by the arguments later is not seen by
        // this presenter.
        this.email = arguments.getValue();
        this.manager = manager;
    }

    @Override
    public void onStart() {
        super.onStart();
        subscriptionManager.refresh();
        // Runs on every start, not only the first, after the subscription manager is refreshed.
        manager.setNewAppPreferred();
    }

    @Override
    public void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
    }

    /**
     * Shows the email taken from the arguments, not the one returned by fetchSupportInfo, and uses
     * showSupportEmail rather than showEmailAddress.
     */
    public void onContactClicked() {
        getView().showSupportEmail(email);
    }

    public void onFaqClicked() {
        // The event is tracked before the FAQ page opens, with fixed category, action and label
        // strings.
        getView().trackEvent("App Migration", "appmig_landing_FAQ_link_action", "clicking FAQ link");
        getView().openFaqPage();
    }

    public void onDismissClicked() {
        getView().close();
    }

    public void fetchSupportInfo() {
        subscriptionManager.add(fenreRo.getSupportInfo(email)
                .firstAvailableValue()
                .compose(schedulers.<SupportInfo>ioTransformer())
                .subscribe(new RetrofitObserver<SupportInfo>() {
            @Override
            public void onError(RetrofitError e) {
                handleError(e);
            }

            @Override
            public void onNext(SupportInfo supportInfo) {
                showSupportEmail(supportInfo.getEmail());
            }
        }));
    }

    void handleError(RetrofitError e) {
        Timber.d(e, "Error during fenreRo.getSupportInfo");
    }

    void showSupportEmail(String s) {
        getView().showEmailAddress(s);
    }
}
