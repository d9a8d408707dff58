/*
 * Undoes the view binding of a user row holder. unbind nulls the holder's three view fields and
 * drops the holder reference, so the views are no longer held through it.
 */
package com.bratelor.android.adapters;

import butterknife.Unbinder;

public class HelloHomeMessageAdapter$ViewHolderUserRow$$ViewBinder$InnerUnbinder<T extends HelloHomeMessageAdapter.ViewHolderUserRow> implements Unbinder
{
    private T target;

    protected HelloHomeMessageAdapter$ViewHolderUserRow$$ViewBinder$InnerUnbinder(T target)
    {
        this.target = target;
    }

    @Override
    public final void unbind()
    {
        // Calling unbind a second time throws IllegalStateException, because target was set to
        // null by the first call.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        clearViews(target);
        target = null;
    }

    protected void clearViews(T viewHolderUserRow)
    {
        viewHolderUserRow.descriptionView = null;
        viewHolderUserRow.timestampView = null;
        viewHolderUserRow.chatImageView = null;
    }
}
