/*
 * Draws a button as a FrameLayout whose label is an inflated TextView and whose background is a
 * ColorInsetDrawable. That drawable holds a fill colour, an optional selector drawable and inset
 * margins. Every constructor runs applyAttributes, which reads the BannerButton styleable
 * attributes once. The public setters later change the colour, selector, text and text colour on
 * that same drawable and view. onSizeChanged recomputes the insets so the drawn band stays
 * vertically centred.
 */
package com.bratelor.android.account.migration.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.drawables.ColorInsetDrawable;

public class BannerButton extends FrameLayout {

    @BindView(2131887358)
    TextView buttonTextView;

    private ColorInsetDrawable insetBackground;

    public BannerButton(Context context) {
        super(context);
        // With no attribute set, each attribute read in applyAttributes falls back to the default
        // passed to it.
        applyAttributes(null);
    }

    public BannerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public BannerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    @TargetApi(21)
    public BannerButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attributeSet) {
        inflate(getContext(), 2130903368, this);
        ButterKnife.bind(this);
        // The indices read below are positions in R.styleable.BannerButton. A missing background
        // colour becomes 0, a missing selector or text becomes null, and a missing text colour
        // falls back to a colour resource.
        TypedArray attributeArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.BannerButton);
        int backgroundColor = attributeArray.getColor(1, 0);
        Drawable selector = attributeArray.getDrawable(3);
        int textColor = attributeArray.getColor(2, ResourcesCompat.getColor(getResources(), 2131689666, null));
        String text = attributeArray.getString(0);
        // Padding is saved before setBackground because setting a background drawable can replace
        // the view's padding. It is restored right after.
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        insetBackground = new ColorInsetDrawable(backgroundColor, selector, getResources().getDimensionPixelSize(2131428014));
        setBackground(insetBackground);
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // This calls the override below, which recolours the inset drawable rather than replacing
        // the background.
        setBackgroundColor(backgroundColor);
        setText(text);
        setTextColor(textColor);
        // The TypedArray is recycled only after every value has been read from it.
        attributeArray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        int expectedMaxHeight = getResources().getDimensionPixelSize(2131428013);
        int hMargin = getResources().getDimensionPixelSize(2131428019);
        // Centres the band vertically. For example, h = 120 with an expected height of 80 gives
        // vMargin 20 at top and bottom. An h smaller than the expected height gives a negative
        // margin.
        int vMargin = (h - expectedMaxHeight) / 2;
        insetBackground.setInsets(hMargin, vMargin, hMargin, vMargin);
    }

    @Override
    public void setBackgroundColor(int color) {
        insetBackground.setColor(color);
    }

    public void setSelector(int drawableId) {
        // Resolves the id with AppCompatResources.getDrawable, then hands the drawable to the
        // overload below.
        setSelector(AppCompatResources.getDrawable(getContext(), drawableId));
    }

    public void setSelector(Drawable selector) {
        insetBackground.setContentDrawable(selector);
    }

    public void setText(String text) {
        buttonTextView.setText(text);
    }

    public void setTextColor(int color) {
        buttonTextView.setTextColor(color);
    }
}
