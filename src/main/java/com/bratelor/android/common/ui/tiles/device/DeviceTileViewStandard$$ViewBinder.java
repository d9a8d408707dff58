/*
 * Connects a DeviceTileViewStandard to its six child views and later releases them. bind looks up
 * each id as a required view and stores it on the target, casting it to the field's type except
 * for stateContainer, and returns an unbinder that holds the target. The unbinder nulls the same
 * six fields and can be used only once.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class DeviceTileViewStandard$$ViewBinder<T extends DeviceTileViewStandard> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;

    // The text argument names the field in the failure message thrown when the id is missing.
    view = finder.findRequiredView(source, R.id.tile_type_label_icon, "field 'labelIcon'");
    target.labelIcon = finder.castView(view, R.id.tile_type_label_icon, "field 'labelIcon'");
    view = finder.findRequiredView(source, R.id.tile_type_ring_image, "field 'ringImage'");
    target.ringImage = finder.castView(view, R.id.tile_type_ring_image, "field 'ringImage'");
    view = finder.findRequiredView(source, R.id.tile_type_background, "field 'background'");
    target.background = finder.castView(view, R.id.tile_type_background, "field 'background'");
    // No cast is needed because the field is typed as a plain View.
    target.stateContainer = finder.findRequiredView(source, R.id.tile_type_content_container, "field 'stateContainer'");
    view = finder.findRequiredView(source, R.id.tile_type_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.tile_type_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.tile_type_text, "field 'stateText'");
    target.stateText = finder.castView(view, R.id.tile_type_text, "field 'stateText'");
    return unbinder;
  }

  // Overridable so a subclass binder can return an unbinder that also clears its own fields.
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DeviceTileViewStandard> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a repeated call always throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      // Dropping the reference releases the view and marks the bindings as cleared.
      target = null;
    }

    protected void unbind(T target) {
      target.labelIcon = null;
      target.ringImage = null;
      target.background = null;
      target.stateContainer = null;
      target.icon = null;
      target.stateText = null;
    }
  }
}
