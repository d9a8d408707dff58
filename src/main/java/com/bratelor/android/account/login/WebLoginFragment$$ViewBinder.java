/*
 * Binds WebLoginFragment's webView field: it looks up the required view in the source, casts it to
 * WebView, and returns an InnerUnbinder that later sets the field back to null.
 */
package com.bratelor.android.account.login;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class WebLoginFragment$$ViewBinder<T extends WebLoginFragment>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source)
  {
    // The unbinder is created before the lookup, which throws if the required view is absent.
    WebLoginFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    
    View views = (View)finder.findRequiredView(source, 2131690567, "field 'webview'");
    
    // The cast goes through the finder so that a view of the wrong type produces a field-named
    // error.
    target.webView = ((WebView)finder.castView(views, 2131690567, "field 'webview'"));
    return unbinder;
  }

  protected WebLoginFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T paramT)
  {
    return new WebLoginFragment$$ViewBinder$InnerUnbinder<>(paramT);
  }
}
