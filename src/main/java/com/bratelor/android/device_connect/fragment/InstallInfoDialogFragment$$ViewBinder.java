/*
 * Binds InstallInfoDialogFragment's views from a source: it stores the WebView in the fragment's
 * webView field and wires the close button to onCloseClicked. It returns an InnerUnbinder that
 * holds that button, and calling unbind once undoes both bindings, while a second call throws.
 */
package com.bratelor.android.device_connect.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class InstallInfoDialogFragment$$ViewBinder<T extends InstallInfoDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // findRequiredView fails on a missing view, and the quoted text names the field or method in
    // that error.
    view = finder.findRequiredView(source, 2131886891, "field 'webView'");
    target.webView = finder.castView(view, 2131886891, "field 'webView'");
    view = finder.findRequiredView(source, 2131886890, "method 'onCloseClicked'");
    // Kept on the unbinder so clearBindings can remove the click listener later.
    viewBinding.closeButton = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClicked();
      }
    });
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InstallInfoDialogFragment> implements Unbinder {
    private T target;

    View closeButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      target.webView = null;

      closeButton.setOnClickListener(null);
    }
  }
}
