/*
 * Connects a PageFragment to its inflated view tree. bindViews looks up thirteen required views by
 * id, casts each to its field's type and stores it on the fragment. It then returns an
 * InnerUnbinder that later sets the same thirteen fields back to null. bind only forwards to
 * bindViews. createUnbinder is the one place the Unbinder is made, so a subclass binder can return
 * an InnerUnbinder subclass whose clearViews also clears its own fields.
 */
package com.bratelor.android.pages;

import android.support.compat.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PageFragment$$ViewBinder<T extends PageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * Each lookup uses findRequiredView, so an id that is absent from source fails with the quoted
   * field description. castView then casts the found view to the type of the field it is assigned
   * to.
   */
  public Unbinder bindViews(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and already holds the target. If a lookup throws,
    // no unbinder is returned and any fields assigned so far stay set.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    target.pageContent = finder.castView(finder.findRequiredView(source, com.bratelor.android.R.id.fragment_page_content, "field 'pageContent'"), com.bratelor.android.R.id.fragment_page_content, "field 'pageContent'");
    target.errorStateView = finder.castView(finder.findRequiredView(source, com.bratelor.android.R.id.error_state_view, "field 'errorStateView'"), com.bratelor.android.R.id.error_state_view, "field 'errorStateView'");
    target.noNetworkView = finder.castView(finder.findRequiredView(source, com.bratelor.android.R.id.no_network_view, "field 'noNetworkView'"), com.bratelor.android.R.id.no_network_view, "field 'noNetworkView'");
    target.iconView = finder.castView(finder.findRequiredView(source, com.bratelor.android.R.id.fragment_page_header_icon, "field 'iconView'"), com.bratelor.android.R.id.fragment_page_header_icon, "field 'iconView'");
    // The title view comes from the imported support-compat R class, and the scroll view on the
    // next line from the support-design R class. These match the ids used in PageFragment's
    // annotations; the other views use the app's own R class.
    target.titleView = finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleView'"), R.id.title, "field 'titleView'");
    target.scrollView = finder.castView(finder.findRequiredView(source, android.support.design.R.id.scrollView, "field 'scrollView'"), android.support.design.R.id.scrollView, "field 'scrollView'");
    target.deleteButton = finder.castView(finder.findRequiredView(source, com.bratelor.android.R.id.fragment_page_delete_button, "field 'deleteButton'"), com.bratelor.android.R.id.fragment_page_delete_button, "field 'deleteButton'");
    target.spinner = finder.castView(finder.findRequiredView(source, com.bratelor.android.R.id.fragment_page_spinner, "field 'spinner'"), com.bratelor.android.R.id.fragment_page_spinner, "field 'spinner'");
    target.refreshSpinner = finder.castView(finder.findRequiredView(source, com.bratelor.android.R.id.fragment_page_refresh_spinner, "field 'refreshSpinner'"), com.bratelor.android.R.id.fragment_page_refresh_spinner, "field 'refreshSpinner'");
    target.headerContainer = finder.castView(finder.findRequiredView(source, com.bratelor.android.R.id.fragment_page_header, "field 'headerContainer'"), com.bratelor.android.R.id.fragment_page_header, "field 'headerContainer'");
    target.descriptionText = finder.castView(finder.findRequiredView(source, com.bratelor.android.R.id.fragment_page_header_message, "field 'descriptionText'"), com.bratelor.android.R.id.fragment_page_header_message, "field 'descriptionText'");
    target.footerText = finder.castView(finder.findRequiredView(source, com.bratelor.android.R.id.fragment_page_footer, "field 'footerText'"), com.bratelor.android.R.id.fragment_page_footer, "field 'footerText'");
    target.pageBackground = finder.castView(finder.findRequiredView(source, com.bratelor.android.R.id.fragment_page_background, "field 'pageBackground'"), com.bratelor.android.R.id.fragment_page_background, "field 'pageBackground'");

    return unbinder;
  }

  /**
   * Overridable factory so a subclass can return an InnerUnbinder subclass that clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the fragment only until unbind; afterwards target is null and the fragment is no longer
   * referenced from here.
   */
  protected static class InnerUnbinder<T extends PageFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      // The target is dropped only after its views are cleared, because clearViews needs it.
      target = null;
    }

    /**
     * Sets to null exactly the fields that bindViews assigned. A subclass that binds more views
     * should call this and clear its own.
     */
    protected void clearViews(T target) {
      target.pageContent = null;
      target.errorStateView = null;
      target.noNetworkView = null;
      target.iconView = null;
      target.titleView = null;
      target.scrollView = null;
      target.deleteButton = null;
      target.spinner = null;
      target.refreshSpinner = null;
      target.headerContainer = null;
      target.descriptionText = null;
      target.footerText = null;
      target.pageBackground = null;

    }
  }
}
