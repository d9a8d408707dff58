/*
 * Vertical, centered LinearLayout that shows an icon above a label. init() inflates a child layout
 * into the view itself, binds the two children with ButterKnife, then applies the title and icon
 * from XML attributes. The setters can change the label or image later.
 */
package com.bratelor.android.main;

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

public class MainNavButton extends LinearLayout {

    ImageView imageView;
    TextView textView;

    public MainNavButton(Context context) {
        super(context);
        // With null attrs the attribute block is skipped, so the view starts with whatever the
        // inflated layout sets.
        init(null);
    }

    public MainNavButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MainNavButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundResource(2130837594);
        int layout = 2130903311;

        // Inflation has to come before ButterKnife.bind, because binding looks up the image and
        // text children by id and they exist only once inflated.
        inflate(getContext(), layout, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MainNavButton, 0, 0);
            // Indices 1 and 0 are positions in the R.styleable.MainNavButton array, so reordering
            // that styleable changes which attribute each read gets.
            String title = a.getString(1);
            textView.setText(title);
            Drawable icon = a.getDrawable(0);
            // The icon is applied only when set, so otherwise the layout's own image stays.
            if (icon != null) {
                imageView.setImageDrawable(icon);
            }
            // After recycle() the TypedArray goes back to the framework's pool and must not be
            // read again.
            a.recycle();
        }
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setText(int resId) {
        textView.setText(resId);
    }

    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }

    public void setImage(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}
