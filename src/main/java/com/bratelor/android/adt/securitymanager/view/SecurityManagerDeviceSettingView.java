/*
 * A selectable device-setting row with a title, an icon, a selections text and a selector icon.
 * Every constructor routes to initAttributes. It sets the background, inflates the layout into
 * this view, binds the four children and, unless in edit mode, injects from the activity
 * component. When XML attributes are present, it applies the title, description and selector
 * visibility from the DeviceDetailsSelectableElementView styleable, plus a fixed pixel size and
 * colour for the selections text. setSelectorVisible, setTitle and setDescription can also be
 * called later from code.
 */
package com.bratelor.android.adt.securitymanager.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;

public class SecurityManagerDeviceSettingView extends RelativeLayout {

    @BindView(R.id.title) TextView titleView;
    @BindView(R.id.icon) ImageView iconView;
    @BindView(2131887306) TextView selectionsTextView;
    @BindView(2131886529) ImageView selectorIconView;

    public SecurityManagerDeviceSettingView(final Context context) {
        super(context);
        // With no AttributeSet the styled-attribute block is skipped, so the children keep their
        // layout defaults.
        initAttributes(null, 0, 0);
    }

    public SecurityManagerDeviceSettingView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0, 0);
    }

    public SecurityManagerDeviceSettingView(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SecurityManagerDeviceSettingView(final Context context, final AttributeSet attrs,
            final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(attrs, defStyleAttr, defStyleRes);
    }

    private void initAttributes(final AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        setBackgroundResource(2130837619);
        inflate(getContext(), 2130903542, this);
        ButterKnife.bind(this);

        if (!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectSecurityManagerDeviceSettingView(this);
        }

        if (attrs != null) {
            // Values resolve from the XML attributes first, then the defStyleAttr style, then
            // defStyleRes, then the theme.
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.DeviceDetailsSelectableElementView,
                    defStyleAttr,
                    defStyleRes);
            // Styleable indices: 0 = title, 1 = selector shown, 2 = description
            setTitle(typedArray.getString(0));
            // TypedArray.getString gives null for an unset attribute, yet setTitle and
            // setDescription still make their views VISIBLE, showing empty text.
            setDescription(
                    typedArray.getString(2));
            // Absent means false, so the selector is hidden and the selections text is
            // repositioned unless the attribute is set to true.
            setSelectorVisible(typedArray.getBoolean(
                    1,
                    false));
            // getDimension returns pixels, which is why setTextSize applies the value as
            // COMPLEX_UNIT_PX rather than letting it be scaled again.
            float descriptionTextSize = getResources().getDimension(
                    2131428349);
            setTextSize(selectionsTextView, descriptionTextSize);
            setTextColor(selectionsTextView, ContextCompat.getColor(getContext(),
                    2131689554));
            // Recycled only after every read; the array must not be touched after this call.
            typedArray.recycle();
        }
    }

    /**
     * Passing true only shows the selector icon; it leaves any earlier right alignment, width and
     * padding on the selections text in place.
     */
    public void setSelectorVisible(final boolean visible) {
        selectorIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            // The cast requires the selections text to sit directly in a RelativeLayout, otherwise
            // it throws ClassCastException.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) selectionsTextView
                    .getLayoutParams();
            lp.addRule(ALIGN_PARENT_RIGHT);
            // Setting the params back requests a new layout pass; addRule alone only changes the
            // object.
            selectionsTextView.setLayoutParams(lp);

            int paddingRight = getResources().getDimensionPixelOffset(2131427597);
            int textSelectionWidth = getResources()
                    .getDimensionPixelOffset(2131427571);

            selectionsTextView.setWidth(textSelectionWidth);
            // Replaces all padding: left, top and bottom become 0 and right becomes the dimension
            // value.
            selectionsTextView.setPadding(0, 0, paddingRight, 0);
        }
    }

    /**
     * Unlike the section header, the title is made visible even when the text is null or empty.
     */
    public void setTitle(final String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public void setDescription(final String desc) {
        selectionsTextView.setVisibility(View.VISIBLE);
        selectionsTextView.setText(desc);
    }

    /**
     * The size is taken as raw pixels, not scaled pixels.
     */
    public void setTextSize(final TextView textView, final float size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setTextColor(final TextView textView, final int color) {
        textView.setTextColor(color);
    }

}
