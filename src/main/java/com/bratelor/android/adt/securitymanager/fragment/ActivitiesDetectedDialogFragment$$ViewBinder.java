/*
 * Binds the views of ActivitiesDetectedDialogFragment with Butter Knife. bind looks up the events
 * list and the dismiss button in the given source, assigns the list to the fragment and sends
 * dismiss clicks to onDismissButtonClick. It returns an InnerUnbinder that later clears the list
 * field and the button's listener.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class ActivitiesDetectedDialogFragment$$ViewBinder<T extends ActivitiesDetectedDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    // A required lookup throws if the id is absent, and the description text only names the target
    // in that error.
    view = finder.findRequiredView(source, R.id.rv_events, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_events, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.dismiss_button, "method 'onDismissButtonClick'");
    inner.dismissButton = view;
    // The debouncing listener merges rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissButtonClick();
      }
    });
    return inner;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ActivitiesDetectedDialogFragment> implements Unbinder {
    private T target;

    /**
     * Kept so that reset can remove the click listener, since the button is not a field on the
     * fragment.
     */
    View dismissButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, and clearing target afterwards is what makes that check work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      reset(target);
      target = null;
    }

    protected void reset(T target) {
      target.recyclerView = null;

      dismissButton.setOnClickListener(null);
    }
  }
}
