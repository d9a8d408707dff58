/*
 * List row for choosing a device configuration, made of a check box, an icon loaded from a URL and
 * a name. initView inflates and binds the layout and, outside the layout editor, injects Picasso.
 * The setters fill each part, and check changes go to a listener handed straight to the check box.
 */
package com.bratelor.android.scenes.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class SelectDeviceConfigurationView extends RelativeLayout {

    /**
     * Assigned by injection in initView and left null in edit mode; setIconUrl needs it to be set.
     */
    @Inject
    Picasso picasso;

    @BindView(2131887669)
    CheckBox checkBox;

    @BindView(2131887668)
    ImageView icon;

    @BindView(2131887670)
    TextView name;

    public SelectDeviceConfigurationView(Context context) {
        super(context);
        initView();
    }

    public SelectDeviceConfigurationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SelectDeviceConfigurationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(21)
    public SelectDeviceConfigurationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        setBackgroundResource(2130837619);

        inflate(getContext(), 2130903546, this);
        ButterKnife.bind(this);

        if (isInEditMode()) {
            return;
        }

        BaseActivity.get(getContext()).getActivityComponent().injectSelectDeviceConfigurationView(this);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    /**
     * A null URL shows the placeholder and cancels any pending Picasso load into icon, so a slower
     * earlier request cannot replace it. Otherwise the image is loaded and cropped by
     * TransparencyCropTransformation.
     */
    public void setIconUrl(String iconUrl) {
        if (iconUrl == null) {
            icon.setImageResource(2130837822);
            picasso.cancelRequest(icon);
        } else {
            picasso.load(iconUrl).transform(new TransparencyCropTransformation()).into(icon);
        }
    }

    /**
     * The listener sits on the check box itself, so it fires whenever setChecked changes the
     * state, not only on taps.
     */
    public void setOnCheckChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
    }

    public void setName(String name) {
        this.name.setText(name);
    }
}
