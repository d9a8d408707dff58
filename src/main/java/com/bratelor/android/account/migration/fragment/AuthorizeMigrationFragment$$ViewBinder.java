/*
 * ButterKnife binder for AuthorizeMigrationFragment: bind looks up each required view in the
 * source, casts it into the fragment's package-private fields, and attaches debounced click
 * listeners that call the fragment's handler methods. It returns an InnerUnbinder that keeps the
 * clickable views, so that unbind can detach their listeners and null the fields. Calling unbind a
 * second time throws.
 */
package com.bratelor.android.account.migration.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AuthorizeMigrationFragment$$ViewBinder<T extends AuthorizeMigrationFragment> implements ViewBinder<T> {

   @Override
   public Unbinder bind(Finder finder, final T target, Object source) {
      // The unbinder is created before the lookups so that each clickable view can be stored on it
      // as it is found.
      InnerUnbinder<T> unbinder = createUnbinder(target);

      View view;
      // findRequiredView fails if the id is absent from the source; the quoted text names the
      // field in that error.
      view = finder.findRequiredView(source, R.id.authorize_container, "field 'container'");
      target.container = view;
      view = finder.findRequiredView(source, R.id.txtEmail, "field 'emailView'");
      target.emailView = finder.castView(view, R.id.txtEmail, "field 'emailView'");
      view = finder.findRequiredView(source, R.id.til_password, "field 'inputLayoutPassword'");
      target.inputLayoutPassword = finder.castView(view, R.id.til_password, "field 'inputLayoutPassword'");
      view = finder.findRequiredView(source, R.id.edit_text_password, "field 'passwordView'");
      target.passwordView = finder.castView(view, R.id.edit_text_password, "field 'passwordView'");
      // The confirm button both fills a field and receives a listener, so its raw view is kept on
      // the unbinder to remove the listener later.
      view = finder.findRequiredView(source, R.id.button_confirm, "field 'confirmAuthorization' and method 'onClickConfirm'");
      target.confirmAuthorization = finder.castView(view, R.id.button_confirm, "field 'confirmAuthorization'");
      unbinder.confirmButtonView = view;
      // DebouncingOnClickListener ignores further clicks until its re-enable is posted back to the
      // main thread, which suppresses rapid double taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClickConfirm();
         }
      });
      view = finder.findRequiredView(source, R.id.button_confirm_bottom, "field 'confirmAuthorizationBottom' and method 'onClickConfirmBottom'");
      target.confirmAuthorizationBottom = finder.castView(view, R.id.button_confirm_bottom, "field 'confirmAuthorizationBottom'");
      unbinder.confirmBottomButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClickConfirmBottom();
         }
      });
      // The forgot-password button has no field, only a listener, so the unbinder holds the only
      // reference used to clear it.
      view = finder.findRequiredView(source, R.id.button_forgot_password, "method 'onClickForgotPassword'");
      unbinder.forgotPasswordView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClickForgotPassword();
         }
      });
      return unbinder;
   }

   /**
    * Protected so that a subclass binder can return its own InnerUnbinder subclass.
    */
   protected InnerUnbinder<T> createUnbinder(T target) {
      return new InnerUnbinder<T>(target);
   }

   protected static class InnerUnbinder<T extends AuthorizeMigrationFragment> implements Unbinder {
      /**
       * Non-final so that unbind can null it, which marks the bindings as cleared.
       */
      private T target;

      View confirmButtonView;
      View confirmBottomButtonView;
      View forgotPasswordView;

      protected InnerUnbinder(T target) {
         this.target = target;
      }

      @Override
      public final void unbind() {
         // A second unbind throws IllegalStateException because target was already set to null by
         // the first.
         if (target == null) throw new IllegalStateException("Bindings already cleared.");
         unbindViews(target);

         target = null;
      }

      /**
       * Listeners are cleared through the views stored on the unbinder, not through the fragment
       * fields being nulled here; the forgot-password view has no field at all.
       */
      protected void unbindViews(T target) {
         target.container = null;
         target.emailView = null;
         target.inputLayoutPassword = null;
         target.passwordView = null;

         confirmButtonView.setOnClickListener(null);
         target.confirmAuthorization = null;
         confirmBottomButtonView.setOnClickListener(null);
         target.confirmAuthorizationBottom = null;

         forgotPasswordView.setOnClickListener(null);
      }
   }
}
