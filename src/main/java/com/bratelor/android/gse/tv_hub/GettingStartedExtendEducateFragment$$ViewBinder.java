/*
 * Wires the extend educate layout to its fragment. It looks up each required view by id, casts it
 * to the field's type and assigns it to the fragment. The order and skip views also get debounced
 * click listeners that call openOrderForm and skipPage. The unbinder it returns keeps those two
 * views so their listeners can be removed later. A missing id makes findRequiredView fail, with
 * the quoted field name in the message.
 */
package com.bratelor.android.gse.tv_hub;

import android.view.View;

import com.bratelor.android.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GettingStartedExtendEducateFragment$$ViewBinder<T extends GettingStartedExtendEducateFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the click-target views can be stored on it as they are
    // bound.
    GettingStartedExtendEducateFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.successIcon = finder.castView((View) finder.findRequiredView(source, R.id.success_icon, "field 'successIcon'"), R.id.success_icon, "field 'successIcon'");
    target.spinnerBackground = finder.castView((View) finder.findRequiredView(source, R.id.spinner_background, "field 'spinnerBackground'"), R.id.spinner_background, "field 'spinnerBackground'");
    target.spinner = finder.castView((View) finder.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'");
    target.extendTopText = finder.castView((View) finder.findRequiredView(source, R.id.extend_top_text, "field 'extendTopText'"), R.id.extend_top_text, "field 'extendTopText'");
    target.extendQuestionText = finder.castView((View) finder.findRequiredView(source, R.id.extend_question_text, "field 'extendQuestionText'"), R.id.extend_question_text, "field 'extendQuestionText'");
    // This local is reused for both clickable views. Each one is kept uncast for the unbinder and
    // also cast into the fragment's typed field.
    View view;
    view = finder.findRequiredView(source, R.id.extend_request_webpage_button, "field 'extendRequestWebpageButton' and method 'openOrderForm'");
    target.extendRequestWebpageButton = finder.castView(view, R.id.extend_request_webpage_button, "field 'extendRequestWebpageButton'");
    unbinder.extendRequestWebpageButtonView = view;
    // Must run after the field is set, because the listener calls back into the fragment.
    view.setOnClickListener(new OpenOrderFormClickListener(target));
    view = finder.findRequiredView(source, R.id.continue_without_text, "field 'continueWithoutText' and method 'skipPage'");
    target.continueWithoutText = finder.castView(view, R.id.continue_without_text, "field 'continueWithoutText'");
    unbinder.continueWithoutTextView = view;
    view.setOnClickListener(new SkipPageClickListener(target));
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return an unbinder with more fields.
   */
  protected GettingStartedExtendEducateFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GettingStartedExtendEducateFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
