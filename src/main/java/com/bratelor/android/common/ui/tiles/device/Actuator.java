/*
 * A FrameLayout control that inflates a single text label and draws its background through a
 * ColorInsetDrawable. The colour, inset content drawable and insets of that drawable are set by
 * the methods here. Every constructor funnels into init, which inflates the layout, binds the text
 * view, installs the background and applies left and right text padding read from XML attributes.
 * When the size changes, the content is re-inset so that a fixed-height area sits vertically
 * centred with fixed horizontal insets.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.util.Pair;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.drawables.ColorInsetDrawable;

public class Actuator extends FrameLayout {
    private ColorInsetDrawable background;
    @BindView(R.id.actuator__text) TextView actuatorText;

    public Actuator(final Context context) {
        super(context);
        init(null);
    }

    public Actuator(final Context context,
                    final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public Actuator(final Context context,
                    final AttributeSet attrs,
                    final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(21)
    public Actuator(final Context context,
                    final AttributeSet attrs,
                    final int defStyleAttr,
                    final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(final AttributeSet attrs) {
        inflate(getContext(), R.layout.actuator, this);
        // Binding must follow inflation because actuatorText is looked up among the inflated
        // children, and setActuatorTextPadding below uses it.
        ButterKnife.bind(this);
        // The drawable is kept in a field because later colour, selector and inset changes all go
        // through it.
        this.background = new ColorInsetDrawable(
                0,
                getResources().getDrawable(R.drawable.shape__actuator),
                getResources().getDimensionPixelSize(R.dimen.tile__actuator_content_inset)
        );
        //noinspection deprecation
        super.setBackground(background);
        setActuatorTextPadding(attrs);
    }

    private void setActuatorTextPadding(final AttributeSet attrs) {
        final Pair<Integer, Integer> paddingPair = readTextPadding(attrs);
        // Only left and right padding change; top and bottom keep the values from the layout.
        actuatorText.setPadding(paddingPair.first, actuatorText.getPaddingTop(), paddingPair.second, actuatorText.getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(final int w,
                                 final int h,
                                 final int oldw,
                                 final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int contentSize = getResources().getDimensionPixelSize(R.dimen.tile__actuator_selected_height);
        int horizontalInset = getResources().getDimensionPixelSize(R.dimen.tile__actuator_content_inset_horizontal);
        // Center the content vertically within the view's height.
        int verticalInset = (h - contentSize) / 2;
        background.setInsets(horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    @Override
    public void setBackgroundColor(final int color) {
        // Changes only the drawable's colour, so the inset shape and selector stay in place
        // instead of the whole background being replaced.
        background.setColor(color);
    }

    private Pair<Integer, Integer> readTextPadding(final AttributeSet attrs) {
        final int defaultTextPadding = getResources().getDimensionPixelSize(R.dimen.tile__actuator_text_padding);
        final Pair<Integer, Integer> paddingPair;
        // Views built in code pass null attrs, so both sides use the default dimension.
        if (attrs == null) {
            paddingPair = new Pair<>(defaultTextPadding, defaultTextPadding);
        } else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Actuator, 0, 0);
            int leftTextPadding = a.getDimensionPixelSize(R.styleable.Actuator_actuator_text_padding_left, defaultTextPadding);
            int rightTextPadding = a.getDimensionPixelSize(R.styleable.Actuator_actuator_text_padding_right, defaultTextPadding);
            // The TypedArray is recycled once both values are read; each side falls back to the
            // default when its attribute is not set.
            a.recycle();
            paddingPair = new Pair<>(leftTextPadding, rightTextPadding);
        }
        return paddingPair;
    }

    public void setSelector(final @DrawableRes int resId) {
        //noinspection deprecation
        setSelector(getResources().getDrawable(resId));
    }

    public void setSelector(final Drawable drawable) {
        // The selector becomes the drawable's inset content, drawn within the insets set in
        // onSizeChanged.
        background.setContentDrawable(drawable);
    }

    public void setText(final String text) {
        actuatorText.setText(text);
    }

    public void setTextColor(final int color) {
        actuatorText.setTextColor(color);
    }
}
