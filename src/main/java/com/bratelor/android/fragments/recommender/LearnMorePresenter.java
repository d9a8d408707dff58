/*
 * Presenter behind the learn-more dialog. It turns the dialog's button actions into calls on its
 * LearnMorePresentation and tells the backend when a call to action is completed.
 * completeCallToAction sends the request through the I/O scheduler transformer and keeps the
 * subscription in the SubscriptionManager. Failures go to onCtaError, which shows an error through
 * the presentation.
 */
package com.bratelor.android.fragments.recommender;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.mvp.BaseDialogFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import fenrero.RetrofitError;

import fenrero.FenreRo;
import fenrero.rx.RetrofitErrorObserver;

public class LearnMorePresenter extends BaseDialogFragmentPresenter<LearnMorePresentation> {

    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;
    private final CommonSchedulers commonSchedulers;
    private final StringPreference stringPreference;

    @Inject
    public LearnMorePresenter(@Nonnull LearnMorePresentation presentation,
                              FenreRo fenreRo,
                              SubscriptionManager subscriptionManager,
                              CommonSchedulers commonSchedulers,
                              StringPreference stringPreference) {
        super(presentation);
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
        this.commonSchedulers = commonSchedulers;
        this.stringPreference = stringPreference;
    }

    public boolean completeCallToAction(final String ctaId) {
        // The stored string preference value is passed along with the id. The subscription is
        // handed to the SubscriptionManager, which then holds it.
        subscriptionManager.add(fenreRo.completeCallToAction(stringPreference.get(), ctaId)
                .compose(commonSchedulers.ioTransformer())
                .subscribe(new RetrofitErrorObserver<Void>() {
                    @Override
                    public void onError(RetrofitError error) {
                        onCtaError(error, ctaId);
                    }
                })
        );

        // Returns true once the request has been subscribed, before any result arrives. A failure
        // shows up only through onCtaError.
        return true;
    }

    public void dismiss() {
        getPresentation().close();
    }

    public void handleContinue(LearnMore learnMore) {
        // NONE matches no case and only closes. Example: DEVICE_JOIN with a hub opens pairing and
        // then closes, while DEVICE_JOIN without a hub shows an error and then closes.
        switch (learnMore.getContinueTo()) {
            case DEVICE_JOIN:
                if (learnMore.getHub().isPresent()) {
                    getPresentation().openDevicePairing(learnMore.getHub().get());
                } else {
                    getPresentation().showErrorMessage("Failed to launch GeneralPairingFragment, hub is not present", 2131165798);
                }
                break;
            case SHOP_WEB_PAGE:
                getPresentation().openShopWebPage();
                break;
        }
        // Runs after every branch, so the dialog closes even right after an error is shown.
        getPresentation().close();
    }

    /**
     * The id goes into the message text, so the reported error names the call to action that
     * failed.
     */
    void onCtaError(RetrofitError error, @Nonnull String ctaId) {
        getPresentation().showRetrofitError(
                error,
                "Error completing cta with id " + ctaId + " after launching the learn more video",
                2131165511
        );
    }
}
