/*
 * Undoes the view binding of an app row holder. unbind nulls the holder's three view fields and
 * forgets the holder, so the holder no longer keeps those views.
 */
package com.bratelor.android.adapters;

import butterknife.Unbinder;

public class HelloHomeMessageAdapter$ViewHolderAppRow$$ViewBinder$InnerUnbinder<T extends HelloHomeMessageAdapter.ViewHolderAppRow> implements Unbinder
{
    private T target;

    protected HelloHomeMessageAdapter$ViewHolderAppRow$$ViewBinder$InnerUnbinder(T target)
    {
        this.target = target;
    }

    @Override
    public final void unbind()
    {
        // A second unbind call throws, because the first call leaves target null.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        clearViews(target);
        target = null;
    }

    protected void clearViews(T viewHolderAppRow)
    {
        viewHolderAppRow.descriptionView = null;
        viewHolderAppRow.timestampView = null;
        viewHolderAppRow.chatImageView = null;
    }
}
