/*
 * Wires a MultiColorPickerView by finding the color picker and the done button, storing them in
 * the view's fields, and attaching click listeners. The listeners forward taps on done, cancel,
 * white and warm white to the matching view methods. The cancel and preset views are not stored
 * anywhere, so they are reached only through their listeners.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.CircleImageView;
import com.bratelor.colorpicker.ColorPicker;

// Generated code from Butter Knife. Do not modify!
public class MultiColorPickerView$$ViewBinder<T extends com.bratelor.android.common.ui.tiles.device.MultiColorPickerView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.multi_color_picker_color_picker, "field 'colorPicker'");
    target.colorPicker = (ColorPicker) finder.castView(view, R.id.multi_color_picker_color_picker, "field 'colorPicker'");
    // The description names both the field and the handler, so a missing id reports both uses of
    // this view.
    view = finder.findRequiredView(source, R.id.multi_color_picker_done, "field 'done' and method 'onDone'");
    target.done = (CircleImageView) finder.castView(view, R.id.multi_color_picker_done, "field 'done'");
    ((android.view.View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onDone();
        }
     });
    // Only the click listener refers to this view. No field keeps it.
    view = finder.findRequiredView(source, R.id.multi_color_picker_cancel, "method 'onCancel'");
    ((android.view.View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCancel();
        }
     });
    view = finder.findRequiredView(source, R.id.multi_color_picker_white_selector, "method 'onWhiteSelected'");
    ((android.view.View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onWhiteSelected();
        }
     });
    view = finder.findRequiredView(source, R.id.multi_color_picker_warm_white_selector, "method 'onWarmWhiteSelected'");
    ((android.view.View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onWarmWhiteSelected();
        }
     });
  }

  /**
   * Only the two stored fields are cleared here. The click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.colorPicker = null;
    target.done = null;
  }
}
