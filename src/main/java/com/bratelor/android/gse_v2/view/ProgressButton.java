/*
 * Builds a horizontal, centered, button-styled layout that holds an indeterminate progress bar and
 * a text description. Every constructor calls initView. initView sets the background and minimum
 * height, inflates the child layout into this view and binds the two child fields. It then tints
 * the spinner with the accent color and sets the description from the styled attribute.
 * setDescription can change the text afterward, either from a string or from a string resource ID.
 */
package com.bratelor.android.gse_v2.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.util.ColorUtil;

public class ProgressButton extends LinearLayout {
    ProgressBar progressBar;
    TextView progressDescription;

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs, defStyleAttr, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(attrs, 0, 0);
    }

    public ProgressButton(Context context) {
        super(context);

        initView(null, 0, 0);
    }

    private void initView(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setBackgroundResource(R.drawable.setup_bottom_button_bg);
        setGravity(Gravity.CENTER);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.button_default_height));
        setOrientation(HORIZONTAL);

        // Inflation has to come before ButterKnife.bind, because binding looks up the children
        // added here, and the progress bar is used right after.
        inflate(getContext(), R.layout.gse_main_progress_button_layout, this);

        ButterKnife.bind(this);

        // SRC_IN keeps the spinner's shape and paints it entirely in the accent color.
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getAccentColor(getContext()), PorterDuff.Mode.SRC_IN);

        final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressButton, defStyleAttr, defStyleRes);
        // Index 0 is the first attribute of the ProgressButton styleable; getString yields null
        // when no description was given, and that null is passed straight to setDescription.
        final String progressDescriptionText = typedArray.getString(0);
        setDescription(progressDescriptionText);
        typedArray.recycle();
    }

    /**
     * Resolves the string resource ID to text and hands it to the String overload.
     */
    public void setDescription(final int description) {
        setDescription(getResources().getString(description));
    }

    public void setDescription(final String description) {
        progressDescription.setText(description);
    }
}
