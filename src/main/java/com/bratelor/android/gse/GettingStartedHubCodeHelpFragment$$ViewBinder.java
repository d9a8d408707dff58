/*
 * Connects the help page fragment's views from a layout source: after creating the unbinder, it
 * looks up five required views by id, casts each to its declared type and assigns it to the
 * matching fragment field.
 */
package com.bratelor.android.gse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GettingStartedHubCodeHelpFragment$$ViewBinder<T extends GettingStartedHubCodeHelpFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GettingStartedHubCodeHelpFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent and castView fails on a type mismatch; the
    // quoted field name is what those error messages report.
    target.hubImage = (ImageView)finder.castView((View)finder.findRequiredView(source, 2131689926, "field 'hubImage'"), 2131689926, "field 'hubImage'");
    target.textContainer = (LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131689927, "field 'textContainer'"), 2131689927, "field 'textContainer'");
    target.hubName = (TextView)finder.castView((View)finder.findRequiredView(source, 2131689928, "field 'hubName'"), 2131689928, "field 'hubName'");
    target.cardInstructions = (TextView)finder.castView((View)finder.findRequiredView(source, 2131689929, "field 'cardInstructions'"), 2131689929, "field 'cardInstructions'");
    // Bound last even though its id is the smallest of the five; the order does not matter because
    // each lookup stands alone.
    target.imageContainer = (LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131689925, "field 'imageContainer'"), 2131689925, "field 'imageContainer'");
    return unbinder;
  }
  
  protected GettingStartedHubCodeHelpFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GettingStartedHubCodeHelpFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
