/*
 * A checkable contact row with an icon, a title and a caption. A tap anywhere on the row toggles
 * the checkbox, and toggling fires whatever check listener the option adapter attached.
 * disableSelection and enableSelection switch the row between locked-out and usable for rejected
 * contacts.
 */
package com.bratelor.android.pages.grouped;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratelor.android.R;

public class SelectorGroupContactOptionView extends FrameLayout implements SelectorGroupOptionView {
    private final TextView titleView;
    private final TextView captionView;
    private final CheckBox checkBox;
    private final ImageView icon;
    private final View row;

    /**
     * The click listener is kept in a field so that enableSelection can attach the same instance
     * again after disableSelection removes it.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            // toggle changes the checked state, which calls the listener set through
            // setOnCheckedChanedListener.
            checkBox.toggle();
        }
    };

    public SelectorGroupContactOptionView(Context context) {
        this(context, null);
    }

    public SelectorGroupContactOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectorGroupContactOptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_selector_group_contact_option, this);

        row = findViewById(R.id.view_selector_option_row);
        icon = (ImageView)findViewById(R.id.view_delivery_type_icon);
        titleView = (TextView)findViewById(R.id.view_selector_option_title);
        captionView = (TextView)findViewById(R.id.view_selector_option_caption);
        checkBox = (CheckBox)findViewById(R.id.view_selector_option_check_box);

        row.setOnClickListener(clickListener);
    }

    public void setIconResource(final int resId) {
        icon.setImageResource(resId);
    }

    @Override public void setTitle(final String title) {
        titleView.setText(title);
    }

    public void setCaption(final String caption) {
        captionView.setText(caption);
    }

    @Override public void setChecked(final boolean checked) {
        checkBox.setChecked(checked);
    }

    @Override public void setOnCheckedChanedListener(final CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public void disableSelection() {
        // The box is unchecked before it is disabled. If it was checked, the attached listener
        // fires and the option is deselected.
        checkBox.setChecked(false);
        checkBox.setEnabled(false);
        // The row click is removed because toggle still changes a disabled checkbox's state from
        // code. Without this, a tap on the row would check the disabled box.
        row.setOnClickListener(null);
    }

    public void enableSelection() {
        checkBox.setEnabled(true);
        // This restores the row click together with the checkbox, undoing both halves of
        // disableSelection.
        row.setOnClickListener(clickListener);
    }
}
