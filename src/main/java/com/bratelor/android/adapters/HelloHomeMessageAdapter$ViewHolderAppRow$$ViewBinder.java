/*
 * Fills the description, timestamp and chat image fields of an app row holder from the inflated
 * row, using ButterKnife's Finder. It returns the matching unbinder, which later clears those
 * fields.
 */
package com.bratelor.android.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HelloHomeMessageAdapter$ViewHolderAppRow$$ViewBinder<T extends HelloHomeMessageAdapter.ViewHolderAppRow> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source)
    {
        // The unbinder is created before the lookups and over the same target. createUnbinder is
        // protected, so a subclass can supply its own unbinder.
        HelloHomeMessageAdapter$ViewHolderAppRow$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // Each view is required to exist in source. The quoted text names the field in the error
        // Finder reports when a view is absent, and castView converts the found view to the
        // field's type.
        view = finder.findRequiredView(source, 2131690263, "field 'description'");
        target.descriptionView = finder.castView(view, 2131690263, "field 'description'");
        view = finder.findRequiredView(source, 2131690264, "field 'timestamp'");
        target.timestampView = finder.castView(view, 2131690264, "field 'timestamp'");
        // The app row's chat image uses its own id and label, not the user row's.
        view = finder.findRequiredView(source, 2131690262, "field 'homeChatImage'");
        target.chatImageView = finder.castView(view, 2131690262, "field 'homeChatImage'");

        return unbinder;
    }

    protected HelloHomeMessageAdapter$ViewHolderAppRow$$ViewBinder$InnerUnbinder<T> createUnbinder(T target)
    {
        return new HelloHomeMessageAdapter$ViewHolderAppRow$$ViewBinder$InnerUnbinder<T>(target);
    }
}
