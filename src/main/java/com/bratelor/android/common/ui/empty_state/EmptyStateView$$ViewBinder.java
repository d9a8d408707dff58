/*
 * ButterKnife binder for EmptyStateView. bindViews looks up each required child view in the source
 * by id, stores it in the target's package-visible fields, and wires the retry button to
 * onRetryButtonClick through a debouncing listener. The returned unbinder keeps its own reference
 * to the retry button so it can remove that listener later, and unbind nulls every bound field on
 * the target. findRequiredView fails when an id is missing, and castView fails when a view has the
 * wrong type.
 */
package com.bratelor.android.common.ui.empty_state;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class EmptyStateView$$ViewBinder<T extends EmptyStateView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.retry_button, "field 'retryButton' and method 'onRetryButtonClick'");
    target.retryButton = view;
    unbinder.retryButton = view;
    // The debouncing listener keeps rapid repeat taps from each triggering a retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryButtonClick();
      }
    });
    target.icon = finder.castView(finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
    target.iconWrapper = finder.findRequiredView(source, R.id.icon_wrapper, "field 'iconWrapper'");
    target.description = finder.castView(finder.findRequiredView(source, R.id.description, "field 'description'"), R.id.description, "field 'description'");
    target.mainContent = finder.castView(finder.findRequiredView(source, R.id.main_content, "field 'mainContent'"), R.id.main_content, "field 'mainContent'");
    target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'");
    target.progressTitle = finder.castView(finder.findRequiredView(source, R.id.progress_title, "field 'progressTitle'"), R.id.progress_title, "field 'progressTitle'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.titleWrapper = finder.findRequiredView(source, R.id.title_wrapper, "field 'titleWrapper'");
    return unbinder;
  }

  /**
   * Overridable so that a subclass binder can return an unbinder that also releases its own extra
   * views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EmptyStateView> implements Unbinder {

    private T target;

    View retryButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      // This uses the unbinder's own reference, since target.retryButton is cleared on the next
      // line.
      retryButton.setOnClickListener(null);
      target.retryButton = null;
      target.icon = null;
      target.iconWrapper = null;
      target.description = null;
      target.mainContent = null;
      target.progressBar = null;
      target.progressTitle = null;
      target.title = null;
      target.titleWrapper = null;
    }
  }
}
