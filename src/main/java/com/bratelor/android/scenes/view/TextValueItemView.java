/*
 * A settings row that shows an icon and a name beside a text value. Every constructor calls init,
 * which inflates the layout into this view, binds both children and sets the background. The
 * setters then forward to those children: icon and name go to the icon-and-name view, and the
 * string goes to the TextView.
 */
package com.bratelor.android.scenes.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class TextValueItemView extends RelativeLayout {

    @BindView(2131886496) DeviceSettingIconNameView deviceSettingIconNameView;
    @BindView(2131886497) TextView value;

    public TextValueItemView(Context context) {
        super(context);
        init();
    }

    public TextValueItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextValueItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TextValueItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Passing this as the parent attaches the inflated views here, so bind can find them by id
        // on the next line.
        inflate(getContext(), 2130903148, this);
        ButterKnife.bind(this);
        setBackgroundResource(2130837619);
    }

    public void setIcon(int iconResId) {
        deviceSettingIconNameView.setIcon(iconResId);
    }

    public void setIcon(String icon) {
        deviceSettingIconNameView.setIcon(icon);
    }

    public void setName(int nameResId) {
        deviceSettingIconNameView.setName(nameResId);
    }

    /**
     * The string is passed through unchanged; a null string ends up as empty text, because
     * TextView.setText treats null that way.
     */
    public void setValue(String stringValue) {
        value.setText(stringValue);
    }
}
