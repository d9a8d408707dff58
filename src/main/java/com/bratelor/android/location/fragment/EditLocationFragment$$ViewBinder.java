/*
 * Wires EditLocationFragment's layout into its fields and click handlers, then supplies the means
 * to undo that wiring. bind looks up each required view by id in source, casts it to the declared
 * field type and assigns it to the target. For iconView, set_location_button and
 * delete_location_button it also installs a debounced listener that forwards to the fragment's
 * handler, and records that view on the unbinder. The returned InnerUnbinder shares those recorded
 * views with bind; its unbind nulls the fields and detaches the listeners, and it can run only
 * once.
 */
package com.bratelor.android.location.fragment;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.pages.view.BasicSelectableElementView;
import com.bratelor.android.pages.view.TextInputElementView;
import com.bratelor.android.widgets.TemperatureDisplaySelectView;

public class EditLocationFragment$$ViewBinder<T extends EditLocationFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as soon as its
    // listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails the whole bind if the id is absent from source; the quoted text names
    // the field in that failure message, and castView uses it the same way when the view has
    // another type.
    view = finder.findRequiredView(source, R.id.edit_location_drawer, "field 'drawerLayout'");
    target.drawerLayout = (DrawerLayout) finder.castView(view, R.id.edit_location_drawer, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.addressTextView, "field 'nameTextView'");
    target.nameTextView = (TextInputElementView) finder.castView(view, R.id.addressTextView, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.iconView, "field 'iconView' and method 'onClickLocationImage'");
    target.iconView = (BasicSelectableElementView) finder.castView(view, R.id.iconView, "field 'iconView'");
    // Kept on the unbinder because unbind must remove this listener even after target.iconView has
    // been nulled.
    unbinder.iconClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call
    // onClickLocationImage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLocationImage();
      }
    });
    view = finder.findRequiredView(source, R.id.backgrounds, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.backgrounds, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.location_map, "field 'mapContainerView'");
    target.mapContainerView = (FrameLayout) finder.castView(view, R.id.location_map, "field 'mapContainerView'");
    view = finder.findRequiredView(source, R.id.temperature_scale_select_view, "field 'tempSelectView'");
    target.tempSelectView = (TemperatureDisplaySelectView) finder.castView(view, R.id.temperature_scale_select_view, "field 'tempSelectView'");
    view = finder.findRequiredView(source, R.id.hubs_list, "field 'hubsLinearLayout'");
    target.hubsLinearLayout = (LinearLayout) finder.castView(view, R.id.hubs_list, "field 'hubsLinearLayout'");
    view = finder.findRequiredView(source, R.id.modes_list, "field 'modesLinearLayout'");
    target.modesLinearLayout = (LinearLayout) finder.castView(view, R.id.modes_list, "field 'modesLinearLayout'");
    // This button has no field on the fragment, so the unbinder's reference is the only one kept
    // and lets its listener be cleared later.
    view = finder.findRequiredView(source, R.id.set_location_button, "method 'onClickMap'");
    unbinder.mapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMap();
      }
    });
    view = finder.findRequiredView(source, R.id.delete_location_button, "method 'onClickDeleteLocation'");
    unbinder.deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDeleteLocation();
      }
    });
    return unbinder;
  }

  /** Creates the unbinder to be used in {@link #bind(Finder, EditLocationFragment, Object)}. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /** Clears the bound fields and click listeners of the target. */
  protected static class InnerUnbinder<T extends EditLocationFragment> implements Unbinder {
    /**
     * Nulled by unbind, so it also marks the bindings as already cleared.
     */
    private T target;

    View iconClickView;
    View mapClickView;
    View deleteClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws rather than clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Expects bind to have set all three click views; an unbinder from createUnbinder with no
     * following bind would hit a null here.
     */
    protected void unbindFields(T target) {
      target.drawerLayout = null;
      target.nameTextView = null;
      iconClickView.setOnClickListener(null);
      target.iconView = null;
      target.recyclerView = null;
      target.mapContainerView = null;
      target.tempSelectView = null;
      target.hubsLinearLayout = null;
      target.modesLinearLayout = null;
      mapClickView.setOnClickListener(null);
      deleteClickView.setOnClickListener(null);
    }
  }
}
