/*
 * Fills the description, timestamp and chat image fields of a user row holder from the inflated
 * row, using ButterKnife's Finder. It returns an unbinder that clears those same fields later.
 */
package com.bratelor.android.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HelloHomeMessageAdapter$ViewHolderUserRow$$ViewBinder<T extends HelloHomeMessageAdapter.ViewHolderUserRow> implements ViewBinder<T>
{
    @Override
    public Unbinder bind(Finder finder, T target, Object source)
    {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(Finder finder, T target, Object source)
    {
        // The unbinder is built first over the same target. createUnbinder is protected, so a
        // subclass may return its own unbinder.
        HelloHomeMessageAdapter$ViewHolderUserRow$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // Each lookup requires the view in source. The quoted label names the field in Finder's
        // error if the view is missing, and castView converts the view to the field's type.
        view = finder.findRequiredView(source, 2131690267, "field 'description'");
        target.descriptionView = finder.castView(view, 2131690267, "field 'description'");
        view = finder.findRequiredView(source, 2131690268, "field 'timestamp'");
        target.timestampView = finder.castView(view, 2131690268, "field 'timestamp'");
        // The user row's chat image is looked up under its own id and label, separate from the app
        // row's.
        view = finder.findRequiredView(source, 2131690269, "field 'userChatImage'");
        target.chatImageView = finder.castView(view, 2131690269, "field 'userChatImage'");

        return unbinder;
    }

    protected HelloHomeMessageAdapter$ViewHolderUserRow$$ViewBinder$InnerUnbinder<T> createUnbinder(T target)
    {
        return new HelloHomeMessageAdapter$ViewHolderUserRow$$ViewBinder$InnerUnbinder<T>(target);
    }
}
