/*
 * A vertical, centred LinearLayout that inflates its own image-and-text content and exposes
 * setters for the label and the icon. Each constructor funnels into init, which styles the layout,
 * inflates the child layout into itself, binds the image and text fields, and then applies the XML
 * attributes if there are any. The setters write straight to the bound views, so they are usable
 * only after init has run.
 */
package com.bratelor.android.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

public class MainNavButton extends LinearLayout {

    @BindView(R.id.image_view)
    ImageView imageView;

    @BindView(R.id.text_view)
    TextView textView;

    public MainNavButton(Context context) {
        super(context);
        // A button created in code has no attributes, so init skips the styled-attribute block and
        // leaves the label and image as the inflated layout sets them.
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
        setBackgroundResource(2130837619);

        inflate(getContext(), 2130903499, this);
        // Binding has to follow the inflate call, because the bound views exist only once the
        // child layout has been attached to this.
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.MainNavButton, 0, 0);

            // A missing text attribute yields null, which setText shows as empty text.
            String text = ta.getString(1);
            textView.setText(text);

            Drawable drawable = ta.getDrawable(0);
            // With no drawable attribute, the image from the inflated layout stays in place.
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            }

            // The TypedArray comes from a shared pool and must be recycled once both values have
            // been read.
            ta.recycle();
        }
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setText(int textId) {
        textView.setText(textId);
    }

    public void setImage(int drawableId) {
        imageView.setImageResource(drawableId);
    }

    public void setImage(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }
}
