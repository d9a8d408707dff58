/*
 * Binds ResetPasswordActivity's views for ButterKnife. inject looks up each required view by id in
 * the source, casts it to the field's type, and stores it on the target. It also wires the send
 * button's click to recoverPassword, and reset clears the four fields again.
 */
package com.bratelor.android.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bratelor.android.R;

public class ResetPasswordActivity$$ViewInjector<T extends ResetPasswordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and the quoted text names the
    // field in the error message.
    view = finder.findRequiredView(source, R.id.email, "field 'emailEntry'");
    target.emailEntry = (AutoCompleteTextView) finder.castView(view, R.id.email, "field 'emailEntry'");
    // The local view is reused, so the click listener must be attached here, while it still refers
    // to the send button and before it is reassigned to the progress bar.
    view = finder.findRequiredView(source, R.id.send_recovery_button, "field 'sendButton' and method 'recoverPassword'");
    target.sendButton = (Button) finder.castView(view, R.id.send_recovery_button, "field 'sendButton'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls recoverPassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.recoverPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progress'");
    target.progress = (ProgressBar) finder.castView(view, R.id.progressbar, "field 'progress'");
    view = finder.findRequiredView(source, R.id.resetpassword_textviews_container, "field 'cardContainer'");
    target.cardContainer = (ViewGroup) finder.castView(view, R.id.resetpassword_textviews_container, "field 'cardContainer'");
  }

  @Override public void reset(T target) {
    target.emailEntry = null;
    target.sendButton = null;
    target.progress = null;
    target.cardContainer = null;
  }
}
