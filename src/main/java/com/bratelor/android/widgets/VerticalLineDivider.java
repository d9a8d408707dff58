/*
 * A thin divider view whose three-argument constructor sets its width from a dimension resource,
 * its height to match the parent and its background to a color resource. The two-argument
 * constructor chains into it. The one-argument constructor only calls the superclass, so it gets
 * neither the size nor the color.
 */
package com.bratelor.android.widgets;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class VerticalLineDivider extends View {

    public VerticalLineDivider(Context context) {
        super(context);
    }

    public VerticalLineDivider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalLineDivider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // getDimension returns pixels as a float, and the cast truncates it, so 1.5px becomes 1px.
        setLayoutParams(new ViewGroup.LayoutParams((int) getResources().getDimension(2131427758), ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(ContextCompat.getColor(context, 2131689743));
    }
}
