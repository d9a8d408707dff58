/*
 * Connects an AppMigrationBannerView to its inflated layout. bind looks up the banner text and the
 * call-to-action view, stores the text view on the target, and routes clicks on the call-to-action
 * to the target's onAppMigrateClicked through a debouncing click listener. The returned unbinder
 * keeps the call-to-action view so that unbind can detach its listener and clear the target's
 * field.
 */
package com.bratelor.android.appmigration.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AppMigrationBannerView$$ViewBinder<T extends AppMigrationBannerView> implements ViewBinder<T> {
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from source, so the banner layout must contain
    // both ids.
    view = finder.findRequiredView(source, R.id.appMigrateBannerText, "field 'bannerText'");
    target.bannerText = finder.castView(view, R.id.appMigrateBannerText, "field 'bannerText'");
    view = finder.findRequiredView(source, R.id.appMigrateBannerCallToAction, "method 'onAppMigrateClicked'");
    unbinder.migrateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppMigrateClicked();
      }
    });
    return unbinder;
  }

  protected AppMigrationBannerView$$ViewBinder.InnerUnbinder<T> createUnbinder(
      T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AppMigrationBannerView> implements Unbinder {
    private T target;

    View migrateButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.bannerText = null;
      migrateButton.setOnClickListener(null);
    }
  }
}
