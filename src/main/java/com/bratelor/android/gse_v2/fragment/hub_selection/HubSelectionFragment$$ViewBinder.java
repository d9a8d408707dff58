/*
 * Looks up the fragment's RecyclerView and Next button in a view hierarchy, stores the list on the
 * fragment and sends Next clicks to onNextClicked through a debouncing listener; the returned
 * unbinder later clears both links.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HubSelectionFragment$$ViewBinder<T extends com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionFragment> implements ViewBinder<T> {

  protected static class InnerUnbinder<T extends com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionFragment> implements Unbinder {
    private T target;

    View nextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      targetUnbind(target);
      target = null;
    }

    protected void targetUnbind(T target) {
      target.recyclerView = null;

      // Removing the listener drops the anonymous listener's hold on the fragment.
      nextView.setOnClickListener(null);
    }
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the id is absent, so the inflated layout must contain both ids.
    target.recyclerView = finder.castView(finder.findRequiredView(source, 2131886856, "field 'recyclerView'"), 2131886856, "field 'recyclerView'");
    View view;
    view = finder.findRequiredView(source, 2131886844, "method 'onNextClicked'");
    // Kept on the unbinder so targetUnbind can detach the listener later.
    unbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }
}
