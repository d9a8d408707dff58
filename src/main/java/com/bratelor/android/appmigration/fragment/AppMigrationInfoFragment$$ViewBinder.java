/*
 * Connects AppMigrationInfoFragment's views and clicks from a root object. bindViews looks up five
 * views by id and stores four of them in the fragment's fields. It also routes clicks on three
 * views to fragment methods. It returns an InnerUnbinder that keeps the three clickable views, so
 * that unbind can later null the fields and remove the listeners. Unbind must come after bind, and
 * only once.
 */
package com.bratelor.android.appmigration.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.widgets.BrateLorViewPager;

public class AppMigrationInfoFragment$$ViewBinder<T extends AppMigrationInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * Each findRequiredView call fails with its quoted description if the id is missing from source,
   * so the layout must hold all five ids. castView likewise reports a view of the wrong type with
   * the same description.
   */
  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.app_migration_view_pager, "field 'viewPager'"), R.id.app_migration_view_pager, "field 'viewPager'");
    // One view is both the laterButton field and a click source, so it is looked up once and
    // reused for the field, the unbinder and the listener.
    view = finder.findRequiredView(source, R.id.app_migration_info_migrate_later_button, "field 'laterButton' and method 'onMigrateLaterClick'");
    target.laterButton = finder.castView(view, R.id.app_migration_info_migrate_later_button, "field 'laterButton'");
    unbinder.laterView = view;
    // Clicks go through ButterKnife's debouncing listener into doClick, which calls the fragment's
    // handler. The captured target keeps the fragment reachable from the view until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMigrateLaterClick();
      }
    });
    view = finder.findRequiredView(source, R.id.app_migration_info_migrate_now_button, "field 'migrateNowButton' and method 'onMigrateNowClick'");
    target.migrateNowButton = finder.castView(view, R.id.app_migration_info_migrate_now_button, "field 'migrateNowButton'");
    unbinder.migrateNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMigrateNowClick();
      }
    });
    target.pageIndicator = finder.castView(finder.findRequiredView(source, R.id.app_migration_page_indicator, "field 'pageIndicator'"), R.id.app_migration_page_indicator, "field 'pageIndicator'");
    // The FAQ link gets a click handler but no field, so only the unbinder keeps a reference to
    // it.
    view = finder.findRequiredView(source, R.id.app_migration_info_faq_link, "method 'onFaqLinkClick'");
    unbinder.faqLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFaqLinkClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the fragment and the three views that have listeners. A null target marks the bindings
   * as already cleared.
   */
  protected static class InnerUnbinder<T extends AppMigrationInfoFragment> implements Unbinder {
    private T target;

    View laterView;

    View migrateNowView;

    View faqLinkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Listeners are removed through the views stored in this unbinder, since the FAQ link has no
     * fragment field to reach it by.
     */
    protected void unbindFields(T target) {
      target.viewPager = null;
      laterView.setOnClickListener(null);
      target.laterButton = null;
      migrateNowView.setOnClickListener(null);
      target.migrateNowButton = null;
      target.pageIndicator = null;
      faqLinkView.setOnClickListener(null);
    }
  }
}
