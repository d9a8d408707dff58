/*
 * Drives the change-password screen by checking the three entered passwords locally, then loading
 * the current user and sending a password change for that user's username on an I/O scheduler.
 * Success and failure are reported back to the view. The request's subscription is added to the
 * injected SubscriptionManager, which onStart refreshes and onStop unsubscribes, so a change still
 * in flight when the fragment stops delivers no callback. The screen title reaches the action bar
 * through an ActionBarTitleEvent posted on the Otto bus when the options menu is built.
 */
package com.bratelor.android.myaccount.fragment.presenter;

import android.view.Menu;
import android.view.MenuInflater;

import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.myaccount.fragment.presentation.ChangePasswordPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

public class ChangePasswordPresenter extends BaseFragmentPresenter<ChangePasswordPresentation> {

   private final FenreRo fenreRo;
   private final CommonSchedulers schedulers;
   private final SubscriptionManager subscriptions;
   private final Bus bus;

   @Inject
   public ChangePasswordPresenter(ChangePasswordPresentation presentation,
                                  FenreRo fenreRo,
                                  CommonSchedulers schedulers,
                                  SubscriptionManager subscriptions,
                                  Bus bus) {
      super(presentation);
      this.fenreRo = fenreRo;
      this.schedulers = schedulers;
      this.subscriptions = subscriptions;
      this.bus = bus;
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      bus.post(new ActionBarTitleEvent(getView().getString(R.string.change_password_title)));
   }

   @Override
   public void onStart() {
      super.onStart();
      getView().showMessage("Change Password");
      // Paired with unsubscribeAll in onStop, so tracked subscriptions follow the started window
      // of the fragment.
      subscriptions.refresh();
   }

   @Override
   public void onStop() {
      super.onStop();
      subscriptions.unsubscribeAll();
   }

   /**
    * Checks run in order. Old and new must both be non-empty, so an empty old password fails
    * whatever the others hold. Then new must equal confirm exactly, including case. oldPass and
    * newPass must be non-null because length() is called on them, while a null confirmPass simply
    * fails the equals check.
    */
   public void changePassword(final String oldPass, final String newPass, final String confirmPass) {
      if (oldPass.length() > 0 && newPass.length() > 0) {
         if (newPass.equals(confirmPass)) {
            getView().showProgress();
            getView().close();

            // The user is loaded first because the change call needs its username; flatMap swaps
            // the first available user for the change request, and ioTransformer applies the
            // shared scheduler setup.
            subscriptions.add(
                   fenreRo.loadUser()
                          .firstAvailableValue()
                          .flatMap(new Func1<User, Observable<Void>>(){
                             public Observable<Void> call(User user) {
                                return fenreRo.changePassword(user.getUsername(), oldPass, newPass, confirmPass);
                             }
                          })
                          .compose(schedulers.<Void>ioTransformer())
                          .subscribe(new RetrofitObserver<Void>() {
                             @Override
                             public void onNext(Void response) {
                                onPasswordChanged();
                             }

                             @Override
                             public void onError(RetrofitError exception) {
                                // Failures from loading the user and from the change call both
                                // arrive here and get the same "Failed to load user" message.
                                showUserLoadError(exception);
                             }
                          }));
         } else {
            // Both validation failures go through the view's changePassword method with a message
            // and a title string resource, and no request is made.
            getView().changePassword("Passwords do not match", getView().getString(R.string.settings_password_title));
         }
      } else {
         getView().changePassword("Enter old and new passwords", getView().getString(R.string.settings_change_password));
      }
   }

   /**
    * The progress shown before the request is hidden on this success path only; showUserLoadError
    * clears errors but does not hide progress.
    */
   void onPasswordChanged() {
      getView().clearErrors();
      getView().hideProgress();
   }

   void showUserLoadError(RetrofitError error) {
      getView().clearErrors();
      getView().showError(error, "Failed to load user");
   }

}
