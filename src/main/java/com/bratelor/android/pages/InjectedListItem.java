/*
 * Holds a label resource id, an icon resource id and a click action for an extra row at the top of
 * a selection list. The row shows the label, shows the icon only when its id is nonzero, and runs
 * the action when tapped.
 */
package com.bratelor.android.pages;

import android.view.View;

import com.google.common.base.Preconditions;

public class InjectedListItem {
    private final View.OnClickListener clickListener;
    private final int labelResId;
    private final int iconResId;

    public InjectedListItem(final int labelResId,
                            final int iconResId,
                            final View.OnClickListener clickListener) {
        // A null listener is rejected here, so the adapter can call getClickListener().onClick
        // without a null check.
        this.clickListener = Preconditions.checkNotNull(clickListener, "ClickListener must not be null");
        this.labelResId = labelResId;
        this.iconResId = iconResId;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public int getLabelResId() {
        return labelResId;
    }

    public int getIconResId() {
        return iconResId;
    }
}
