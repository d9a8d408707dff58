/*
 * Static empty-state view: a vertical column, centered horizontally, whose content comes from a
 * layout inflated by every constructor; it has no other behavior.
 */
package com.bratelor.android.dashboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.bratelor.android.R;

public class ManageFavoritesEmptyView extends LinearLayout {
    public ManageFavoritesEmptyView(Context context) {
        super(context);
        init();
    }

    public ManageFavoritesEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ManageFavoritesEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ManageFavoritesEmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Gravity and orientation are set before inflation; inflate attaches the layout's children
     * directly to this view.
     */
    private void init() {
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.layout_manage_favorites_empty_view, this);
    }
}
