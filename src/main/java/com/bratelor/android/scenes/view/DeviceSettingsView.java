/*
 * Shows one device's configuration as a card with its icon, its display name and one text row per
 * setting. Every constructor runs initView, which inflates the layout into this view, binds the
 * child fields and, outside the layout editor, injects Picasso. setDeviceConfiguration feeds
 * setIcon, setName and setSettings in turn. setSettings rebuilds the settings container, and
 * addSetting turns each DeviceSetting into a row according to its type.
 */
package com.bratelor.android.scenes.view;

import com.bratelor.android.R;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.bratelor.android.scenes.model.setting.ColorSetting;
import com.bratelor.android.scenes.model.setting.ColorTemperatureSetting;
import com.bratelor.android.scenes.model.setting.DeviceSetting;
import com.bratelor.android.scenes.model.setting.SwitchLevelSetting;
import com.bratelor.android.scenes.model.setting.SwitchStateSetting;
import com.bratelor.android.scenes.util.DeviceConfigurationUtil;
import com.bratelor.android.scenes.util.SceneUtil;
import com.bratelor.android.util.ColorUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.scenes.DeviceConfiguration;

public class DeviceSettingsView extends RelativeLayout {

    /**
     * Assigned by injection during initView; it stays null in edit mode, where injection is
     * skipped.
     */
    @Inject
    Picasso picasso;

    @BindView(2131887473)
    ImageView iconView;

    @BindView(2131887475)
    TextView nameView;

    @BindView(R.id.settings_container)
    ViewGroup settingsContainer;

    public DeviceSettingsView(Context context) {
        super(context);
        initView();
    }

    public DeviceSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DeviceSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public DeviceSettingsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * The row is inflated with the container as parent but not attached, so the container's layout
     * params apply while the switch fills it in. It is added only after a known type is handled;
     * any other type returns early and the row is dropped.
     */
    @SuppressLint("SwitchIntDef")
    private void addSetting(DeviceSetting setting) {
        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(2130903435, settingsContainer, false);

        switch (setting.getType()) {
            case COLOR_CONTROL:
                final int color = ((ColorSetting) setting).getColor();

                // mutate gives this row its own drawable state, so the color filter does not tint
                // other users of the same resource.
                Drawable drawable = ContextCompat.getDrawable(getContext(), 2130837749).mutate();
                drawable.setColorFilter(color, PorterDuff.Mode.DARKEN);
                // setCompoundDrawables draws nothing without bounds, so the drawable's intrinsic
                // size is used.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                view.setCompoundDrawables(null, null, drawable, null);
                view.setText(2131297065);
                // Only the right padding is halved by integer division, e.g. 33 becomes 16, to
                // make room for the swatch on that side.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight() / 2,
                        view.getPaddingBottom());

                break;
            case COLOR_TEMPERATURE:
                final int temperature = ((ColorTemperatureSetting) setting).getTemperature();
                // The int temperature is widened to float for the color-name lookup; the same int
                // also fills the format string beside that name.
                int resourceId = ColorUtil.getTemperatureColorRes((float) temperature);
                String colorName = getContext().getString(resourceId);

                view.setText(getContext().getString(2131297066, colorName, temperature));
                break;
            case SWITCH:
                boolean on = ((SwitchStateSetting) setting).getOn();

                view.setText(on ? getContext().getString(2131297502) : getContext().getString(2131297498));
                view.setAllCaps(true);
                break;
            case SWITCH_LEVEL:
                final int level = ((SwitchLevelSetting) setting).getLevel();

                view.setText(getContext().getString(2131297064, level));
                break;
            default:
                return;
        }

        settingsContainer.addView(view);
    }

    /**
     * The layout must be inflated before ButterKnife.bind, because binding looks up children of
     * this view.
     */
    private void initView() {
        setBackgroundResource(2130837619);

        inflate(getContext(), 2130903434, this);
        ButterKnife.bind(this);

        if (isInEditMode()) {
            return;
        }

        BaseActivity.get(getContext()).getActivityComponent().injectDeviceSettingsView(this);
    }

    /**
     * A missing icon URL becomes null, which shows the placeholder; a missing label falls back to
     * the device name. Settings come from the capabilities of the main component.
     */
    public void setDeviceConfiguration(DeviceConfiguration deviceConfiguration) {
        setIcon(deviceConfiguration.getIconUrl().orNull());
        setName(deviceConfiguration.getLabel().or(deviceConfiguration.getName()));
        setSettings(SceneUtil.toDeviceSettings(DeviceConfigurationUtil.findMainComponent(deviceConfiguration.getComponents()).getCapabilities()));
    }

    /**
     * A null URL first cancels any pending Picasso load into iconView, so a slower earlier request
     * cannot replace the placeholder.
     */
    private void setIcon(String iconUrl) {
        if (iconUrl == null) {
            picasso.cancelRequest(iconView);
            iconView.setImageResource(2130837822);
        } else {
            picasso.load(iconUrl).transform(new TransparencyCropTransformation()).into(iconView);
        }
    }

    private void setName(String name) {
        nameView.setText(name);
    }

    /**
     * The container is hidden when the list is empty and is cleared on every call, so reusing the
     * view never leaves old rows behind.
     */
    private void setSettings(List<DeviceSetting> settings) {
        settingsContainer.setVisibility(!settings.isEmpty() ? VISIBLE : GONE);
        settingsContainer.removeAllViews();

        for (DeviceSetting setting : settings) {
            addSetting(setting);
        }
    }
}
