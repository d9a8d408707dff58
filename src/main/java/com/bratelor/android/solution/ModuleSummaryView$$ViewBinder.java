/*
 * Fills the four child-view fields of a ModuleSummaryView and returns an unbinder that later nulls
 * those same fields. Each field is looked up by resource id in the given source through a
 * butterknife Finder, then cast to the field's type.
 */
package com.bratelor.android.solution;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class ModuleSummaryView$$ViewBinder<T extends ModuleSummaryView> implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return this.bindViews(finder, (T) (( ModuleSummaryView) target), source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup but returned only after all four fields are
        // set. Each quoted description names the field so the Finder can report which lookup or
        // cast failed.
        ModuleSummaryView$$ViewBinder$InnerUnbinder<T> _inner_ = this.createUnbinder(target);
        View view;
        view = (View) finder.findRequiredView(source, R.id.module_summary_module_icon, "field \'iconImageView\'");
        target.iconImageView = (ImageView) finder.castView(view, R.id.module_summary_module_icon, "field \'iconImageView\'");
        view = (View) finder.findRequiredView(source, R.id.module_summary_title_text, "field \'titleTextView\'");
        target.titleTextView = (TextView) finder.castView(view, R.id.module_summary_title_text, "field \'titleTextView\'");
        view = (View) finder.findRequiredView(source, R.id.module_summary_summary_one, "field \'summaryOneTextView\'");
        target.summaryOneTextView = (TextView) finder.castView(view, R.id.module_summary_summary_one, "field \'summaryOneTextView\'");
        view = (View) finder.findRequiredView(source, R.id.module_summary_summary_two, "field \'summaryTwoTextView\'");
        target.summaryTwoTextView = (TextView) finder.castView(view, R.id.module_summary_summary_two, "field \'summaryTwoTextView\'");
        return _inner_;
    }

    /**
     * Because this method is protected, a subclass can override it to return an unbinder subclass
     * that also releases its own fields.
     */
    protected ModuleSummaryView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new ModuleSummaryView$$ViewBinder$InnerUnbinder<T>(target);
    }
}
