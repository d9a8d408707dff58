/*
 * Connects a DeviceSettingsView to the child views of its inflated layout and later disconnects
 * them. bind hands off to bindViews, which finds each required view by id in source, casts it to
 * the field's type and stores it on the target, then returns an unbinder holding that target;
 * unbind nulls the same three fields.
 */
package com.bratelor.android.scenes.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class DeviceSettingsView$$ViewBinder<T extends DeviceSettingsView>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup pairs an id with a field description, so a missing or wrongly typed view is
    // reported by field name rather than by bare id.
    view = finder.findRequiredView(source, 2131887473, "field 'iconView'");
    target.iconView = finder.castView(view, 2131887473, "field 'iconView'");
    view = finder.findRequiredView(source, R.id.settings_container, "field 'settingsContainer'");
    target.settingsContainer = finder.castView(view, R.id.settings_container, "field 'settingsContainer'");
    view = finder.findRequiredView(source, 2131887475, "field 'nameView'");
    target.nameView = finder.castView(view, 2131887475, "field 'nameView'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return an unbinder whose releaseViews also clears
   * further fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DeviceSettingsView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is null after the first unbind, so a second call
      // throws instead of touching the view again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.iconView = null;
      target.settingsContainer = null;
      target.nameView = null;
    }
  }
}
