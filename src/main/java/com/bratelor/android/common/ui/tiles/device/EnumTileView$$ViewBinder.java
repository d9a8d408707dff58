/*
 * Connects an EnumTileView to its state icon and state text views by id, casting each one to the
 * field's type. The returned unbinder nulls both fields and throws if unbind is called again.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class EnumTileView$$ViewBinder<T extends EnumTileView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;

    view = finder.findRequiredView(source, R.id.enum_tile_state_icon, "field 'stateIcon'");
    target.stateIcon = finder.castView(view, R.id.enum_tile_state_icon, "field 'stateIcon'");
    view = finder.findRequiredView(source, R.id.enum_tile_state_text, "field 'stateText'");
    target.stateText = finder.castView(view, R.id.enum_tile_state_text, "field 'stateText'");
    return unbinder;
  }

  // Overridable so a subclass binder can return an unbinder that also clears its own fields.
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EnumTileView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a repeated call always lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      target = null;
    }

    protected void unbind(T target) {
      target.stateIcon = null;
      target.stateText = null;
    }
  }
}
