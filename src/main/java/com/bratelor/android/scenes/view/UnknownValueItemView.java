/*
 * A settings row with only an icon and a name and no value control. All four constructors run
 * init, which inflates the layout into this view, binds the child and sets the background. setIcon
 * and setName then pass straight through to the bound child.
 */
package com.bratelor.android.scenes.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UnknownValueItemView extends RelativeLayout {

    @BindView(2131886493) DeviceSettingIconNameView deviceSettingIconNameView;

    public UnknownValueItemView(Context context) {
        super(context);
        init();
    }

    public UnknownValueItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UnknownValueItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The four-argument super constructor exists only from API 21, hence the TargetApi mark; the
     * other three constructors work on any level.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public UnknownValueItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), 2130903146, this);
        ButterKnife.bind(this);
        setBackgroundResource(2130837619);
    }

    /**
     * The icon can be given as a resource id or as a string; either way, how it is loaded is left
     * to the child view.
     */
    public void setIcon(int iconResId) {
        deviceSettingIconNameView.setIcon(iconResId);
    }

    public void setIcon(String icon) {
        deviceSettingIconNameView.setIcon(icon);
    }

    public void setName(int nameResId) {
        deviceSettingIconNameView.setName(nameResId);
    }
}
