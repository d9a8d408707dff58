/*
 * Connects the fragment's fields to views in the inflated layout. bind looks up each required view
 * by resource id, casts it to the field's type and assigns it. The confirm button also gets a
 * click listener that forwards to confirmButtonClicked. unbind clears the same eight fields, so
 * the fragment keeps no references to the views afterwards.
 */
package com.bratelor.android.fragments.gse;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bratelor.android.R;

public class GettingStartedHubFirmwareStepFragment$$ViewBinder<T extends GettingStartedHubFirmwareStepFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found in the source, and the description string
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.fragment_gse_hub_firmware_step_message_text_view, "field 'messageTextView'");
    target.messageTextView = finder.castView(view, R.id.fragment_gse_hub_firmware_step_message_text_view, "field 'messageTextView'");
    view = finder.findRequiredView(source, R.id.fragment_gse_hub_firmware_progress_view_determinate, "field 'progressBarDeterminate'");
    target.progressBarDeterminate = finder.castView(view, R.id.fragment_gse_hub_firmware_progress_view_determinate, "field 'progressBarDeterminate'");
    view = finder.findRequiredView(source, R.id.fragment_gse_hub_firmware_progress_view_indeterminate, "field 'progressBarIndeterminate'");
    target.progressBarIndeterminate = finder.castView(view, R.id.fragment_gse_hub_firmware_progress_view_indeterminate, "field 'progressBarIndeterminate'");
    // The description mentions both the field and the method because this one view serves both.
    view = finder.findRequiredView(source, R.id.fragment_gse_hub_firmware_button, "field 'confirmButton' and method 'confirmButtonClicked'");
    target.confirmButton = finder.castView(view, R.id.fragment_gse_hub_firmware_button, "field 'confirmButton'");
    // The listener is set on the looked-up view, and DebouncingOnClickListener ignores clicks that
    // follow too closely after one already handled, so rapid taps produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.confirmButtonClicked();
      }
    });
    // The hub image fields are declared as plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.hub_firmware_hubv1, "field 'hubV1Image'");
    target.hubV1Image = view;
    view = finder.findRequiredView(source, R.id.hub_firmware_hubv2, "field 'hubV2Image'");
    target.hubV2Image = view;
    view = finder.findRequiredView(source, R.id.gse_circles_container, "field 'circlesContainer'");
    target.circlesContainer = finder.castView(view, R.id.gse_circles_container, "field 'circlesContainer'");
    view = finder.findRequiredView(source, R.id.gse_smartcircles_text, "field 'smartCircleText'");
    target.smartCircleText = finder.castView(view, R.id.gse_smartcircles_text, "field 'smartCircleText'");
  }

  /**
   * Clears only the fields and leaves the click listener on the button.
   */
  @Override public void unbind(T target) {
    target.messageTextView = null;
    target.progressBarDeterminate = null;
    target.progressBarIndeterminate = null;
    target.confirmButton = null;
    target.hubV1Image = null;
    target.hubV2Image = null;
    target.circlesContainer = null;
    target.smartCircleText = null;
  }
}
