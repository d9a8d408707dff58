/*
 * Binds the invitee step's welcome text and yes button to the fragment's fields once its layout is
 * inflated, and routes button clicks to onYesClick; unbind clears both fields again.
 */
package com.bratelor.android.fragments.gse;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bratelor.android.R;

public class GettingStartedInviteeStartStep$$ViewBinder<T extends GettingStartedInviteeStartStep> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field if the id is missing from the
    // inflated layout.
    view = (View) finder.findRequiredView(source, R.id.fragment_gse_invitee_start_step_welcome_textview, "field 'welcomeTextView'");
    target.welcomeTextView = (TextView) finder.castView(view, R.id.fragment_gse_invitee_start_step_welcome_textview, "field 'welcomeTextView'");
    view = (View) finder.findRequiredView(source, R.id.fragment_gse_invitee_yes_button, "field 'yesButton' and method 'onYesClick'");
    target.yesButton = (Button) finder.castView(view, R.id.fragment_gse_invitee_yes_button, "field 'yesButton'");
    // Butter Knife's debouncing listener drops a click that arrives while a previous click is
    // still being handled, so a rapid double tap calls onYesClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onYesClick();
        }
      });
  }

  /**
   * With the fields nulled, updateTextWithLocationName finds no view and skips the text update.
   */
  @Override public void unbind(T target) {
    target.welcomeTextView = null;
    target.yesButton = null;
  }
}
