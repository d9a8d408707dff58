/*
 * Fills the four view fields of an AppRatingDialogFragment from a layout and clears them again.
 * bind looks up each required view by id in source through the Finder, casts it to the field's
 * type and stores it on the target, then returns an Unbinder holding that target. Calling unbind
 * on it nulls the same four fields and drops the target, so a second unbind call throws instead of
 * running twice.
 */
package com.bratelor.android.rating.fragment;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AppRatingDialogFragment$$ViewBinder<T extends AppRatingDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.messageView = finder.castView(finder.findRequiredView(source, R.id.app_rating_message, "field 'messageView'"), R.id.app_rating_message, "field 'messageView'");
    target.positiveButton = finder.castView(finder.findRequiredView(source, R.id.app_rating_positive, "field 'positiveButton'"), R.id.app_rating_positive, "field 'positiveButton'");
    target.negativeButton = finder.castView(finder.findRequiredView(source, R.id.app_rating_negative, "field 'negativeButton'"), R.id.app_rating_negative, "field 'negativeButton'");
    target.titleView = finder.castView(finder.findRequiredView(source, R.id.app_rating_title, "field 'titleView'"), R.id.app_rating_title, "field 'titleView'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears further fields in its own
   * unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AppRatingDialogFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.messageView = null;
      target.positiveButton = null;
      target.negativeButton = null;
      target.titleView = null;
    }
  }
}
