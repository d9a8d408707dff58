/*
 * Binds the icon field of a MainTileStateView to its view by id and returns an unbinder that sets
 * it back to null. The unbinder forgets its target after one unbind, so a second call throws.
 */
package com.bratelor.android.common.ui.tiles.device;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainTileStateView$$ViewBinder<T extends MainTileStateView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    // Fails here if the id is missing or the view cannot be cast to ImageView.
    target.icon = finder.castView(finder.findRequiredView(source, 2131887774, "field 'icon'"), 2131887774, "field 'icon'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends MainTileStateView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target.icon = null;
      target = null;
    }
  }
}
