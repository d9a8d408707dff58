/*
 * Binds the TV hub connected layout to its fragment. It looks up four required views by id and
 * assigns them, casting three of them to their field types. It returns an unbinder that later
 * nulls those fields. A missing id makes findRequiredView fail, with the quoted field name in the
 * message.
 */
package com.bratelor.android.gse.tv_hub;

import android.view.View;

import com.bratelor.android.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GettingStartedTVHubConnectedFragment$$ViewBinder<T extends GettingStartedTVHubConnectedFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    GettingStartedTVHubConnectedFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.outerCircle = finder.castView((View) finder.findRequiredView(source, R.id.outer_circle, "field 'outerCircle'"), R.id.outer_circle, "field 'outerCircle'");
    target.moistureIcon = finder.castView((View) finder.findRequiredView(source, R.id.moisture_icon, "field 'moistureIcon'"), R.id.moisture_icon, "field 'moistureIcon'");
    // Left uncast because the field is a plain View.
    target.innerCircleBackground = finder.findRequiredView(source, R.id.inner_circle_background, "field 'innerCircleBackground'");
    target.extendIcon = finder.castView((View) finder.findRequiredView(source, R.id.extend_icon, "field 'extendIcon'"), R.id.extend_icon, "field 'extendIcon'");
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder returned by bind.
   */
  protected GettingStartedTVHubConnectedFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GettingStartedTVHubConnectedFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
