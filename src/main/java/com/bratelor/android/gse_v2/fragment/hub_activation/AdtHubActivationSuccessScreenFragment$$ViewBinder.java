/*
 * Wires the fragment's layout views into its fields and routes clicks on the done and retry
 * buttons to onDoneClick and onRetryClick. bind delegates to bindViews, which looks up each view
 * by id, casts it where the field type needs it, and returns an InnerUnbinder. The InnerUnbinder
 * later nulls every field and detaches the two click listeners. The fragment calls bindViews after
 * inflating its layout, and every bound field is null before that.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.gse_v2.fragment.hub_activation.view.AdtBulletListView;
import com.bratelor.android.gse_v2.fragment.hub_activation.view.HubActivationView;

public class AdtHubActivationSuccessScreenFragment$$ViewBinder<T extends AdtHubActivationSuccessScreenFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails here rather
   * than leaving a null field. The description string names the field in the resulting error.
   */
  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131886822, "field 'bottomContainer'");
    // castView checks the found view against the field's declared type. Plain View fields skip
    // this step.
    target.bottomContainer = finder.<ViewGroup>castView(view, 2131886822, "field 'bottomContainer'");
    view = finder.findRequiredView(source, 2131886827, "field 'doneButton' and method 'onDoneClick'");
    target.doneButton = view;
    // The unbinder keeps its own reference to each clickable view, so it can clear the listener
    // after the fragment's field has been nulled.
    unbinder.doneButton = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the current one
    // has been handled. A double tap therefore triggers onDoneClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
    view = finder.findRequiredView(source, 2131886818, "field 'fragContainer'");
    target.fragContainer = finder.<ViewGroup>castView(view, 2131886818, "field 'fragContainer'");
    view = finder.findRequiredView(source, 2131886821, "field 'hubActivationView'");
    target.hubActivationView = finder.<HubActivationView>castView(view, 2131886821, "field 'hubActivationView'");
    view = finder.findRequiredView(source, 2131886825, "field 'retryView'");
    target.retryView = view;
    view = finder.findRequiredView(source, 2131886819, "field 'scrollView'");
    target.scrollView = finder.<ScrollView>castView(view, 2131886819, "field 'scrollView'");
    view = finder.findRequiredView(source, 2131886824, "field 'success'");
    target.success = view;
    view = finder.findRequiredView(source, 2131886826, "field 'retryButton' and method 'onRetryClick'");
    target.retryButton = view;
    unbinder.retryButton = view;
    // Same debouncing as the done button, here routing to onRetryClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    view = finder.findRequiredView(source, 2131886823, "field 'waitingView'");
    target.waitingView = view;
    view = finder.findRequiredView(source, 2131887387, "field 'bulletListView'");
    target.bulletListView = finder.<AdtBulletListView>castView(view, 2131887387, "field 'bulletListView'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own unbinder that also releases extra
   * views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind. A null target marks the bindings as already released.
   */
  protected static class InnerUnbinder<T extends AdtHubActivationSuccessScreenFragment> implements Unbinder {
    private T target;

    View doneButton;

    View retryButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of running releaseViews against a target that has already
      // been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Listeners are removed through the unbinder's own references, so the views no longer hold
     * callbacks into the fragment. The fragment's fields are then set to null.
     */
    protected void releaseViews(T target) {
      target.bottomContainer = null;
      doneButton.setOnClickListener(null);
      target.doneButton = null;
      target.fragContainer = null;
      target.hubActivationView = null;
      target.retryView = null;
      target.scrollView = null;
      target.success = null;
      retryButton.setOnClickListener(null);
      target.retryButton = null;
      target.waitingView = null;
      target.bulletListView = null;
    }
  }
}
