/*
 * Undoes the view binding of a default row holder. unbind nulls the description and timestamp
 * fields and drops the holder reference.
 */
package com.bratelor.android.adapters;

import butterknife.Unbinder;

public class HelloHomeMessageAdapter$ViewHolderDefaultRow$$ViewBinder$InnerUnbinder<T extends HelloHomeMessageAdapter.ViewHolderDefaultRow> implements Unbinder
{
    private T target;

    protected HelloHomeMessageAdapter$ViewHolderDefaultRow$$ViewBinder$InnerUnbinder(T target)
    {
        this.target = target;
    }

    @Override
    public final void unbind()
    {
        // Unbinding twice throws IllegalStateException, because the first call leaves target null.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        clearViews(target);
        target = null;
    }

    protected void clearViews(T viewHolderDefaultRow)
    {
        viewHolderDefaultRow.descriptionView = null;
        viewHolderDefaultRow.timestampView = null;
    }
}
