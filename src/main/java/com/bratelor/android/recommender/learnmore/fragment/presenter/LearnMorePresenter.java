/*
 * Presenter that marks a call to action as completed through the FenreRo client and sends the user
 * on once the dialog is done. completeCta runs the request through the schedulers' IO transformer,
 * keeps its subscription in the SubscriptionManager and passes a failure to the view as a Retrofit
 * error with a fixed title string. handleArguments picks the next screen from the continue-to
 * value and then closes the view in every case.
 */
package com.bratelor.android.recommender.learnmore.fragment.presenter;

import com.bratelor.android.R;
import com.bratelor.android.mvp.BaseDialogFragmentPresenter;
import com.bratelor.android.recommender.learnmore.fragment.presentation.LearnMorePresentation;
import com.bratelor.android.recommender.learnmore.model.LearnMoreArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.rx.RetrofitErrorObserver;

public class LearnMorePresenter extends BaseDialogFragmentPresenter<LearnMorePresentation> {

  private final LearnMoreArguments arguments;
  private final FenreRo fenreRo;
  private final SubscriptionManager subscriptionManager;
  private final CommonSchedulers schedulers;

  @Inject
  public LearnMorePresenter(LearnMorePresentation presentation,
                            LearnMoreArguments arguments,
                            FenreRo fenreRo,
                            SubscriptionManager subscriptionManager,
                            CommonSchedulers schedulers) {
    super(presentation);
    this.arguments = arguments;
    this.fenreRo = fenreRo;
    this.subscriptionManager = subscriptionManager;
    this.schedulers = schedulers;
  }

  /**
   * Starts the request without waiting and returns true at once, whatever the request's later
   * outcome; it sends the injected arguments' value, not the arguments later given to
   * handleArguments.
   */
  public boolean completeCta(final String ctaId) {
    subscriptionManager.add(fenreRo.completeCallToAction(arguments.getValue(), ctaId)
      .compose(schedulers.ioTransformer())
      .subscribe(new RetrofitErrorObserver<Void>() {
        // Only onError is overridden here, so a failure reaches the view through showCtaError with
        // the cta id in the message.
        @Override
        public void onError(RetrofitError error) {
          showCtaError(error, ctaId);
        }
      }));

    return true;
  }

  public void onCloseClicked() {
    getView().close();
  }

  /**
   * The parameter hides the injected field, so the switch reads whatever arguments the caller
   * passes.
   */
  public void handleArguments(LearnMoreArguments arguments) {
    switch (arguments.getContinueTo()) {
      case DEVICE_JOIN:
        if (arguments.getHub().isPresent()) {
          getView().showDeviceJoin(arguments.getHub().get());
        } else {
          getView().showError("Failed to launch GeneralPairingFragment, hub is not present", R.string.unknown_error);
        }
        break;
      case SHOP_WEB_PAGE:
        getView().showShopWebPage();
        break;
      case NONE:
      default:
        break;
    }

    // Runs after every branch, including the missing-hub error and NONE, so the dialog closes once
    // the next step has been launched or reported.
    getView().close();
  }


  void showCtaError(RetrofitError error, String ctaId) {
    getView().showRetrofitError(error, "Error completing cta with id " + ctaId + " after launching the learn more video", R.string.generic_call_to_action_completion_error_title);
  }
}
