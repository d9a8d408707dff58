/*
 * ButterKnife binder that looks up four views in a region row and assigns them to the RegionHolder
 * fields. It returns an unbinder that nulls those same fields, and can be used only once.
 */
package com.bratelor.android.gse_v2.region;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class RegionAdapter$RegionHolder$$ViewBinder<T extends RegionAdapter.RegionHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindRegionHolder(finder, target, source);
  }

  /**
   * findRequiredView fails with the quoted field description when an id is absent, so a row layout
   * missing any of the four views breaks binding when the holder is created. castView converts
   * each view to the type its field expects.
   */
  public Unbinder bindRegionHolder(Finder finder, T target, Object source) {
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887656, "field 'contentView'");
    // contentView is a plain View, so it needs no cast.
    target.contentView = view;
    view = finder.findRequiredView(source, 2131887657, "field 'regionFlag'");
    target.regionFlag = finder.castView(view, 2131887657, "field 'regionFlag'");
    view = finder.findRequiredView(source, 2131887659, "field 'region'");
    target.region = finder.castView(view, 2131887659, "field 'region'");
    view = finder.findRequiredView(source, 2131887658, "field 'radioButton'");
    target.radioButton = finder.castView(view, 2131887658, "field 'radioButton'");
    return inner;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends RegionAdapter.RegionHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    /**
     * Nulling the fields drops the holder's references to the row's views.
     */
    protected void clearViews(T target) {
      target.contentView = null;
      target.regionFlag = null;
      target.region = null;
      target.radioButton = null;
    }
  }
}
