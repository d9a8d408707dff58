/*
 * A row for one configurable security setting. On construction it sets its background, inflates
 * its layout into itself and binds four children. Outside edit mode it also receives a Picasso
 * instance from the hosting activity's component. bindItem later fills the row from a
 * ConfigurableSecuritySettingItem and hides the description, icon and state when their values are
 * absent. It depends on initViews having run first.
 */
package com.bratelor.android.adt.securitymanager.view;

import com.bratelor.android.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.adt.securitymanager.model.ConfigurableSecuritySettingItem;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class SecurityManagerConfigurationItemView extends RelativeLayout {
    /**
     * Set through the activity component in initViews; it stays null when the view is built in
     * edit mode.
     */
    @Inject Picasso picasso;

    @BindView(R.id.title) TextView title;
    @BindView(2131886527) TextView description;
    @BindView(R.id.icon) ImageView icon;
    @BindView(2131887306) TextView state;

    public SecurityManagerConfigurationItemView(Context context) {
        super(context);
        initViews();
    }

    public SecurityManagerConfigurationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SecurityManagerConfigurationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SecurityManagerConfigurationItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        setBackgroundResource(2130837619);
        inflate(getContext(), 2130903542, this);
        // Must follow inflate, because the bound children exist only after the layout has been
        // added to this view.
        ButterKnife.bind(this);

        if (!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectSecurityManagerConfigurationItemView(this);
        }
    }

    public void bindItem(ConfigurableSecuritySettingItem settingItem) {
        String descriptionText = settingItem.getDescription().orNull();
        String stateText = settingItem.getHint().orNull();
        // The icon URL comes from getValue and the state text from getHint, each null when absent.
        String iconUrl = settingItem.getValue().orNull();

        title.setText(settingItem.getId());
        description.setText(descriptionText);
        description.setVisibility(TextUtils.isEmpty(descriptionText) ? GONE : VISIBLE);

        picasso.load(iconUrl).into(icon);
        // The icon hides only on a null URL, while description and state also hide on an empty
        // string: a hint of "" makes state GONE, but a value of "" leaves the icon VISIBLE.
        icon.setVisibility(iconUrl != null ? VISIBLE : GONE);

        state.setText(stateText);
        state.setVisibility(TextUtils.isEmpty(stateText) ? GONE : VISIBLE);
    }
}
