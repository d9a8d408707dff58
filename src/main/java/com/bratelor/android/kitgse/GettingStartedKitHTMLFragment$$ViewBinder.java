/*
 * Finds each required view of GettingStartedKitHTMLFragment in the source view by resource id and
 * stores it on the fragment's fields. It returns an unbinder that later nulls those same fields.
 */
package com.bratelor.android.kitgse;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GettingStartedKitHTMLFragment$$ViewBinder<T extends GettingStartedKitHTMLFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    GettingStartedKitHTMLFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing, and the text names the field in that failure
    // message.
    view = finder.findRequiredView(source, 2131689966, "field 'webView'");
    target.webView = finder.castView(view, 2131689966, "field 'webView'");
    view = finder.findRequiredView(source, 2131689968, "field 'unavailableText'");
    target.unavailableText = finder.castView(view, 2131689968, "field 'unavailableText'");
    view = finder.findRequiredView(source, 2131689967, "field 'progressBar'");
    // Stored as a plain View, so no cast is needed for the progress bar.
    target.progressBar = view;
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an unbinder that clears more fields.
   */
  protected GettingStartedKitHTMLFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GettingStartedKitHTMLFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
