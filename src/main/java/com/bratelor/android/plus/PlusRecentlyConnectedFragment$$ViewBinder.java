/*
 * Fills PlusRecentlyConnectedFragment's recyclerView and spinner fields from a view tree and
 * returns an InnerUnbinder that later nulls them. bind() casts the target to T and hands off to
 * bindViews. bindViews looks up each view by resource id through the Finder, then casts it to the
 * field's type.
 */
package com.bratelor.android.plus;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PlusRecentlyConnectedFragment$$ViewBinder<T extends PlusRecentlyConnectedFragment> implements ViewBinder {
    @Override
    public Unbinder bind(Finder finder, Object object, Object source)
    {
        return this.bindViews(finder, (T) object, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source) {
        // The unbinder is built before any lookup; createUnbinder is the hook a subclass can
        // override to return its own unbinder type.
        PlusRecentlyConnectedFragment$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view;
        // The quoted field description is the text the Finder puts in its failure when the view is
        // missing or has the wrong type.
        view = (View) finder.findRequiredView(source, 2131690148, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, 2131690148, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, 2131690149, "field 'spinner'");
        target.spinner = (ProgressBar) finder.castView(view, 2131690149, "field 'spinner'");
        return unbinder;
    }
    protected PlusRecentlyConnectedFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return (new PlusRecentlyConnectedFragment$$ViewBinder$InnerUnbinder(target));
    }
}
