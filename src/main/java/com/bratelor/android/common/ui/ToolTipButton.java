/*
 * An image button that shows its content description in a short Toast when long-pressed. Each of
 * the three constructors builds the same listener after the super call and registers it, because
 * the final field has to be assigned on every constructor path.
 */
package com.bratelor.android.common.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

public final class ToolTipButton extends AppCompatImageButton {
    private final OnLongClickListener longClickListener;

    public ToolTipButton(Context context) {
        super(context);
        longClickListener =
                new OnLongClickListener() {
                    // The description is read at press time, so later setContentDescription calls
                    // change the toast text. Returning true marks the long press as handled.
                    @Override public boolean onLongClick(View v) {
                        CharSequence contentDescription = getContentDescription();
                        Toast.makeText(getContext(), contentDescription, Toast.LENGTH_SHORT).show();
                        return true;
                    }
                };
        // setOnLongClickListener also makes the view long-clickable, so the toast works without a
        // longClickable attribute in the layout.
        setOnLongClickListener(longClickListener);
    }

    public ToolTipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the same listener as in the one-argument constructor, so a change to the toast
        // has to be made in all three constructors.
        longClickListener =
                new OnLongClickListener() {
                    @Override public boolean onLongClick(View v) {
                        CharSequence contentDescription = getContentDescription();
                        Toast.makeText(getContext(), contentDescription, Toast.LENGTH_SHORT).show();
                        return true;
                    }
                };
        setOnLongClickListener(longClickListener);
    }

    public ToolTipButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        longClickListener =
                new OnLongClickListener() {
                    @Override public boolean onLongClick(View v) {
                        CharSequence contentDescription = getContentDescription();
                        Toast.makeText(getContext(), contentDescription, Toast.LENGTH_SHORT).show();
                        return true;
                    }
                };
        setOnLongClickListener(longClickListener);
    }
}
