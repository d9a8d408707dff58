/*
 * Finds recycler_view in the given source and assigns it to the fragment's recyclerView field. It
 * returns an unbinder that later sets that field back to null. findRequiredView throws, naming the
 * field in its message, if the layout lacks that id.
 */
package com.bratelor.android.location_sharing.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public final class InviteLocationUsersFragment$$ViewBinder<T extends InviteLocationUsersFragment> implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFields(finder, (T) ((InviteLocationUsersFragment)target), source);
  }

  public Unbinder bindFields(Finder finder, T target, Object source) {
    Unbinder innerUnbinder = new InnerUnbinder<>(target);
    target.recyclerView = finder.castView((View)finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    return innerUnbinder;
  }

  protected static final class InnerUnbinder<T extends InviteLocationUsersFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Each binding can be unbound only once, because target is cleared after the first call and
      // a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.recyclerView = null;
      target = null;
    }
  }
}
