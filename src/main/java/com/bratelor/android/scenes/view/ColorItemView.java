/*
 * A row view that inflates its layout, binds a color dot and an icon-and-name subview, and sets
 * its own background; each constructor runs the same setup. The icon and name setters pass
 * straight through to the bound DeviceSettingIconNameView, and setColorDotColor tints the dot.
 */
package com.bratelor.android.scenes.view;

import com.bratelor.android.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ColorItemView extends RelativeLayout {

    @BindView(R.id.color_dot)
    ImageView colorDot;
    @BindView(R.id.device_setting_icon_name_view)
    DeviceSettingIconNameView deviceSettingIconNameView;

    public ColorItemView(Context context) {
        super(context);
        initView();
    }

    public ColorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ColorItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ColorItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /*
    Inflate the layout, bind the views and set the drawable to the background.
    */
    private void initView() {
        inflate(getContext(), 2130903144, this);
        // Binding must follow inflation, because the bound views are looked up among the children
        // that were just added to this view.
        ButterKnife.bind(this);
        setBackgroundResource(2130837619);
    }

    public ImageView getColorDot() {
        return colorDot;
    }

    public void setIcon(int drawableRes) {
        deviceSettingIconNameView.setIcon(drawableRes);
    }

    public void setIcon(String imageUrl) {
        deviceSettingIconNameView.setIcon(imageUrl);
    }

    public void setName(int stringRes) {
        deviceSettingIconNameView.setName(stringRes);
    }

    public void setColorDotColor(int color) {
        // mutate gives this dot its own drawable state, so the color filter does not spread to
        // other views that use the same drawable resource. DARKEN blends the color into the dot
        // and keeps the darker result.
        Drawable background = colorDot.getBackground().mutate();
        background.setColorFilter(color, PorterDuff.Mode.DARKEN);
    }
}
