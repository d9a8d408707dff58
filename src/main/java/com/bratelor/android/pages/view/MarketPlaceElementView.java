/*
 * Extends the child element view with a fixed, tinted icon and a way to change how the inherited
 * icon view scales its image.
 */
package com.bratelor.android.pages.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MarketPlaceElementView extends MarketPlaceChildElementView {

    public MarketPlaceElementView(Context context) {
        super(context);
    }

    public MarketPlaceElementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarketPlaceElementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * No constructor calls this, so callers must invoke it after creating the view. The drawable
     * is loaded through AppCompatResources and tinted with a MULTIPLY filter, so black parts stay
     * black while white parts take on the color.
     */
    public void initView() {
        Drawable icon = AppCompatResources.getDrawable(getContext(), 2130837723);
        icon.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), 2131689662), PorterDuff.Mode.MULTIPLY));
        iconView.setImageDrawable(icon);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        iconView.setScaleType(scaleType);
    }
}
