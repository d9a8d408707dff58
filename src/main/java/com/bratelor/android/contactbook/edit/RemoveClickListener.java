/*
 * A click handler that removes one fixed child view from its container; the clicked view passed to
 * onClick is ignored.
 */
package com.bratelor.android.contactbook.edit;

import android.view.View;
import android.view.ViewGroup;

final class RemoveClickListener implements View.OnClickListener {

    private final ViewGroup container;
    private final View child;

    public RemoveClickListener(ViewGroup container, View child) {
        this.container = container;
        this.child = child;
    }

    @Override
    public void onClick(View view) {
        container.removeView(child);
    }
}
