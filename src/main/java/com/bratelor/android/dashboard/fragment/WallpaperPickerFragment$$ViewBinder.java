/*
 * Binds the wallpaper picker fragment's four required views onto its fields when the layout is
 * bound, casting the typed ones. It attaches no listeners, so the returned InnerUnbinder only
 * nulls those fields, and it allows a single unbind.
 */
package com.bratelor.android.dashboard.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class WallpaperPickerFragment$$ViewBinder<T extends WallpaperPickerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    target.errorStateView = finder.castView(finder.findRequiredView(source, R.id.v_error, "field 'errorStateView'"), R.id.v_error, "field 'errorStateView'");
    // The numeric id must match the one in the field's @BindView; both use the same literal.
    target.noNetworkView = finder.castView(finder.findRequiredView(source, 2131887167, "field 'noNetworkView'"), 2131887167, "field 'noNetworkView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.rv_wallpapers, "field 'recyclerView'"), R.id.rv_wallpapers, "field 'recyclerView'");
    // progressBar is a plain View, so no cast is applied.
    target.progressBar = finder.findRequiredView(source, R.id.pb_loading, "field 'progressBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WallpaperPickerFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after unbinding, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field bound above, releasing the destroyed view hierarchy.
     */
    protected void unbind(T target) {
      target.errorStateView = null;
      target.noNetworkView = null;
      target.recyclerView = null;
      target.progressBar = null;
    }
  }
}
