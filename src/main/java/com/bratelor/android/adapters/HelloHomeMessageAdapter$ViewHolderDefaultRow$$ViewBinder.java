/*
 * Binds the description and timestamp views of a default row holder from the inflated row through
 * ButterKnife's Finder. It returns an unbinder that can null them again.
 */
package com.bratelor.android.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HelloHomeMessageAdapter$ViewHolderDefaultRow$$ViewBinder<T extends HelloHomeMessageAdapter.ViewHolderDefaultRow> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source)
    {
        HelloHomeMessageAdapter$ViewHolderDefaultRow$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // Both views must exist in source. A default row binds no chat image, which matches
        // ViewHolderDefaultRow returning null for it, so getView skips bindChatImage.
        view = finder.findRequiredView(source, 2131690265, "field 'description'");
        target.descriptionView = finder.castView(view, 2131690265, "field 'description'");
        view = finder.findRequiredView(source, 2131690266, "field 'timestamp'");
        target.timestampView = finder.castView(view, 2131690266, "field 'timestamp'");

        return unbinder;
    }

    protected HelloHomeMessageAdapter$ViewHolderDefaultRow$$ViewBinder$InnerUnbinder<T> createUnbinder(T target)
    {
        return new HelloHomeMessageAdapter$ViewHolderDefaultRow$$ViewBinder$InnerUnbinder<T>(target);
    }
}
