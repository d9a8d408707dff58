package com.bratelor.android.account;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.bratelor.android.R;

/**
 * A class calling methods to bind the view references in {@link com.bratelor.android.account.GettingStartedRegionFragment}
 *
 * THIS CLASS IS GENERATED. DO NOT EDIT.
 */
public class GettingStartedRegionFragment$$ViewBinder<T extends GettingStartedRegionFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gse_circles_container, "field 'circlesContainer'");
    target.circlesContainer = view;
    view = finder.findRequiredView(source, R.id.gse_smartcircles_progressbar, "field 'progress'");
    target.progress = finder.castView(view, R.id.gse_smartcircles_progressbar, "field 'progress'");
    view = finder.findRequiredView(source, R.id.radio_button_us_or_canada, "field 'usRadioButton'");
    target.usRadioButton = finder.castView(view, R.id.radio_button_us_or_canada, "field 'usRadioButton'");
    view = finder.findRequiredView(source, R.id.radio_button_uk, "field 'ukRadioButton'");
    target.ukRadioButton = finder.castView(view, R.id.radio_button_uk, "field 'ukRadioButton'");
    view = finder.findRequiredView(source, R.id.radio_button_ireland, "field 'irelandRadioButton'");
    target.irelandRadioButton = finder.castView(view, R.id.radio_button_ireland, "field 'irelandRadioButton'");
  }

  @Override public void unbind(T target) {
    target.circlesContainer = null;
    target.progress = null;
    target.usRadioButton = null;
    target.ukRadioButton = null;
    target.irelandRadioButton = null;
  }
}
