/*
 * Row view whose label text comes from the AddRowView styleable attribute. Every constructor
 * funnels into init, which inflates the row layout into this view, binds label, applies the
 * minimum height and background, and then copies the attribute into the label.
 */
package com.bratelor.android.common.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

public class AddRowView extends RelativeLayout {

    @BindView(2131887361) TextView label;

    public AddRowView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public AddRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public AddRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AddRowView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context, attrs, defStyle, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        inflate(context, 2130903371, this);
        // Must follow inflate, because binding looks up the label among the children just
        // inflated.
        ButterKnife.bind(this);

        setMinimumHeight((int) getResources().getDimension(2131427476));
        setBackgroundResource(2130837619);


        final TypedArray ta = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.AddRowView, defStyle, defStyleRes);

        // With no attrs, as from the one-argument constructor, only the theme can supply a value;
        // a null string leaves the label empty.
        final String labelText = ta.getString(0);
        // Recycled right after the string is read, because TypedArray instances are pooled and
        // must not be kept.
        ta.recycle();

        label.setText(labelText);
    }
}
