/*
 * Drives a free-trial call-to-action screen. It fills the view from the call-to-action held in its
 * arguments, shows the home control only when that call-to-action is dismissible, and reports the
 * user's choice to the FenreRo backend. Completing and dismissing both send the arguments' value
 * and the call-to-action id through the I/O scheduler transformer. Each of those subscriptions is
 * added to the SubscriptionManager, which is refreshed in onStart and cleared in onStop, so
 * requests still running when the screen stops are unsubscribed and their callbacks never reach
 * the view.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.common.base.Optional;
import com.bratelor.android.adt.securitymanager.fragment.presentation.FreeTrialCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.model.FreeTrialCallToActionArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import rx.Subscription;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class FreeTrialCallToActionPresenter extends BaseFragmentPresenter<FreeTrialCallToActionPresentation> {

  private final CommonSchedulers commonSchedulers;
  private final SubscriptionManager subscriptionManager;
  private final FenreRo fenreRo;
  private final FreeTrialCallToActionArguments arguments;

  @Inject
  public FreeTrialCallToActionPresenter(FreeTrialCallToActionPresentation presentation, FreeTrialCallToActionArguments arguments,
      CommonSchedulers commonSchedulers, SubscriptionManager subscriptionManager, FenreRo fenreRo) {
    super(presentation);
    this.arguments = arguments;
    this.commonSchedulers = commonSchedulers;
    this.subscriptionManager = subscriptionManager;
    this.fenreRo = fenreRo;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);

    // Only a dismissible call-to-action makes the home control visible, because pressing it
    // dismisses the call-to-action on the server.
    getView().setVisible(arguments.getCallToAction().isDismissible());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean isHandled;

    switch (item.getItemId()) {
      // The up/home item dismisses the call-to-action instead of simply navigating up. Every other
      // item falls through to the base presenter.
      case android.R.id.home:
        dismissCallToAction();
        isHandled = true;
        break;
      default:
        isHandled = super.onOptionsItemSelected(item);
        break;
    }

    return isHandled;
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

  @Override
  public void onViewCreated() {
    super.onViewCreated();

    getView().setPrice(arguments.getCallToAction().getTitle());
    getView().setTitle(arguments.getCallToAction().getImageUrl().orNull());
    getView().setDescription(arguments.getCallToAction().getShortDescription().orNull());
    getView().setImageUrl(arguments.getCallToAction().getLongDescription().orNull());
    getView().setButtonText(arguments.getCallToAction().getActionUrlDescription().orNull());
  }

  void completeCallToAction() {
    // Errors are only logged. Success needs no handling, because onActionClicked hides the view
    // right after starting this request without waiting for its result.
    Subscription sub = fenreRo.completeCallToAction(arguments.getValue(), arguments.getCallToAction().getId())
        .compose(commonSchedulers.<Void>ioTransformer())
        .subscribe(new OnErrorObserver<Void>() {
          @Override
          public void onError(Throwable throwable) {
            Timber.d(throwable, "Error completing plan upgrade cta");
          }
        });

    subscriptionManager.add(sub);
  }

  void dismissCallToAction() {
    // The screen closes only after the server confirms the dismissal in onNext. On failure the
    // error is logged and the screen stays open.
    Subscription sub = fenreRo.dismissCallToAction(arguments.getValue(), arguments.getCallToAction().getId())
        .compose(commonSchedulers.<Void>ioTransformer())
        .subscribe(new RetrofitObserver<Void>() {
          @Override
          public void onError(RetrofitError error) {
            onDismissError(error);
          }

          @Override
          public void onNext(Void aVoid) {
            closeScreen();
          }
        });

    subscriptionManager.add(sub);
  }

  void onDismissError(RetrofitError error) {
    Timber.d(error, "Error dismissing the free trial cta");
  }

  void closeScreen() {
    getView().hide();
  }

  public void onActionClicked() {
    Optional<String> actionUrlOptional = arguments.getCallToAction().getActionUrl();
    String actionUrlDescription = arguments.getCallToAction().getTitle();
    // When the action URL is absent, the screen stays open and shows an error subtitle. When it is
    // present, the completion request is sent, the view gets the URL and title, and the view hides
    // at once.
    if (actionUrlOptional.isPresent()) {
      completeCallToAction();
      getView().setTitleAndSubtitle(actionUrlOptional.get(), actionUrlDescription);
      getView().hide();
    } else {
      // string resource id of the error message
      getView().setSubtitle(getView().getString(2131297151));
    }
  }

  public void onDismissClicked() {
    dismissCallToAction();
  }
}
