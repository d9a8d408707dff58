package com.bratelor.android.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * A View Binder which specializes in binding views for OAuthActivity.
 *
 * @see com.bratelor.android.activities.OAuthActivity
 */
@SuppressWarnings({"unchecked", "UnusedParameters"})
public class OAuthActivity$$ViewBinder<T extends com.bratelor.android.activities.OAuthActivity>
    implements ViewBinder {
  // The unchecked cast throws ClassCastException if target is not an OAuthActivity.
  @Override
  public Unbinder bind(final Finder finder, final Object target,
      final Object source) {
    return bindViews(finder, (T) target, source);
  }

  /**
   * Binds target's member fields marked with view annotation, in a favour of provided unbinder.
   *
   * @param finder to use when access the views
   * @param target attached to the views
   * @param source object that has views, (e.g. master view)
   * @return a instance of unbinder that will unbind the views when bindings lifecycle should be
   *     completed.
   */
  public Unbinder bindViews(final Finder finder, final T target, final Object source) {
    // The unbinder is created first and returned after the field is set, so its clearViews undoes
    // exactly this assignment.
    OAuthActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // Both nested calls take the same id and the same field label. Change them together when the
    // layout or field changes.
    target.webView = (WebView) finder.castView((View) finder.findRequiredView(
        source, 2131690569, "field 'webView'"), 2131690569, "field 'webView'");

    return unbinder;
  }

  /**
   * Returns a instance of the unbinder.
   *
   * @param target attached to the views
   * @return a instance of unbinder that will unbind the views when bindings lifecycle should be
   *    completed.
   */
  protected OAuthActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    // Subclasses can override this to return an unbinder whose clearViews also clears their own
    // views.
    return new OAuthActivity$$ViewBinder$InnerUnbinder<T>(target);
  }
}
