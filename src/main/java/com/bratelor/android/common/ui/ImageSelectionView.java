/*
 * RelativeLayout that adds nothing of its own; its only constructor takes attributes, which suits
 * creation from layout XML.
 */
package com.bratelor.android.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ImageSelectionView extends RelativeLayout {

    public ImageSelectionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
