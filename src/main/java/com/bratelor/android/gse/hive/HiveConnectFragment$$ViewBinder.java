/*
 * Implements butterknife's ViewBinder for HiveConnectFragment. bind() hands over to bindViews,
 * which first creates the InnerUnbinder for the target and then, for each of four views, finds it
 * in the source by resource id, casts it to its widget type and stores it in the matching fragment
 * field. The returned unbinder later nulls those same four fields, so the ids, casts and field
 * names here must stay in step with InnerUnbinder.clearViews.
 */
package com.bratelor.android.gse.hive;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HiveConnectFragment$$ViewBinder<T extends HiveConnectFragment> implements ViewBinder<T> {
   public HiveConnectFragment$$ViewBinder() {
   }

   @Override
   public Unbinder bind(Finder finder, T target, Object source) {
      return this.bindViews(finder, target, source);
   }

   public Unbinder bindViews(Finder finder, final T target, Object source) {
      HiveConnectFragment$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
      // The 'field ...' text only names the field in butterknife's failure message; if a lookup or
      // cast fails, fields set earlier stay assigned and no unbinder is returned.
      Object view = finder.findRequiredView(source, 2131690250, "field \'circlesContainer\'");
      target.circlesContainer = (RelativeLayout)finder.castView((View)view, 2131690250, "field \'circlesContainer\'");
      view = finder.findRequiredView(source, 2131690257, "field \'smartCircleText\'");
      target.smartCircleText = (TextView)finder.castView((View)view, 2131690257, "field \'smartCircleText\'");
      view = finder.findRequiredView(source, 2131690258, "field \'circlesHubImage\'");
      target.circlesHubImage = (ImageView)finder.castView((View)view, 2131690258, "field \'circlesHubImage\'");
      view = finder.findRequiredView(source, 2131690256, "field \'progress\'");
      target.progress = (ProgressBar)finder.castView((View)view, 2131690256, "field \'progress\'");
      return unbinder;
   }

   protected HiveConnectFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
      return new HiveConnectFragment$$ViewBinder$InnerUnbinder<>(target);
   }
}
