/*
 * Connects the three child views of a hub selection row to the row's fields and later disconnects
 * them. bindViews creates the unbinder first, then looks up each view by id inside source, casts
 * it to its widget type and assigns it to the matching field on target. The unbinder it returns
 * later nulls the same three fields, and it can be used only once.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HubSelectionItemView$$ViewBinder<T extends HubSelectionItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    // Each lookup is a required one, so a layout without this id fails during binding instead of
    // leaving the field null for later calls to hit.
    target.imageView = (ImageView) finder.castView(finder.findRequiredView(source, 2131887594, "field 'imageView'"), 2131887594, "field 'imageView'");
    target.checkBox = (CheckBox) finder.castView(finder.findRequiredView(source, 2131887595, "field 'checkBox'"), 2131887595, "field 'checkBox'");
    target.hubTitle = (TextView) finder.castView(finder.findRequiredView(source, 2131887596, "field 'hubTitle'"), 2131887596, "field 'hubTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HubSelectionItemView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Makes unbind one-shot: after the first call target is null, so a second call throws
      // instead of clearing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }

    /**
     * Clears exactly the three fields that bindViews set, so the row's views are no longer
     * referenced through them.
     */
    protected void clearFields(T target) {
      target.imageView = null;
      target.checkBox = null;
      target.hubTitle = null;
    }
  }
}
