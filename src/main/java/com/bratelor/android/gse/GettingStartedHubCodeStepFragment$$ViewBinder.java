/*
 * Looks up four required views in the source, casts each into a field of the hub-code step
 * fragment, and attaches a click listener to the welcome-code message view that calls the
 * fragment's welcomeCodeClicked. The unbinder is built before any lookup and receives the message
 * view, since the target has no field for it.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

/**
 * Binds views by id. findRequiredView fails if the inflated layout lacks any of these ids.
 */
public class GettingStartedHubCodeStepFragment$$ViewBinder<T extends GettingStartedHubCodeStepFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so the message view can be recorded on it as soon as it is found.
    GettingStartedHubCodeStepFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.gse_circles_container, "field 'circlesContainer'");
    // castView converts the view to the field's declared type; the quoted text names the field in
    // error messages.
    target.circlesContainer = finder.castView(view, R.id.gse_circles_container, "field 'circlesContainer'");
    view = (View) finder.findRequiredView(source, R.id.gse_smartcircles_text, "field 'smartCircleText'");
    target.smartCircleText = finder.castView(view, R.id.gse_smartcircles_text, "field 'smartCircleText'");
    view = (View) finder.findRequiredView(source, R.id.fragment_gse_hub_code_enter_text, "field 'welcomeCodeTextView'");
    target.welcomeCodeTextView = finder.castView(view, R.id.fragment_gse_hub_code_enter_text, "field 'welcomeCodeTextView'");
    view = (View) finder.findRequiredView(source, R.id.gse_smartcircles_progressbar, "field 'progress'");
    target.progress = finder.castView(view, R.id.gse_smartcircles_progressbar, "field 'progress'");
    view = (View) finder.findRequiredView(source, R.id.fragment_gse_hub_code_step_welcome_code_message_text_view, "method 'welcomeCodeClicked'");
    // The debouncing listener drops rapid repeat clicks, so the support email is not launched
    // twice.
    view.setOnClickListener(new GettingStartedHubCodeStepFragment$$ViewBinder$1(this, target));
    // Only the unbinder keeps this view; the fragment reaches it just through its click method.
    unbinder.welcomeCodeMessage = view;
    return unbinder;
  }

  /**
   * Protected, so a subclass can return its own unbinder type.
   */
  protected GettingStartedHubCodeStepFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GettingStartedHubCodeStepFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
