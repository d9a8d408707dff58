/*
 * A settings row that puts an icon-and-name view beside an on/off switch. Every constructor calls
 * init, which inflates the layout into this view, binds both children and sets the background.
 * When not in the layout editor, init also asks the hosting activity's component to inject the
 * Picasso field. The public getters and setters forward to the bound children, so they work only
 * once construction has finished.
 */
package com.bratelor.android.scenes.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.activities.BaseActivity;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class SwitchValueItemView extends RelativeLayout {

    /**
     * Set by the activity component during init; it stays null in the layout editor because
     * injection is skipped there.
     */
    @Inject Picasso picasso;

    @BindView(2131886494) DeviceSettingIconNameView deviceSettingIconNameView;
    @BindView(2131886495) SwitchCompat stateSwitch;

    public SwitchValueItemView(Context context) {
        super(context);
        init();
    }

    public SwitchValueItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwitchValueItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public SwitchValueItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflating into this view must come before bind, so that the child ids exist when the
        // binder looks them up.
        inflate(getContext(), 2130903147, this);
        ButterKnife.bind(this);
        setBackgroundResource(2130837619);

        // Injection runs only at runtime; in the layout editor preview isInEditMode is true and
        // the view is left uninjected.
        if(!isInEditMode()) {
            BaseActivity activity = BaseActivity.get(getContext());
            activity.getActivityComponent().injectSwitchValueItemView(this);
        }
    }

    /**
     * Reads the checked state from the switch itself each time rather than keeping a copy.
     */
    public boolean getSwitchState() {
        return stateSwitch.isChecked();
    }

    public SwitchCompat getSwitchView() {
        return stateSwitch;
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

    public void setStateSwitch(boolean isOn) {
        stateSwitch.setChecked(isOn);
    }
}
