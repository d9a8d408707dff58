/*
 * Looks up the invitee step's welcome text and yes button by id, casts them into the fragment's
 * fields and routes yes-button clicks to onYesClick. It returns an unbinder that undoes both the
 * fields and the listener.
 */
package com.bratelor.android.gse;

import android.view.View;

import com.bratelor.android.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GettingStartedInviteeStartStep$$ViewBinder<T extends GettingStartedInviteeStartStep> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  protected GettingStartedInviteeStartStep$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GettingStartedInviteeStartStep$$ViewBinder$InnerUnbinder<>(target);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    GettingStartedInviteeStartStep$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.welcomeTextView, "field 'welcomeTextView'");
    target.welcomeTextView = finder.castView(view, R.id.welcomeTextView, "field 'welcomeTextView'");
    view = finder.findRequiredView(source, R.id.yesButton, "field 'yesButton' and method 'onYesClick'");
    target.yesButton = finder.castView(view, R.id.yesButton, "field 'yesButton'");
    // Passing the raw view to the unbinder lets it remove this listener later, after the typed
    // field has been cleared.
    unbinder.yesButtonView = view;
    // The listener keeps a reference to target, which is why unbinding has to null it.
    view.setOnClickListener(new GettingStartedInviteeStartStep$$ViewBinder$1(this, target));
    return unbinder;
  }
}
