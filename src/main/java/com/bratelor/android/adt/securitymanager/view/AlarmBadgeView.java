/*
 * An image view that sets one of two background drawables when it is built. With layout attributes
 * it picks by the first attribute of its styleable set; without them it uses the first background.
 * The image itself is set separately through setImageResource.
 */
package com.bratelor.android.adt.securitymanager.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bratelor.android.R;

public class AlarmBadgeView extends AppCompatImageView {

    public AlarmBadgeView(Context context) {
        super(context);
        applyBackgroundAttributes(null, 0);
    }

    public AlarmBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBackgroundAttributes(attrs, 0);
    }

    public AlarmBadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyBackgroundAttributes(attrs, defStyle);
    }

    /**
     * attrs is null only when called from the one-argument constructor, and that case gets the
     * same background as attribute value 0.
     */
    private void applyBackgroundAttributes(AttributeSet attrs, int defStyle) {

        if (attrs == null) {
            setBackgroundResource(2130837599);
        } else {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AlarmBadgeView, defStyle, 0);

            // Index 0 is read with a default of 0, so a missing attribute picks the first
            // background. Any value other than 0 or 1 leaves the background untouched.
            switch (typedArray.getInt(0, 0)) {
                case 0:
                    setBackgroundResource(2130837599);
                    break;
                case 1:
                    setBackgroundResource(2130837601);
                    break;
            }

            // recycle hands the array back to the shared pool, so it must not be read after this
            // line.
            typedArray.recycle();
        }
    }
}
