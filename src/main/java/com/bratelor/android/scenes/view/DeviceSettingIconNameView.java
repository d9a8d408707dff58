/*
 * A view that shows an icon beside a name, filled in from XML attributes or from setters.
 * Construction inflates the layout, binds both child views, injects Picasso through the hosting
 * activity's component, and then applies any XML attributes. The icon can come from a resource, a
 * Drawable, or a URL loaded asynchronously by Picasso.
 */
package com.bratelor.android.scenes.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class DeviceSettingIconNameView extends RelativeLayout {

    @BindView(R.id.icon)
    ImageView iconView;
    @BindView(R.id.name)
    TextView nameView;
    @Inject
    Picasso picasso;

    public DeviceSettingIconNameView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public DeviceSettingIconNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public DeviceSettingIconNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DeviceSettingIconNameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        inflate(getContext(), 2130903433, this);

        ButterKnife.bind(this);

        // In the layout editor there is no hosting activity, so injection is skipped and picasso
        // stays null.
        if (!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectDeviceSettingIconNameView(this);
        }

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DeviceSettingIconNameView, defStyle, defStyleRes);

            // Styleable index 1 holds the icon and index 0 the name. A missing icon falls back to
            // a default drawable, and a missing name reads as null.
            int iconResId = a.getResourceId(1, 2130837754);
            String scriptName = a.getString(0);
            a.recycle();

            setName(scriptName);
            iconView.setImageResource(iconResId);
        }
    }

    public Drawable getIcon() {
        return iconView.getDrawable();
    }

    public String getName() {
        return nameView.getText().toString();
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setName(int stringRes) {
        nameView.setText(stringRes);
    }

    public void setIcon(int drawableRes) {
        // Cancelling first stops a slower image load, started by setIcon(String), from replacing
        // this resource icon when that load completes.
        picasso.cancelRequest(iconView);
        iconView.setImageResource(drawableRes);
    }

    public void setIcon(String imageUrl) {
        // An empty URL is passed as null, so Picasso shows the placeholder instead of loading.
        // imageUrl itself must not be null, because equals is called on it.
        picasso.load((imageUrl.equals("") ? null : imageUrl))
                .placeholder(2130837990)
                .transform(new TransparencyCropTransformation())
                .into(iconView);
    }

    public void setIcon(Drawable iconDrawable) {
        iconView.setImageDrawable(iconDrawable);
    }
}
