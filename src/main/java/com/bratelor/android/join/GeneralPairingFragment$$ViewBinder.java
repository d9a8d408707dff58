/*
 * Looks up each required view by its id in the source view and stores it in the matching fragment
 * field, then returns an unbinder that later nulls those same fields. bind only casts the target
 * and hands off to bindViews, and createUnbinder is the hook that supplies the unbinder.
 */
package com.bratelor.android.join;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class GeneralPairingFragment$$ViewBinder<T extends GeneralPairingFragment> implements ViewBinder {
    @Override public Unbinder bind(final Finder finder, final Object target, Object source) {
        return bindViews(finder, (T) target, source);
    }

    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        // The unbinder is made before any lookup but returned only once every field is set, so a
        // failed lookup returns no unbinder.
        GeneralPairingFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView throws if the layout has no view with this id, and castView throws if
        // the view has the wrong type; the quoted field name goes into those error messages.
        view = finder.findRequiredView(source, R.id.fragment_scanning_txt_search_header, "field 'searchTextView'");
        target.searchTextView = finder.castView(view, R.id.fragment_scanning_txt_search_header, "field 'searchTextView'");
        view = finder.findRequiredView(source, R.id.fragment_scanning_info_image, "field 'infoImage'");
        target.infoImage = finder.castView(view, R.id.fragment_scanning_info_image, "field 'infoImage'");
        view = finder.findRequiredView(source, R.id.fragment_scanning_lst_devices, "field 'listView'");
        target.listView = finder.castView(view, R.id.fragment_scanning_lst_devices, "field 'listView'");
        view = finder.findRequiredView(source, R.id.fragment_scanning_txt_bottom_detail, "field 'topHelpTextView'");
        target.topHelpTextView = finder.castView(view, R.id.fragment_scanning_txt_bottom_detail, "field 'topHelpTextView'");
        view = finder.findRequiredView(source, R.id.fragment_scanning_txt_bottom_detail_second, "field 'bottomHelpTextView'");
        target.bottomHelpTextView = finder.castView(view, R.id.fragment_scanning_txt_bottom_detail_second, "field 'bottomHelpTextView'");
        view = finder.findRequiredView(source, R.id.circles_container, "field 'circlesContainer'");
        // circlesContainer and helloText are plain View fields, so no cast is needed.
        target.circlesContainer = view;
        view = finder.findRequiredView(source, R.id.fragment_scanning_hello_text, "field 'helloText'");
        target.helloText = view;
        view = finder.findRequiredView(source, R.id.fragment_scanning_progress, "field 'progress'");
        target.progress = finder.castView(view, R.id.fragment_scanning_progress, "field 'progress'");

        return unbinder;
    }

    /**
     * A subclass can override this to return an unbinder that also clears its own fields.
     */
    protected GeneralPairingFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new GeneralPairingFragment$$ViewBinder$InnerUnbinder<>(target);
    }
}
