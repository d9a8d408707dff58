/*
 * A checkable row with only a title. A tap on the row toggles the checkbox, and toggling fires the
 * listener attached by GroupedOptionAdapter.
 */
package com.bratelor.android.pages.grouped;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bratelor.android.R;

public class SelectorGroupOptionEnumView extends FrameLayout implements SelectorGroupOptionView {
    private final TextView titleView;
    private final CheckBox checkBox;
    private final View row;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        // Toggling from code still calls the checkbox's change listener, so row taps are reported
        // like taps on the box itself.
        @Override public void onClick(View v) {
            checkBox.toggle();
        }
    };

    public SelectorGroupOptionEnumView(Context context) {
        this(context, null);
    }

    public SelectorGroupOptionEnumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectorGroupOptionEnumView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.view_selector_group_option_enum, this);
        
        row = findViewById(R.id.view_selector_option_row);
        titleView = (TextView)findViewById(R.id.view_selector_option_title);
        checkBox = (CheckBox)findViewById(R.id.view_selector_option_check_box);

        // The row click is attached once in the constructor. This class never removes it, unlike
        // the contact row.
        row.setOnClickListener(clickListener);
    }

    @Override public void setTitle(final String title) {
        titleView.setText(title);
    }

    @Override public void setChecked(final boolean checked) {
        checkBox.setChecked(checked);
    }

    @Override public void setOnCheckedChanedListener(final CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
