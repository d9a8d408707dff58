/*
 * Fills the view fields of a RegionAdapter$RegionHolder from a root view. For each field it looks
 * up a required view by id and casts it to the field's type, and the description string names the
 * field in any error. It returns an unbinder that later clears those same fields.
 */
package com.bratelor.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bratelor.android.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class RegionAdapter$RegionHolder$$ViewBinder<T extends RegionAdapter$RegionHolder>
  implements ViewBinder
{
  @Override
  public Unbinder bind(Finder finder, Object target, Object source)
  {
    return bindViews(finder, (T) target, source);
  }

  public Unbinder bindViews(Finder finder, T holder, Object source)
  {
    // Obtained through the protected createUnbinder, so a subclass can supply an unbinder that
    // clears more fields.
    RegionAdapter$RegionHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(holder);
    holder.regionFlag = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.region_flag, "field 'regionFlag'"), R.id.region_flag, "field 'regionFlag'"));
    holder.region = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.region, "field 'region'"), R.id.region, "field 'region'"));
    holder.radioButton = ((RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'"), R.id.radioButton, "field 'radioButton'"));
    return unbinder;
  }

  protected RegionAdapter$RegionHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(T holder)
  {
    return new RegionAdapter$RegionHolder$$ViewBinder$InnerUnbinder<>(holder);
  }
}
