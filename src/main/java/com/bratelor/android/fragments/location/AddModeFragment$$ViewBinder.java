/*
 * Looks up the two required views in the given source by id, casts each to its field type and
 * stores it on the fragment, returning an unbinder that later clears the same two fields.
 */
package com.bratelor.android.fragments.location;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.pages.view.TextInputElementView;

public class AddModeFragment$$ViewBinder<T extends AddModeFragment> implements ViewBinder {
    @Override // butterknife.internal.ViewBinder
    public Unbinder bind(Finder finder, Object target, Object source) {
        return bindViews(finder, (T) (AddModeFragment) target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup, but it is only handed back if both required
        // views are found and cast without the finder throwing.
        AddModeFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
        target.newNameTextView = (TextInputElementView) finder.castView((View) finder.findRequiredView(source, R.id.new_mode_name, "field 'newNameTextView'"), R.id.new_mode_name, "field 'newNameTextView'");
        target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.location_edit_progress, "field 'progressBar'"), R.id.location_edit_progress, "field 'progressBar'");
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return an unbinder that clears additional fields.
     */
    protected AddModeFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new AddModeFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}
