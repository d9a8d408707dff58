/*
 * Builds a vertical, centered navigation button by inflating an icon-and-label layout into itself
 * and binding the two children. It then fills them from the DrawerNavButton styled attributes:
 * text at index 1 goes to the label, and a drawable at index 0 goes to the icon. Only this
 * two-argument constructor exists, so the view is created with XML attributes.
 */
package com.bratelor.android.homeburger;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class DrawerNavButton extends LinearLayout {
    ImageView icon;
    TextView label;

    public DrawerNavButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        inflate(context, R.layout.drawer_nav_button, this);

        ButterKnife.bind(this);

        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(
            attrs,
            R.styleable.DrawerNavButton,
            0, 0);

        // A missing text attribute gives null, which is passed to the label unchanged.
        final String text = typedArray.getString(1);
        label.setText(text);

        final Drawable drawable = typedArray.getDrawable(0);
        // A missing icon attribute leaves the image that the inflated layout already has.
        if (drawable != null) {
            icon.setImageDrawable(drawable);
        }

        // The TypedArray is recycled only after both values have been read.
        typedArray.recycle();
    }

}
