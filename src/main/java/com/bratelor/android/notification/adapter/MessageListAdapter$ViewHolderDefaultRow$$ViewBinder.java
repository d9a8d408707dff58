/*
 * Fills the description and timestamp fields of a default row holder from a row view and returns
 * an object that clears them again. bind passes the target, with an unchecked cast, to bindViews,
 * which finds each view by resource id and casts it to the field's type.
 */
package com.bratelor.android.notification.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binding implementation for {@link com.bratelor.android.notification.adapter.MessageListAdapter.ViewHolderDefaultRow}.
 */
public final class MessageListAdapter$ViewHolderDefaultRow$$ViewBinder<T extends MessageListAdapter.ViewHolderDefaultRow> implements ViewBinder {
  @Override
  public Unbinder bind(final Finder finder, final Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = new InnerUnbinder<>(target);

    View view;
    // Both views are required; the quoted text names the field in the error raised when a layout
    // lacks the id.
    view = (View) finder.findRequiredView(source, 2131887210, "field 'description'");
    target.description = finder.castView(view, 2131887210, "field 'description'");
    view = (View) finder.findRequiredView(source, 2131887211, "field 'timestamp'");
    target.timestamp = finder.castView(view, 2131887211, "field 'timestamp'");

    return unbinder;
  }

  protected static final class InnerUnbinder<T extends MessageListAdapter.ViewHolderDefaultRow> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran once, so a repeat call fails.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.description = null;
      target.timestamp = null;

      this.target = null;
    }
  }
}
