/*
 * Wires the completion fragment's layout to its fields and its done button to onDoneClick, and
 * undoes both on unbind. bind looks up each required view by id and casts it where the field type
 * is narrower than View. It keeps the done button on an InnerUnbinder and returns that object. A
 * later single call to unbind on it nulls the eight view fields and detaches the click listener.
 */
package com.bratelor.android.account.migration.fragment;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.account.migration.view.AccountMigrationView;

public class MigrationCompleteFragment$$ViewBinder<T extends MigrationCompleteFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so that the done button can be recorded on it while binding runs.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails with the given description if the id is absent from source; castView
    // then converts the view to the field's declared type, here ViewGroup.
    view = finder.findRequiredView(source, 2131886973, "field 'rootView'");
    target.rootView = finder.castView(view, 2131886973, "field 'rootView'");
    view = finder.findRequiredView(source, 2131886976, "field 'headerView'");
    target.headerView = view;
    view = finder.findRequiredView(source, 2131886974, "field 'topContainer'");
    target.topContainer = view;
    view = finder.findRequiredView(source, 2131886977, "field 'ringsContainer'");
    target.ringsContainer = view;
    view = finder.findRequiredView(source, 2131886978, "field 'migrationView'");
    target.migrationView = finder.castView(view, 2131886978, "field 'migrationView'");
    view = finder.findRequiredView(source, 2131886975, "field 'bottomContainer'");
    target.bottomContainer = finder.castView(view, 2131886975, "field 'bottomContainer'");
    view = finder.findRequiredView(source, 2131886980, "field 'bottomSuccessView'");
    target.bottomSuccessView = view;
    view = finder.findRequiredView(source, 2131886979, "field 'bottomMigratingView'");
    target.bottomMigratingView = view;
    // The done button is kept only on the unbinder, not on the fragment, so that unbind can remove
    // its listener later.
    view = finder.findRequiredView(source, 2131886983, "method 'onDoneClick'");
    unbinder.doneButton = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not run onDoneClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDoneClick();
      }
    });
    return unbinder;
  }

  protected static class InnerUnbinder<T extends MigrationCompleteFragment> implements Unbinder {
    private T target;

    View doneButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null afterwards makes any second unbind throw here instead of touching
      // views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.rootView = null;
      target.headerView = null;
      target.topContainer = null;
      target.ringsContainer = null;
      target.migrationView = null;
      target.bottomContainer = null;
      target.bottomSuccessView = null;
      target.bottomMigratingView = null;

      doneButton.setOnClickListener(null);
    }
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }
}
