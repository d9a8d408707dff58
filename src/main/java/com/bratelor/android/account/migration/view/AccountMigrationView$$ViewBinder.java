/*
 * Binds the three child views of an AccountMigrationView into its package-visible fields. It
 * returns an Unbinder that clears them again. bind just delegates to bindViews, which creates the
 * unbinder first and then looks up each view by id in source.
 */
package com.bratelor.android.account.migration.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AccountMigrationView$$ViewBinder<T extends AccountMigrationView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // Only pulsingRings is passed through castView, which converts the found view to the field's
    // ImageView type. The other two fields are plain View and need only the lookup.
    target.pulsingRings = finder.castView(finder.findRequiredView(source, 2131887355, "field 'pulsingRings'"), 2131887355, "field 'pulsingRings'");
    target.successText = finder.findRequiredView(source, 2131887356, "field 'successText'");
    target.pleaseWaitText = finder.findRequiredView(source, 2131887357, "field 'pleaseWaitText'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AccountMigrationView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once: the target is nulled below, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.pulsingRings = null;
      target.successText = null;
      target.pleaseWaitText = null;
    }
  }
}
