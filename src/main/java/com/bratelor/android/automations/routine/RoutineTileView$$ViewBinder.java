/*
 * Fills the six view fields of a RoutineTileView by looking up each required view by id in the
 * source and casting it to the field's type. The cog icon is looked up once and used three ways:
 * it is cast into its field, stored in the unbinder, and given a debounced click listener that
 * calls onGearClick. The returned unbinder reverses all of this.
 */
package com.bratelor.android.automations.routine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bratelor.android.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class RoutineTileView$$ViewBinder<T extends RoutineTileView>
  implements ViewBinder
{
  @Override
  public Unbinder bind(Finder finder, Object target, Object source)
  {
    return bindViews(finder, (T) target, source);
  }

  public Unbinder bindViews(Finder finder, T view, Object source)
  {
    RoutineTileView$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(view);
    view.icon = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'"));
    view.iconRing = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.icon_ring, "field 'iconRing'"), R.id.icon_ring, "field 'iconRing'"));
    view.labelView = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.label, "field 'labelView'"), R.id.label, "field 'labelView'"));
    // The description names both the field and the click method, since a missing cog view breaks
    // both.
    View cogView = (View)finder.findRequiredView(source, R.id.cog_icon, "field 'cogIcon' and method 'onGearClick'");
    view.cogIcon = ((ImageView)finder.castView(cogView, R.id.cog_icon, "field 'cogIcon'"));
    // Must be set before unbind, which detaches the listener through this reference.
    unbinder.cogIcon = cogView;
    cogView.setOnClickListener(new RoutineTileView$$ViewBinder$1(this, view));
    view.spinner = ((ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'"));
    view.checkMark = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.icon_check_mark, "field 'checkMark'"), R.id.icon_check_mark, "field 'checkMark'"));
    return unbinder;
  }

  protected RoutineTileView$$ViewBinder$InnerUnbinder<T> createUnbinder(T view)
  {
    return new RoutineTileView$$ViewBinder$InnerUnbinder<>(view);
  }
}
