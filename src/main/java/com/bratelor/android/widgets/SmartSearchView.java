/*
 * A SearchView whose one-argument constructor delegates to the two-argument one, adding no
 * behavior of its own.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;

public class SmartSearchView extends SearchView {

    public SmartSearchView(Context context) {
        this(context, null);
    }

    public SmartSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        getResources();
    }

}
