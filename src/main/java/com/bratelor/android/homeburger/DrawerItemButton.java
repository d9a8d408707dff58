/*
 * Drawer entry made of an icon and a label, built by inflating its own layout into this
 * RelativeLayout and binding the two views. Every constructor leads to init. When XML attributes
 * are present, init reads the label and the icon from a styled attribute set. The setters replace
 * either one in code afterwards.
 */
package com.bratelor.android.homeburger;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

public class DrawerItemButton extends RelativeLayout {

    @BindView(2131886523) ImageView icon;
    @BindView(2131886524) TextView text;


    public DrawerItemButton(Context context) {
        super(context);
        init(null, 0, 0);
    }

    public DrawerItemButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0, 0);
    }

    public DrawerItemButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DrawerItemButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The layout is inflated with this as its root and attached, so the bound views are
        // children of this layout. ButterKnife.bind must follow, or the fields stay null.
        inflate(getContext(), 2130903154, this);
        ButterKnife.bind(this);
        if (attrs != null) {
            // Style defaults come from defStyleAttr and defStyleRes, which the shorter
            // constructors pass as 0.
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MainNavButton, defStyleAttr, defStyleRes);

            // Index 1 supplies the label; getString returns null when that attribute is unset.
            text.setText(typedArray.getString(1));
            int iconResId = typedArray.getResourceId(0, 0);
            // 0 means no icon resource was given, so the layout's own image is kept.
            if (iconResId != 0) {
                icon.setImageResource(iconResId);
            }
            // The TypedArray must be recycled once reading is done.
            typedArray.recycle();
        }
    }

    //region Utility
    public void setIcon(Drawable drawable) {
        icon.setImageDrawable(drawable);
    }

    public void setIcon(int drawableResId) {
        icon.setImageResource(drawableResId);
    }

    public void setText(String text) {
        this.text.setText(text);
    }

    public void setText(int resId) {
        this.text.setText(resId);
    }

    public void setText(Spannable spannedText) {
        text.setText(spannedText);
    }
    //endregion
}
