/*
 * Binds AddUserFragment's three view fields from a layout and returns an unbinder that clears them
 * again. bind() looks each view up by id and casts the email view to TextInputElementView. The
 * quoted text names the field in the error raised when a required view is missing.
 */
package com.bratelor.android.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.pages.view.TextInputElementView;

public final class AddUserFragment$$ViewBinder<T extends AddUserFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    target.emailTextView = (TextInputElementView) finder.castView(finder.findRequiredView(source, R.id.email,
        "field 'emailTextView'"), R.id.email, "field 'emailTextView'");
    target.progressIndicator = finder.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
    target.formContainer = finder.findRequiredView(source, R.id.form_container, "field 'formContainer'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends AddUserFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.emailTextView = null;
      target.progressIndicator = null;
      target.formContainer = null;

      target = null;
    }
  }
}
