/*
 * Connects AppMigrationInviteeCompleteFragment's views from a root object. bindViews stores three
 * looked-up views in the fragment's header, message and statusLayout fields. It attaches click
 * handlers to four more views that have no field. The returned InnerUnbinder keeps those four
 * views so that unbind can null the fields and detach every listener, and unbind may be called
 * only once.
 */
package com.bratelor.android.appmigration.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.appmigration.view.AppMigrationStatusLayout;

public class AppMigrationInviteeCompleteFragment$$ViewBinder<T extends AppMigrationInviteeCompleteFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * Every lookup is required: a missing id throws with the quoted description, so the layout must
   * define all seven ids.
   */
  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.header = finder.castView(finder.findRequiredView(source, R.id.app_migration_status_header, "field 'header'"), R.id.app_migration_status_header, "field 'header'");
    target.message = finder.castView(finder.findRequiredView(source, R.id.app_migration_status_message, "field 'message'"), R.id.app_migration_status_message, "field 'message'");
    target.statusLayout = finder.castView(finder.findRequiredView(source, R.id.app_migration_status_layout, "field 'statusLayout'"), R.id.app_migration_status_layout, "field 'statusLayout'");
    // Click-only views are found, stored in the unbinder and given a listener that calls the
    // fragment, while the fragment itself keeps no reference to them.
    view = finder.findRequiredView(source, R.id.app_migration_status_get_st, "method 'onGetNewStAppClick'");
    unbinder.getNewStAppView = view;
    // target is final so that the anonymous listener can capture it. Each listener keeps the
    // fragment reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetNewStAppClick();
      }
    });
    view = finder.findRequiredView(source, R.id.app_migration_status_exit_setup, "method 'onExitClick'");
    unbinder.exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitClick();
      }
    });
    view = finder.findRequiredView(source, R.id.app_migration_support_link, "method 'onSupportLinkClick'");
    unbinder.supportLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSupportLinkClick();
      }
    });
    // This view shares its id with the FAQ link on the info screen, and it calls onFaqLinkClick.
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
   * Holds the fragment until unbind and uses null afterwards to detect a repeated call.
   */
  protected static class InnerUnbinder<T extends AppMigrationInviteeCompleteFragment> implements Unbinder {
    private T target;

    View getNewStAppView;

    View exitView;

    View supportLinkView;

    View faqLinkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of running unbindFields on a null fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * The text and status fields are nulled. The four clickable views have no fields, so only
     * their listeners are removed.
     */
    protected void unbindFields(T target) {
      target.header = null;
      target.message = null;
      target.statusLayout = null;
      getNewStAppView.setOnClickListener(null);
      exitView.setOnClickListener(null);
      supportLinkView.setOnClickListener(null);
      faqLinkView.setOnClickListener(null);
    }
  }
}
