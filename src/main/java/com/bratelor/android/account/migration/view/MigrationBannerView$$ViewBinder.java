/*
 * Binds five child views of a MigrationBannerView and routes clicks on the learn-more and migrate
 * buttons to the view's onLearnMoreClicked and onMigrateClicked. The returned InnerUnbinder keeps
 * the two clickable views so it can detach their listeners later, even after the target's fields
 * are cleared.
 */
package com.bratelor.android.account.migration.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("NullableProblems")
public class MigrationBannerView$$ViewBinder<T extends MigrationBannerView> implements
    ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.topLineView = finder.findRequiredView(source, 2131887265, "field 'topLineView'");
    target.titleView = finder.castView(finder.findRequiredView(source, 2131887266, "field 'titleView'"), 2131887266, "field 'titleView'");
    target.descriptionView = finder.castView(finder.findRequiredView(source, 2131887267, "field 'descriptionView'"), 2131887267, "field 'descriptionView'");
    // Reused for both buttons. Each is found once, cast into its field, recorded in the unbinder
    // and given a click listener.
    View view;
    view = finder.findRequiredView(source, 2131887269, "field 'learnMoreButtonView' and method 'onLearnMoreClicked'");
    target.learnMoreButtonView = finder.castView(view, 2131887269, "field 'learnMoreButtonView'");
    unbinder.learnMoreClickView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLearnMoreClicked();
      }
    });
    view = finder.findRequiredView(source, 2131887270, "field 'migrationButtonView' and method 'onMigrateClicked'");
    target.migrationButtonView = finder.castView(view, 2131887270, "field 'migrationButtonView'");
    unbinder.migrateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMigrateClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MigrationBannerView> implements Unbinder {
    private T target;

    /**
     * Kept separately from the target's fields so unbindViews can remove the listeners no matter
     * what the target fields hold.
     */
    View learnMoreClickView;
    View migrateClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.topLineView = null;
      target.titleView = null;
      target.descriptionView = null;
      // The listener is removed so the anonymous listener, which holds the target, no longer fires
      // on clicks after unbinding.
      learnMoreClickView.setOnClickListener(null);
      target.learnMoreButtonView = null;
      migrateClickView.setOnClickListener(null);
      target.migrationButtonView = null;
    }
  }
}
