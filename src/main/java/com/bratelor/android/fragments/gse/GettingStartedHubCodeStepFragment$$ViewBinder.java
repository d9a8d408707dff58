package com.bratelor.android.fragments.gse;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bratelor.android.R;

/**
 * Binds views by id. findRequiredView fails if the inflated layout lacks any of these ids.
 */
public class GettingStartedHubCodeStepFragment$$ViewBinder<T extends GettingStartedHubCodeStepFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.gse_circles_container, "field 'circlesContainer'");
    target.circlesContainer = (RelativeLayout) finder.castView(view, R.id.gse_circles_container, "field 'circlesContainer'");
    view = (View) finder.findRequiredView(source, R.id.gse_smartcircles_text, "field 'smartCircleText'");
    target.smartCircleText = (TextView) finder.castView(view, R.id.gse_smartcircles_text, "field 'smartCircleText'");
    view = (View) finder.findRequiredView(source, R.id.fragment_gse_hub_code_enter_text, "field 'welcomeCodeTextView'");
    target.welcomeCodeTextView = (EditText) finder.castView(view, R.id.fragment_gse_hub_code_enter_text, "field 'welcomeCodeTextView'");
    view = (View) finder.findRequiredView(source, R.id.gse_smartcircles_progressbar, "field 'progress'");
    target.progress = (ProgressBar) finder.castView(view, R.id.gse_smartcircles_progressbar, "field 'progress'");
    view = (View) finder.findRequiredView(source, R.id.fragment_gse_hub_code_step_welcome_code_message_text_view, "method 'welcomeCodeClicked'");
    // The debouncing listener drops rapid repeat clicks, so the support email is not launched
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.welcomeCodeClicked();
      }
    });
  }

  /**
   * Nulls every bound view. This is why endWaitState and getNextText check for null.
   */
  @Override public void unbind(T target) {
    target.circlesContainer = null;
    target.smartCircleText = null;
    target.welcomeCodeTextView = null;
    target.progress = null;
  }
}
